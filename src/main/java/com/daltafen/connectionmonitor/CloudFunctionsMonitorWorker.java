package com.daltafen.connectionmonitor;

import android.content.Context;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.Retrofit;

import unnamed.MonitorCloudFunctionsService;

/**
 * Sends the string under EVENT_PAYLOAD as a JSON body to the monitor endpoint. The base URL is the
 * "monitor_base_url" setting of the app's general preferences; the placeholder below is its default.
 */
public final class CloudFunctionsMonitorWorker extends Worker {
	public static final String BASE_URL_KEY = "monitor_base_url";
	public static final String DEFAULT_BASE_URL = "https://monitor-service.example/";

	/** Only the built-in converters are used: the body is already JSON. The base URL has to end with a slash. */
	public static Retrofit retrofit(String baseUrl) {
		return new Retrofit.Builder().baseUrl(baseUrl).client(new OkHttpClient()).build();
	}

	public CloudFunctionsMonitorWorker(final Context context, final WorkerParameters params) {
		super(context, params);
		context.getClass();
		params.getClass();
	}

	@Override
	public final Result doWork() {
		Result success;

		try {
			final Data data = getInputData();
			// A missing or non-string payload leaves str null. No request is sent, yet the result
			// is still Success.
			Object obj = data.getKeyValueMap().get("EVENT_PAYLOAD");
			boolean isString = obj instanceof String;
			String str = null;
			if (isString) {
				str = (String) obj;
			}

			FirebaseCrashlytics.getInstance().log("CloudFunctionsMonitorWorker Request " + str);

			if (str != null) {
				Context context = getApplicationContext();
				String baseUrl = context.getSharedPreferences(context.getPackageName() + ".general_preferences", 0)
						.getString(BASE_URL_KEY, DEFAULT_BASE_URL);
				MonitorCloudFunctionsService service = retrofit(baseUrl).create(MonitorCloudFunctionsService.class);
				MediaType mediaType = null;
				try {
					mediaType = MediaType.parse("application/json");
				} catch (IllegalArgumentException e) {
					/* ignore */
				}

				Charset defaultCharset = StandardCharsets.UTF_8;
				if (mediaType != null) {
					try {
						Charset charset = mediaType.charset();
						defaultCharset = charset;
					} catch (IllegalArgumentException e) {
						defaultCharset = null;
					}

					// Unknown or missing charset: fall back to UTF-8 and say so in the media type
					if (defaultCharset == null) {
						defaultCharset = StandardCharsets.UTF_8;
						MediaType utf8MediaType = null;
						try {
							utf8MediaType = MediaType.parse(mediaType + "; charset=utf-8");
						} catch (IllegalArgumentException e) {
							/* ignore */
						}
						mediaType = utf8MediaType;
					}
				}

				// execute blocks the worker thread. Only I/O or parsing errors reach the catch
				// below, so an HTTP error status still ends in Success.
				Response response = service.reportStats(RequestBody.create(mediaType, str.getBytes(defaultCharset))).execute();
				FirebaseCrashlytics.getInstance().log("CloudFunctionsMonitorWorker Response " + response.raw().code());
			}

			success = Result.success();
		} catch (Exception e) {
			success = Result.failure();
		}

		return success;
	}
}

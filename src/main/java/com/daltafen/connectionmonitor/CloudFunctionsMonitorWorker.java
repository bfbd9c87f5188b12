package com.daltafen.connectionmonitor;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import unnamed.BuiltInConverter;
import unnamed.Data;
import unnamed.Executor;
import unnamed.Failure;
import unnamed.Logger;
import unnamed.MonitorCloudFunctionsService;
import unnamed.Platform;
import unnamed.PlatformHolder;
import unnamed.Response;
import unnamed.Result;
import unnamed.Retrofit;
import unnamed.Success;
import unnamed.ValueChecks;

/**
 * Sends the string under EVENT_PAYLOAD as a JSON body. The Retrofit client is built once, when the
 * class loads, and all workers share it.
 */
public final class CloudFunctionsMonitorWorker extends Worker {
	static {
		// Both lists stay empty, so only the built-in converter and the platform defaults are
		// used.
		ArrayList converterFactories = new ArrayList<>();
		ArrayList callAdapterFactories = new ArrayList<>();
		HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
		urlBuilder.b(null, "https://monitor-service.example/");
		HttpUrl baseUrl = urlBuilder.a();
		List pathSegments = baseUrl.f;
		// The base URL has to end with a slash
		if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
			OkHttpClient client = new OkHttpClient();
			Executor callbackExecutor = PlatformHolder.callbackExecutor;
			Platform platform = PlatformHolder.platform;
			ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
			List defaultCallAdapterFactories = platform.defaultCallAdapterFactories(callbackExecutor);
			allCallAdapterFactories.addAll(defaultCallAdapterFactories);
			List defaultConverterFactories = platform.defaultConverterFactories();
			int defaultConverterCount = defaultConverterFactories.size();
			// One built-in converter plus custom plus default converters. For example, 0 custom
			// and 2 defaults gives 0 + 1 + 2 = 3.
			int capacity = converterFactories.size() + 1 + defaultConverterCount;
			ArrayList allConverterFactories = new ArrayList<>(capacity);
			// Converters are tried in list order, so the built-in one gets the first chance.
			allConverterFactories.add(new BuiltInConverter(0));
			allConverterFactories.addAll(converterFactories);
			allConverterFactories.addAll(defaultConverterFactories);
			// Unmodifiable, so the factory order cannot change after the client is built.
			List unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories);
			List unmodifiableCallAdapterFactories = Collections.unmodifiableList(allCallAdapterFactories);
			defaultCallAdapterFactories.size();
			retrofit = new Retrofit(client, baseUrl, unmodifiableConverterFactories, unmodifiableCallAdapterFactories, callbackExecutor);
		} else {
			// Throwing in a static initializer makes the class fail to load, so no worker of this
			// type can run.
			ValueChecks.throwIllegalArgument(baseUrl, "baseUrl must end in /: ");
			throw null;
		}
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
			final Data data = this.b.b;
			data.getClass();
			// A missing or non-string payload leaves str null. No request is sent, yet the result
			// is still Success.
			Object obj = data.values.get("EVENT_PAYLOAD");
			boolean isString = obj instanceof String;
			String str = null;
			if (isString) {
				str = (String) obj;
			}

			Logger.instance.log("CloudFunctionsMonitorWorker Request " + str);

			if (str != null) {
				MonitorCloudFunctionsService service = (MonitorCloudFunctionsService) retrofit.create();
				MediaType mediaType = null;
				try {
					mediaType = MediaType.a("application/json");
				} catch (IllegalArgumentException e) {
					/* ignore */
				}

				Charset defaultCharset = StandardCharsets.UTF_8;
				if (mediaType != null) {
					try {
						String charsetName = mediaType.c;
						if (charsetName != null) {
							defaultCharset = Charset.forName(charsetName);
						} else {
							defaultCharset = null;
						}
					} catch (IllegalArgumentException e) {
						defaultCharset = null;
					}

					// Unknown or missing charset: fall back to UTF-8 and say so in the media type
					if (defaultCharset == null) {
						defaultCharset = StandardCharsets.UTF_8;
						MediaType utf8MediaType = null;
						try {
							utf8MediaType = MediaType.a(mediaType + "; charset=utf-8");
						} catch (IllegalArgumentException e) {
							/* ignore */
						}
						mediaType = utf8MediaType;
					}
				}

				// execute blocks the worker thread. Only I/O or parsing errors reach the catch
				// below, so an HTTP error status still ends in Success.
				Response response = service.reportStats(RequestBody.c(mediaType, str.getBytes(defaultCharset))).execute();
				Logger.instance.log("CloudFunctionsMonitorWorker Response " + response.raw.c);
			}

			success = new Success();
		} catch (Exception e) {
			success = new Failure();
		}

		return success;
	}

	public static final Retrofit retrofit;
}

/*
 * Reads and writes CancelConnectionClickEvent as a JSON object with snake_case keys. Reading walks
 * the object once, matching each key by index against a fixed option list and storing values in
 * locals. After the object closes it checks that all five fields were seen, then builds the event.
 * Writing emits the five fields in a fixed order.
 */
package com.daltafen.connectionmonitor.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Collections;

public final class CancelConnectionClickEventJsonAdapter extends JsonAdapter {
	private final JsonAdapter stringAdapter;
	private final JsonAdapter longAdapter;
	/**
	 * Key indices 0 to 4 follow the order given in the constructor, and the branches in fromJson
	 * depend on that order.
	 */
	private final JsonReader.Options options;

	public CancelConnectionClickEventJsonAdapter(Moshi factory) {
		factory.getClass();
		this.options = JsonReader.Options.of("session_id", "app_version", "app_code", "device_type", "session_duration");
		// One string adapter serves all three string fields and one long adapter serves both long
		// fields. The last argument is only the property name used in messages.
		this.stringAdapter = factory.adapter(String.class, Collections.emptySet(), "sessionId");
		this.longAdapter = factory.adapter(Long.TYPE, Collections.emptySet(), "appCode");
	}

	@Override
	public final Object fromJson(JsonReader reader) throws IOException {
		int selectName;
		reader.getClass();
		reader.beginObject();
		String sessionId = null;
		String appVersion = null;
		String deviceType = null;
		Long appCode = null;
		Long sessionDuration = null;
		while (true) {
			if (!reader.hasNext()) {
				break;
			}
			// selectName returns the index of a known key or -1. Unknown keys are skipped together
			// with their value, and a repeated key overwrites the earlier value.
			selectName = reader.selectName(this.options);
			if (selectName == -1) {
				reader.skipName();
				reader.skipValue();
			} else if (selectName == 0) {
				sessionId = (String) this.stringAdapter.fromJson(reader);
				// An explicit JSON null for a required field fails at once, and the error names
				// both the Java name and the JSON name.
				if (sessionId == null) {
					throw Util.unexpectedNull("sessionId", "session_id", reader);
				}
			} else if (selectName == 1) {
				appVersion = (String) this.stringAdapter.fromJson(reader);
				if (appVersion == null) {
					throw Util.unexpectedNull("appVersion", "app_version", reader);
				}
			} else if (selectName == 2) {
				appCode = (Long) this.longAdapter.fromJson(reader);
				if (appCode == null) {
					throw Util.unexpectedNull("appCode", "app_code", reader);
				}
			} else if (selectName == 3) {
				deviceType = (String) this.stringAdapter.fromJson(reader);
				if (deviceType == null) {
					throw Util.unexpectedNull("deviceType", "device_type", reader);
				}
			} else if (selectName == 4) {
				sessionDuration = (Long) this.longAdapter.fromJson(reader);
				if (sessionDuration == null) {
					throw Util.unexpectedNull("sessionDuration", "session_duration", reader);
				}
			}
		}
		reader.endObject();
		// Missing keys are checked in field order and only the first gap is reported. For example,
		// {"session_id":"a","app_version":"1","app_code":5,"device_type":"x"} passes the first
		// four checks and throws missingProperty for session_duration.
		if (sessionId == null) {
			throw Util.missingProperty("sessionId", "session_id", reader);
		} else if (appVersion == null) {
			throw Util.missingProperty("appVersion", "app_version", reader);
		} else if (appCode == null) {
			throw Util.missingProperty("appCode", "app_code", reader);
		} else {
			long longValue = appCode.longValue();
			if (deviceType == null) {
				throw Util.missingProperty("deviceType", "device_type", reader);
			} else if (sessionDuration != null) {
				return new CancelConnectionClickEvent(sessionId, appVersion, longValue, deviceType, sessionDuration.longValue());
			} else {
				throw Util.missingProperty("sessionDuration", "session_duration", reader);
			}
		}
	}

	@Override
	public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
		CancelConnectionClickEvent cancelConnectionClickEvent = (CancelConnectionClickEvent) obj;
		jsonWriter.getClass();
		// A null value is rejected with NullPointerException; callers that need to write null must
		// wrap the adapter with nullSafe().
		if (cancelConnectionClickEvent != null) {
			jsonWriter.beginObject();
			jsonWriter.name("session_id");
			this.stringAdapter.toJson(jsonWriter, cancelConnectionClickEvent.sessionId);
			jsonWriter.name("app_version");
			this.stringAdapter.toJson(jsonWriter, cancelConnectionClickEvent.appVersion);
			jsonWriter.name("app_code");
			// Primitive longs are boxed so they can pass through the generic adapter.
			this.longAdapter.toJson(jsonWriter, Long.valueOf(cancelConnectionClickEvent.appCode));
			jsonWriter.name("device_type");
			this.stringAdapter.toJson(jsonWriter, cancelConnectionClickEvent.deviceType);
			jsonWriter.name("session_duration");
			this.longAdapter.toJson(jsonWriter, Long.valueOf(cancelConnectionClickEvent.sessionDuration));
			jsonWriter.endObject();
			return;
		}
		throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
	}

	@Override
	public final String toString() {
		return "GeneratedJsonAdapter(CancelConnectionClickEvent)";
	}
}

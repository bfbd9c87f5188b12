/*
 * Converts ConnectClickEvent to and from a JSON object with ten snake_case keys: session, build,
 * selected OBD protocol, device type, three connection flags, and the success and failure counts.
 * fromJson collects each known key into a nullable local. After the object closes it requires all
 * ten and passes them, unboxed, to the event constructor in a fixed order. toJson writes the same
 * ten keys in option order, and four shared adapters cover the field types: string, long, int and
 * boolean.
 */
package com.daltafen.connectionmonitor.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Collections;

public final class ConnectClickEventJsonAdapter extends JsonAdapter {
	private final JsonAdapter stringAdapter;
	private final JsonAdapter longAdapter;
	private final JsonAdapter intAdapter;
	private final JsonAdapter booleanAdapter;
	private final JsonReader.Options options;

	public ConnectClickEventJsonAdapter(Moshi factory) {
		super();

		factory.getClass();

		// Each name's position is its selectName index, so the switch cases in fromJson must
		// follow this order; inserting a name shifts every later case.
		this.options = JsonReader.Options.of(
			"session_id", "app_version", "app_code",
			"selected_obd_protocol", "device_type", "insecure_connection",
			"wait_longer_for_ecu_responses", "do_not_read_vin", "successful_connections_count",
			"failed_connections_count");

		this.stringAdapter = factory.adapter(String.class, Collections.emptySet(), "sessionId");
		this.longAdapter = factory.adapter(Long.TYPE, Collections.emptySet(), "appCode");
		// The int adapter is reused for the protocol and both connection counts, and the boolean
		// adapter for all three flags.
		this.intAdapter = factory.adapter(Integer.TYPE, Collections.emptySet(), "selectedObdProtocol");

		this.booleanAdapter = factory.adapter(Boolean.TYPE, Collections.emptySet(), "insecureConnection");
	}

	@Override
	public final Object fromJson(JsonReader reader) throws IOException {
		String sessionId;
		String appVersion;
		String deviceType;
		Long appCode;
		Integer selectedObdProtocol;
		Boolean doNotReadVin;
		Boolean waitLongerForEcuResponses;
		int selectName;
		reader.getClass();
		reader.beginObject();
		sessionId = null;
		appVersion = null;
		deviceType = null;
		appCode = null;
		selectedObdProtocol = null;
		doNotReadVin = null;
		waitLongerForEcuResponses = null;
		// Every field starts as null so the checks after endObject can tell a missing key from a
		// present one.
		Boolean insecureConnection = null;
		Integer successfulConnectionsCount = null;
		Integer failedConnectionsCount = null;
		while (true) {
			if (!reader.hasNext()) {
				break;
			}
			selectName = reader.selectName(this.options);
			// There is no default case because for this ten-name option list selectName yields
			// only -1 or 0 to 9.
			switch (selectName) {
				// For an unknown key, the name and the whole value, nested objects included, are
				// skipped, so reading resumes at the next key.
				case -1:
					reader.skipName();
					reader.skipValue();
					break;
				// Each known key is read with the adapter for its type. A JSON null throws
				// unexpectedNull straight away, and a repeated key keeps its last value.
				case 0:
					sessionId = (String) this.stringAdapter.fromJson(reader);
					if (sessionId == null) {
						throw Util.unexpectedNull("sessionId", "session_id", reader);
					}
					break;
				case 1:
					appVersion = (String) this.stringAdapter.fromJson(reader);
					if (appVersion == null) {
						throw Util.unexpectedNull("appVersion", "app_version", reader);
					}
					break;
				case 2:
					appCode = (Long) this.longAdapter.fromJson(reader);
					if (appCode == null) {
						throw Util.unexpectedNull("appCode", "app_code", reader);
					}
					break;
				case 3:
					selectedObdProtocol = (Integer) this.intAdapter.fromJson(reader);
					if (selectedObdProtocol == null) {
						throw Util.unexpectedNull("selectedObdProtocol", "selected_obd_protocol", reader);
					}
					break;
				case 4:
					deviceType = (String) this.stringAdapter.fromJson(reader);
					if (deviceType == null) {
						throw Util.unexpectedNull("deviceType", "device_type", reader);
					}
					break;
				case 5:
					insecureConnection = (Boolean) this.booleanAdapter.fromJson(reader);
					if (insecureConnection == null) {
						throw Util.unexpectedNull("insecureConnection", "insecure_connection", reader);
					}
					break;
				case 6:
					waitLongerForEcuResponses = (Boolean) this.booleanAdapter.fromJson(reader);
					if (waitLongerForEcuResponses == null) {
						throw Util.unexpectedNull("waitLongerForEcuResponses", "wait_longer_for_ecu_responses", reader);
					}
					break;
				case 7:
					doNotReadVin = (Boolean) this.booleanAdapter.fromJson(reader);
					if (doNotReadVin == null) {
						throw Util.unexpectedNull("doNotReadVin", "do_not_read_vin", reader);
					}
					break;
				case 8:
					successfulConnectionsCount = (Integer) this.intAdapter.fromJson(reader);
					if (successfulConnectionsCount == null) {
						throw Util.unexpectedNull("successfulConnectionsCount", "successful_connections_count", reader);
					}
					break;
				case 9:
					failedConnectionsCount = (Integer) this.intAdapter.fromJson(reader);
					if (failedConnectionsCount == null) {
						throw Util.unexpectedNull("failedConnectionsCount", "failed_connections_count", reader);
					}
					break;
			}
		}
		// Presence is checked in option order and only the first missing key is reported. For
		// example, an object lacking both insecure_connection and do_not_read_vin fails on
		// insecure_connection.
		reader.endObject();
		if (sessionId == null) {
			throw Util.missingProperty("sessionId", "session_id", reader);
		} else if (appVersion == null) {
			throw Util.missingProperty("appVersion", "app_version", reader);
		} else if (appCode == null) {
			throw Util.missingProperty("appCode", "app_code", reader);
		} else {
			final long appCodeValue = appCode.longValue();
			if (selectedObdProtocol == null) {
				throw Util.missingProperty("selectedObdProtocol", "selected_obd_protocol", reader);
			} else {
				final int selectedObdProtocolValue = selectedObdProtocol.intValue();
				if (deviceType == null) {
					throw Util.missingProperty("deviceType", "device_type", reader);
				} else {
					if (insecureConnection == null) {
						throw Util.missingProperty("insecureConnection", "insecure_connection", reader);
					} else if (waitLongerForEcuResponses == null) {
						throw Util.missingProperty("waitLongerForEcuResponses", "wait_longer_for_ecu_responses", reader);
					} else if (doNotReadVin == null) {
						throw Util.missingProperty("doNotReadVin", "do_not_read_vin", reader);
					} else if (successfulConnectionsCount == null) {
						throw Util.missingProperty("successfulConnectionsCount", "successful_connections_count", reader);
					} else {
						final int successfulCount = successfulConnectionsCount.intValue();
						if (failedConnectionsCount == null) {
							throw Util.missingProperty("failedConnectionsCount", "failed_connections_count", reader);
						} else {
							final int failedCount = failedConnectionsCount.intValue();
							// The arguments follow the constructor's order, with protocol before
							// deviceType as in the option list. Swapping two arguments of the same
							// type, such as the two counts, would still compile.
							return new ConnectClickEvent(sessionId, appVersion, appCodeValue, selectedObdProtocolValue, deviceType,
								insecureConnection.booleanValue(), waitLongerForEcuResponses.booleanValue(), doNotReadVin.booleanValue(),
								successfulCount, failedCount);
						}
					}
				}
			}
		}
	}

	@Override
	public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
		ConnectClickEvent event = (ConnectClickEvent) obj;
		jsonWriter.getClass();
		// A null event is refused with NullPointerException; wrapping the adapter with nullSafe()
		// is how null gets written.
		if (event != null) {
			jsonWriter.beginObject();
			jsonWriter.name("session_id");
			this.stringAdapter.toJson(jsonWriter, event.sessionId);
			jsonWriter.name("app_version");
			this.stringAdapter.toJson(jsonWriter, event.appVersion);
			jsonWriter.name("app_code");
			this.longAdapter.toJson(jsonWriter, Long.valueOf(event.appCode));
			jsonWriter.name("selected_obd_protocol");
			// Primitive fields are boxed so they can pass through the generic adapters.
			this.intAdapter.toJson(jsonWriter, Integer.valueOf(event.selectedObdProtocol));
			jsonWriter.name("device_type");
			this.stringAdapter.toJson(jsonWriter, event.deviceType);
			jsonWriter.name("insecure_connection");
			this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(event.insecureConnection));
			jsonWriter.name("wait_longer_for_ecu_responses");
			this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(event.waitLongerForEcuResponses));
			jsonWriter.name("do_not_read_vin");
			this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(event.doNotReadVin));
			jsonWriter.name("successful_connections_count");
			this.intAdapter.toJson(jsonWriter, Integer.valueOf(event.successfulConnectionsCount));
			jsonWriter.name("failed_connections_count");
			this.intAdapter.toJson(jsonWriter, Integer.valueOf(event.failedConnectionsCount));
			jsonWriter.endObject();
		} else {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
	}

	@Override
	public final String toString() {
		// Identifies the adapter by the type it handles when it is printed.
		return "GeneratedJsonAdapter(ConnectClickEvent)";
	}
}

package com.daltafen.connectionmonitor.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

public class MonitorEventJsonTest {
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void connectClickEventUsesSnakeCaseNames() throws Exception {
        JsonAdapter<ConnectClickEvent> adapter = moshi.adapter(ConnectClickEvent.class);
        ConnectClickEvent event = new ConnectClickEvent("s1", "1.0", 7L, 6, "bluetooth", true, false, true, 3, 1);
        String json = adapter.toJson(event);
        assertEquals("{\"session_id\":\"s1\",\"app_version\":\"1.0\",\"app_code\":7,\"selected_obd_protocol\":6,"
                + "\"device_type\":\"bluetooth\",\"insecure_connection\":true,\"wait_longer_for_ecu_responses\":false,"
                + "\"do_not_read_vin\":true,\"successful_connections_count\":3,\"failed_connections_count\":1}", json);
        ConnectClickEvent read = adapter.fromJson(json);
        assertEquals(event, read);
        assertEquals(event.hashCode(), read.hashCode());
    }

    @Test
    public void missingRequiredFieldNamesTheJsonKey() {
        JsonAdapter<DisconnectionEvent> adapter = moshi.adapter(DisconnectionEvent.class);
        JsonDataException e = assertThrows(JsonDataException.class,
                () -> adapter.fromJson("{\"session_id\":\"s1\",\"app_version\":\"1.0\",\"device_type\":\"wifi\"}"));
        assertTrue(e.getMessage(), e.getMessage().contains("'appCode' (JSON name 'app_code') missing"));
    }

    @Test
    public void successfulConnectionReadsWithoutAvailablePids() throws Exception {
        SuccessfulConnectionEvent event = moshi.adapter(SuccessfulConnectionEvent.class).fromJson(
                "{\"session_id\":\"s1\",\"app_version\":\"1.0\",\"app_code\":7,\"obd_protocol\":6,"
                        + "\"device_type\":\"wifi\",\"connection_duration\":1500}");
        assertEquals(new SuccessfulConnectionEvent(6, 7L, 1500L, "s1", "1.0", "wifi", null), event);
        assertNull(event.availablePids);
    }
}

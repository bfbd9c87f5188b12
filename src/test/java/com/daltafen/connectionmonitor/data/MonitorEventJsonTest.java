/*
 * Round-trips the connection monitor events through Moshi. Camel-case fields become snake_case
 * keys, equality and hashCode survive a round trip, a missing required key raises a message naming
 * both the field and its JSON key, and available PIDs may be absent. ConnectionEventTracker's
 * tracker adapter writes each BaseEvent subclass with its own "type" value and its own fields.
 */
package com.daltafen.connectionmonitor.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

import java.util.Map;

import unnamed.BaseEvent;
import unnamed.ConnectionEventTracker;

public class MonitorEventJsonTest {
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void connectClickEventUsesSnakeCaseNames() throws Exception {
        JsonAdapter<ConnectClickEvent> adapter = moshi.adapter(ConnectClickEvent.class);
        // The constructor arguments follow the JSON key order shown below.
        ConnectClickEvent event = new ConnectClickEvent("s1", "1.0", 7L, 6, "bluetooth", true, false, true, 3, 1);
        String json = adapter.toJson(event);
        // A long field such as app_code is written without a decimal point, and the keys appear in
        // field order.
        assertEquals("{\"session_id\":\"s1\",\"app_version\":\"1.0\",\"app_code\":7,\"selected_obd_protocol\":6,"
                + "\"device_type\":\"bluetooth\",\"insecure_connection\":true,\"wait_longer_for_ecu_responses\":false,"
                + "\"do_not_read_vin\":true,\"successful_connections_count\":3,\"failed_connections_count\":1}", json);
        ConnectClickEvent read = adapter.fromJson(json);
        // The read event equals the written one, and its hash code matches.
        assertEquals(event, read);
        assertEquals(event.hashCode(), read.hashCode());
    }

    @Test
    public void missingRequiredFieldNamesTheJsonKey() {
        JsonAdapter<DisconnectionEvent> adapter = moshi.adapter(DisconnectionEvent.class);
        // The JSON lacks app_code, and the error names the field appCode together with its JSON
        // key.
        JsonDataException e = assertThrows(JsonDataException.class,
                () -> adapter.fromJson("{\"session_id\":\"s1\",\"app_version\":\"1.0\",\"device_type\":\"wifi\"}"));
        assertTrue(e.getMessage(), e.getMessage().contains("'appCode' (JSON name 'app_code') missing"));
    }

    @Test
    public void successfulConnectionReadsWithoutAvailablePids() throws Exception {
        // No available_pids key is given; this class takes obd_protocol, app_code and
        // connection_duration before the shared session fields.
        SuccessfulConnectionEvent event = moshi.adapter(SuccessfulConnectionEvent.class).fromJson(
                "{\"session_id\":\"s1\",\"app_version\":\"1.0\",\"app_code\":7,\"obd_protocol\":6,"
                        + "\"device_type\":\"wifi\",\"connection_duration\":1500}");
        assertEquals(new SuccessfulConnectionEvent(6, 7L, 1500L, "s1", "1.0", "wifi", null), event);
        assertNull(event.availablePids);
    }

    @Test
    public void eachOtherEventIsPostedUnderItsTypeWithItsOwnFields() throws Exception {
        // The tracker is built with a null argument because only its polymorphic adapter over
        // BaseEvent is used.
        JsonAdapter<BaseEvent> tracker = new ConnectionEventTracker(null).tracker;
        // A raw Map adapter reads the written JSON back, so numbers such as 1200 come back as
        // 1200.0.
        JsonAdapter<Map> map = moshi.adapter(Map.class);
        Map<?, ?> cancel = map.fromJson(tracker.toJson(new CancelConnectionClickEvent("s1", "1.0", 7L, "wifi", 1200L)));
        assertEquals("cancel_connection_click", cancel.get("type"));
        assertEquals(1200.0, cancel.get("session_duration"));
        Map<?, ?> lost = map.fromJson(tracker.toJson(new DisconnectionEvent("s1", "1.0", 7L, "bluetooth", true, 5000L, 6)));
        assertEquals("disconnection", lost.get("type"));
        assertEquals(true, lost.get("fully_connected"));
        Map<?, ?> io = map.fromJson(tracker.toJson(new FailedConnectionIoEvent(0, 7L, 300L, "s1", "1.0", "wifi", "refused")));
        assertEquals("failed_connection_io", io.get("type"));
        assertEquals("refused", io.get("reason"));
        Map<?, ?> obd = map.fromJson(tracker.toJson(new FailedConnectionObdEvent("s1", "1.0", 7L, "wifi", 900L, "01 00", "NO DATA", 6, false)));
        assertEquals("failed_connection_obd", obd.get("type"));
        assertEquals("01 00", obd.get("failed_command"));
        // Only "confirmed" is compared; the five null arguments are the event's other fields.
        Map<?, ?> faults = map.fromJson(tracker.toJson(new FaultsReadoutEvent("s1", "1.0", 7L, 6, "wifi", "pro", "P0133", null, null, null, null, null)));
        assertEquals("faults", faults.get("type"));
        assertEquals("P0133", faults.get("confirmed"));
    }
}

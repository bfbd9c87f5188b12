/*
 * Builds, once per tracker, a Moshi adapter that converts BaseEvent values to and from JSON. Each
 * of the eight event classes is tied to its own label.
 */
package unnamed;

import android.app.Application;

import com.daltafen.connectionmonitor.data.CancelConnectionClickEvent;
import com.daltafen.connectionmonitor.data.ConnectClickEvent;
import com.daltafen.connectionmonitor.data.DisconnectClickEvent;
import com.daltafen.connectionmonitor.data.DisconnectionEvent;
import com.daltafen.connectionmonitor.data.FailedConnectionIoEvent;
import com.daltafen.connectionmonitor.data.FailedConnectionObdEvent;
import com.daltafen.connectionmonitor.data.FaultsReadoutEvent;
import com.daltafen.connectionmonitor.data.SuccessfulConnectionEvent;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

public final class ConnectionEventTracker {

    public final Application application;
    /**
     * Handles BaseEvent and the eight registered subtypes; with no default value set on the
     * factory, decoding an unregistered label or encoding an unregistered subtype fails in Moshi.
     */
    public final JsonAdapter<BaseEvent> tracker;

    public ConnectionEventTracker(Application application) {
        this.application = application;

        Moshi.Builder builder = new Moshi.Builder();
        // Event subtypes are registered under unique labels, written under "type".
        PolymorphicJsonAdapterFactory factory = PolymorphicJsonAdapterFactory.of(BaseEvent.class, "type")
                .withSubtype(ConnectClickEvent.class, "connect_click")
                .withSubtype(CancelConnectionClickEvent.class, "cancel_connection_click")
                .withSubtype(DisconnectClickEvent.class, "disconnect_click")
                .withSubtype(DisconnectionEvent.class, "disconnection").withSubtype(FailedConnectionIoEvent.class, "failed_connection_io")
                .withSubtype(FailedConnectionObdEvent.class, "failed_connection_obd")
                .withSubtype(SuccessfulConnectionEvent.class, "successful_connection").withSubtype(FaultsReadoutEvent.class, "faults");
        // The factory must be added before build(), since the built Moshi instance is fixed and
        // the adapter lookup below depends on it.
        builder.add(factory);
        // Requesting BaseEvent makes Moshi pick the polymorphic factory, so one adapter serves
        // every subtype.
        this.tracker = builder.build().adapter(BaseEvent.class);
    }
}

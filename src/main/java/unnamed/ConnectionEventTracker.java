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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConnectionEventTracker {

    public final Application application;
    public final xt2 tracker;

    public ConnectionEventTracker(Application application) {
        this.application = application;

        dk3 builder = new dk3(0);
        // Event subtypes are registered under unique labels.
        List emptyList = Collections.EMPTY_LIST;
        if (emptyList.contains("connect_click")) {
            m2.e("Labels must be unique.");
            throw null;
        }
        ArrayList labels = new ArrayList<>(emptyList);
        labels.add("connect_click");
        ArrayList subtypes = new ArrayList<>(emptyList);
        subtypes.add(ConnectClickEvent.class);
        if (labels.contains("cancel_connection_click")) {
            m2.e("Labels must be unique.");
            throw null;
        }
        ArrayList labelsWithCancel = new ArrayList<>(labels);
        labelsWithCancel.add("cancel_connection_click");
        ArrayList subtypesWithCancel = new ArrayList<>(subtypes);
        subtypesWithCancel.add(CancelConnectionClickEvent.class);
        v94 factory = new v94(labelsWithCancel, subtypesWithCancel).b(DisconnectClickEvent.class, "disconnect_click")
                .b(DisconnectionEvent.class, "disconnection").b(FailedConnectionIoEvent.class, "failed_connection_io")
                .b(FailedConnectionObdEvent.class, "failed_connection_obd")
                .b(SuccessfulConnectionEvent.class, "successful_connection").b(FaultsReadoutEvent.class, "faults");
        int index = builder.b++;
        builder.a.add(index, factory);
        this.tracker = new gk3(builder).a(yv.class);
    }
}

/*
 * Shows one traffic-log entry as a single line of text (request, reply and duration) in the root
 * view of the entry layout, and compares models by which entry object they hold.
 */
package unnamed;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.daltafen.piston.R;

/**
 * One row of the communication log (layout epoxy_item_connection_log_entry): the request, and the
 * reply or how the request ended, with its duration.
 */
public final class CommunicationItemModel extends DataBindingEpoxyModel {
    public ObdLogEntry entry;

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_item_connection_log_entry;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // A null response shows the status's enum name instead, and a present one is trimmed of
        // surrounding whitespace.
        String reply = entry.response != null ? entry.response.trim() : entry.status.name();
        ((TextView) binding.getRoot()).setText(entry.request + " → " + reply + " (" + entry.duration + " ms)");
    }

    @Override
    public boolean equals(Object other) {
        // Equality and the hash use the entry's identity, not its contents, so two models with
        // equal but distinct entries differ.
        return other instanceof CommunicationItemModel && super.equals(other) && ((CommunicationItemModel) other).entry == entry;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + System.identityHashCode(entry);
    }
}

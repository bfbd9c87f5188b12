package unnamed;

import android.widget.CompoundButton;

/**
 * The checked-change listener a binding puts on its switch: passes the user's change on to the
 * binding. sourceId names the switch within the binding's layout.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SwitchCheckedHandler handler;
    public final int sourceId;

    public SwitchCheckedListener(SwitchCheckedHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        handler.onCheckedChanged(checked);
    }
}

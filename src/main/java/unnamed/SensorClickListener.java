package unnamed;

import android.view.View;

/**
 * The click listener a binding puts on its views: it passes the click on with the view's source
 * id. kind names the module whose binding listens: 4 is the app module (BindingClickListener).
 */
public final class SensorClickListener implements View.OnClickListener {
    public final Object listener;
    public final int sourceId;
    public final int kind;

    public SensorClickListener(Object listener, int sourceId, int kind) {
        this.listener = listener;
        this.sourceId = sourceId;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                ((BindingClickListener) listener).handleClick(sourceId);
                return;
        }
    }
}

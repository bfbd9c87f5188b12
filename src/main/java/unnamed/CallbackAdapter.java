package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The text watcher a binding puts on an edited field: passes the field's new text on to the
 * binding with the field's source id. kind 2 is the settings module (WifiDeviceBinding).
 */
public final class CallbackAdapter implements TextWatcher {
    public final Object binding;
    public final int sourceId;
    public final int kind;

    public CallbackAdapter(Object binding, int sourceId, int kind) {
        this.binding = binding;
        this.sourceId = sourceId;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        switch (kind) {
            default:
                ((WifiDeviceBinding) binding).onTextChanged(sourceId, text.toString());
        }
    }
}

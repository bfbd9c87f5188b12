/*
 * Dialog-backed text preference that uses its own layout with title, field and OK/Cancel buttons
 * in place of the builder's. OK goes through DialogPreference's click handling, so onDialogClosed
 * receives true and, if the change listener accepts, the text is persisted and shown as the
 * summary.
 */
package com.daltafen.piston.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.daltafen.piston.R;

public class EditTextPreference
    extends DialogPreference {

    private EditText editText;
    private String value;

    public EditTextPreference(Context context, AttributeSet attributeset) { super(context, attributeset); }

    /**
     * Unchanged text does nothing, so equal values cause no write and no change notification.
     */
    private void setValue(String s) {
        if (!s.equals(value)) {
            value = s;
            persistString(value);
            notifyChanged();
            setSummary(value);
        }
    }

    /**
     * Reads the stored string and falls back to the in-memory value when nothing is persisted yet.
     */
    public CharSequence getSummary() { return getPersistedString(value); }

    protected void onBindDialogView(View view) { super.onBindDialogView(view); }

    protected View onCreateDialogView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_edit_text_preference, null);
        ((TextView)view.findViewById(R.id.title)).setText(getTitle());
        editText = (EditText) view.findViewById(R.id.text);
        editText.setText(value);
        ((Button) view.findViewById(R.id.ok)).setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View view) {
                // -1 is DialogInterface.BUTTON_POSITIVE; recording it here makes the later dismiss
                // call onDialogClosed(true).
                EditTextPreference.this.onClick(getDialog(), -1);
                getDialog().dismiss();
            }
        });
        ((Button) view.findViewById(R.id.cancel)).setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View view) {
                // -2 is BUTTON_NEGATIVE, so closing reports false and the edited text is dropped.
                EditTextPreference.this.onClick(getDialog(), -2);
                getDialog().dismiss();
            }

        });
        return view;
    }

    protected void onDialogClosed(boolean flag) {
        super.onDialogClosed(flag);
        if (flag) {
            // A change listener returning false vetoes the edit and leaves the stored value as it
            // was.
            if (callChangeListener(editText.getText().toString())) { setValue(editText.getText().toString()); }
            setSummary(getSummary());
        }
    }

    protected Object onGetDefaultValue(TypedArray typedarray, int i) { return typedarray.getString(i); }

    /**
     * Builder title and buttons are cleared because the inflated layout draws its own.
     */
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        super.onPrepareDialogBuilder(builder);
        builder.setTitle(null);
        builder.setPositiveButton(null, null);
        builder.setNegativeButton(null, null);
    }

    /**
     * flag true restores the persisted string; otherwise obj is the default from
     * onGetDefaultValue.
     */
    protected void onSetInitialValue(boolean flag, Object obj) {
        String s;
        if (flag) { s = getPersistedString(value); }
        else { s = (String) obj; }
        setValue(s);
    }

}

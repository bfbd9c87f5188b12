/*
 * Preference that shows the stored default device as "first (second)", from the two halves of a
 * persisted string split on a fixed separator. It turns off dependent preferences until such a
 * value exists.
 */
package com.daltafen.piston.settings;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import com.daltafen.piston.R;

public class DefaultDevicePreference
    extends Preference {
    public DefaultDevicePreference(Context context, AttributeSet attributeset, int i) { super(context, attributeset, i); }

    public DefaultDevicePreference(Context context, AttributeSet attributeset) { super(context, attributeset); }

    public DefaultDevicePreference(Context context) { super(context); }

    /**
     * A stored value with no separator gives a one-element array, so as[1] throws; the catch then
     * shows the same "no device" text as a missing value.
     */
    public CharSequence getSummary() {
        String s = getPersistedString(null);
        if (s == null) { return getContext().getResources().getString(R.string.no_device_selected); }
        String as[];
        try {
            as = s.split("x543d12a0;");
            return (new StringBuilder()).append(as[0]).append(" (").append(as[1]).append(")").toString();
        }
        catch (Exception exception) { return getContext().getResources().getString(R.string.no_device_selected); }
    }

    /**
     * Dependents stay disabled while nothing is stored or the stored text lacks the separator that
     * getSummary splits on.
     */
    public boolean shouldDisableDependents() {
        String s = getPersistedString(null);
        if (s == null) { return true; }
        else { return !s.contains("x543d12a0;"); }
    }
}

/*
 * Wraps one platform AutofillValue in a final field, storing null as given.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillValueHolder {
    public final AutofillValue value;

    public AutofillValueHolder(AutofillValue autofillValue) {
        this.value = autofillValue;
    }
}

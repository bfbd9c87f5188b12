/*
 * Supplies view-model plumbing for a ContactUsActivity. Each invoke returns either the activity's
 * view model store or its default creation extras, chosen by the kind fixed at construction.
 */
package unnamed;

import com.daltafen.piston.contact.ContactUsActivity;

import kotlin.jvm.functions.Function0;

public final class ContactUsSupplier implements Function0 {
    public final int kind;
    public final ContactUsActivity activity;

    public ContactUsSupplier(ContactUsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        ContactUsActivity activity = this.activity;
        // kind 0 returns the activity's view model store. Every other kind returns its default
        // creation extras.
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}

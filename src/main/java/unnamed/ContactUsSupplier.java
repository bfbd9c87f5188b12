package unnamed;

import com.daltafen.piston.contact.ContactUsActivity;

public final class ContactUsSupplier implements ValueProducer {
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
        // kind 0 returns the activity's default factory. Every other kind returns its model store.
        switch (kind) {
            case 0:
                return activity.getDefaultFactory();
            default:
                return activity.getModelStore();
        }
    }
}

package unnamed;

/** Settings row opening the contact form. */
public final class ContactUsItem {
    public static final ContactUsItem INSTANCE = new ContactUsItem();

    private ContactUsItem() {
    }
}

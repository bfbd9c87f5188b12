package unnamed;

/** What the contact screen asks its activity to do: send the mail (SendEmailAction), or close. */
public interface ContactAction {
}

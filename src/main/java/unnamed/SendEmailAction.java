package unnamed;

/** Open the mail app with this subject, message and diagnostics. */
public final class SendEmailAction implements ContactAction {
    public final String subject;
    public final String message;
    public final String diagnostics;

    public SendEmailAction(String subject, String message, String diagnostics) {
        this.subject = subject;
        this.message = message;
        this.diagnostics = diagnostics;
    }
}

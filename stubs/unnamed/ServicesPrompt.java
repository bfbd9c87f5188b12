package unnamed;

/** Stand-in for the Play-services update prompt (library internal, renamed in the first commit): the availability check it retries. */
public class ServicesPrompt {
    public final AvailabilityCheck checker;

    public ServicesPrompt(AvailabilityCheck checker) {
        this.checker = checker;
    }
}

package unnamed;

import java.io.Serializable;

/** Stand-in for the sign-in UI library's flow parameters (library internal, renamed in the first commit): the e-mail link being completed, if any. */
public class AuthFlowParams implements Serializable {
    public final String emailLink;

    public AuthFlowParams(String emailLink) {
        this.emailLink = emailLink;
    }
}

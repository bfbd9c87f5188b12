package unnamed;

/** Settings row of the signed-in account; email is null when no token is stored. */
public final class AccountItem {
    public final String email;

    public AccountItem(String email) {
        this.email = email;
    }
}

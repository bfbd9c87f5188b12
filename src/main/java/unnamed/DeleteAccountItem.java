package unnamed;

/** Settings row deleting the signed-in account. */
public final class DeleteAccountItem {
    public static final DeleteAccountItem INSTANCE = new DeleteAccountItem();

    private DeleteAccountItem() {
    }
}

package unnamed;

/** Stand-in for the Play services API failure (library internal, renamed in the first commit). */
public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }
}

package unnamed;

/** Stand-in for the UI toolkit's popup layout (library internal, obfuscated in the first commit): its parent coordinates and content size. */
public class qa4 {
    public sx2 parentCoordinates;
    public Object popupContentSize;

    public static sx2 k(qa4 popup) {
        return popup.parentCoordinates;
    }

    public Object getPopupContentSize_bOM6tXw() {
        return popupContentSize;
    }
}

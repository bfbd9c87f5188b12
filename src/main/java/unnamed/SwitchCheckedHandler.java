package unnamed;

/**
 * A binding that listens to its switch: receives the new checked state from SwitchCheckedListener.
 */
public interface SwitchCheckedHandler {
    void onCheckedChanged(boolean checked);
}

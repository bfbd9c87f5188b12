package unnamed;

/** Stand-in for the value a UI toolkit state record holds (library internal, renamed in the first commit). */
public class StateData {
    public Object value;
}

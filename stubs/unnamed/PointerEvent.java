package unnamed;

import java.util.List;

/** Stand-in for the UI toolkit's raw pointer input (library internal, renamed in the first commit). */
public class PointerEvent {
    public long id;
    public long uptime;
    public long position;
    public long screenPosition;
    public boolean down;
    public float pressure;
    public int kind;
    public boolean flags;
    public List history;
    public long scrollDelta;
    public long originalPosition;
    public int classification;
}

package unnamed;

/** Tells the live data main screen to keep the display on, or to let it turn off. */
public final class KeepScreenOnChanged implements Action {
    public final boolean keepScreenOn;

    public KeepScreenOnChanged(boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeepScreenOnChanged && ((KeepScreenOnChanged) other).keepScreenOn == keepScreenOn;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(keepScreenOn);
    }

    @Override
    public String toString() {
        return "KeepScreenOnChanged(keepScreenOn=" + keepScreenOn + ")";
    }
}

package unnamed;

/** Settings analytics consent switch (checked = opted in). */
public final class ConsentItem {
    public final boolean checked;

    public ConsentItem(boolean checked) {
        this.checked = checked;
    }
}

package unnamed;

/** Stand-in for a library internal renamed in the first commit (a "Name{field=value, ...}" description builder). */
public final class ToStringBuilder {
    private final StringBuilder text;
    private boolean first = true;

    public ToStringBuilder(String name) {
        text = new StringBuilder(name).append('{');
    }

    public ToStringBuilder add(Object value, String name) {
        text.append(first ? "" : ", ").append(name).append('=').append(value);
        first = false;
        return this;
    }

    @Override
    public String toString() {
        return text + "}";
    }
}

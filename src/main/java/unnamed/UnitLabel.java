/*
 * Renders a string resource against a Context, with or without format arguments; any argument that
 * is itself a DisplayText is resolved to a string first. Equality and hash use the resource id and
 * the argument list.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * A string resource and its format arguments (null for none); an argument that is itself a
 * DisplayText is resolved first.
 */
public final class UnitLabel extends DisplayText {
    public final int resId;
    public final List args;

    public UnitLabel(int resId, List args) {
        this.resId = resId;
        this.args = args;
    }

    @Override
    public String resolve(Context context) {
        // A null list and an empty list both take the no-argument getString, so args is never
        // iterated when it is null.
        if (args == null || args.isEmpty()) {
            return context.getString(resId);
        }
        Object[] values = new Object[args.size()];
        for (int i = 0; i < values.length; i++) {
            Object arg = args.get(i);
            // For example, args [5, someLabel] become [5, someLabel's resolved text] before
            // formatting. A nested UnitLabel resolves the same way, recursively.
            values[i] = arg instanceof DisplayText ? ((DisplayText) arg).resolve(context) : arg;
        }
        return context.getString(resId, values);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UnitLabel)) {
            return false;
        }
        UnitLabel that = (UnitLabel) other;
        return resId == that.resId && java.util.Objects.equals(args, that.args);
    }

    @Override
    public int hashCode() {
        return resId * 31 + java.util.Objects.hashCode(args);
    }

    @Override
    public String toString() {
        return "UnitLabel(resId=" + resId + ", args=" + args + ")";
    }
}

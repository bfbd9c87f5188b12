package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for a paging list layout (library internal, renamed in the first commit): the total item count and the visible children. */
public class ListLayout extends FrameLayout {
    public int totalCount;

    public ListLayout(Context context) {
        super(context);
    }

    public int getVisibleCount() {
        return getChildCount();
    }
}

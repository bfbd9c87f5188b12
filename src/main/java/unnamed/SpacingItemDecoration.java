package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

/**
 * Spaces out a list's items of the given layouts (Epoxy uses an item's layout as its view type):
 * each such item gets spacingUnits times 4dp on its sides, and as much above the first item; the
 * other items get none.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final Set layouts;
    public final int spacing;

    public SpacingItemDecoration(Context context, Set layouts, int spacingUnits) {
        this.layouts = layouts;
        this.spacing = Math.round(spacingUnits * 4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || parent.getAdapter() == null
                || !layouts.contains(parent.getAdapter().getItemViewType(position))) {
            return;
        }
        outRect.set(spacing, position == 0 ? spacing : 0, spacing, spacing);
    }
}

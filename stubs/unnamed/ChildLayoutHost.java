package unnamed;

import android.view.View;

/** Stand-in for a flow layout's child access (library internal, renamed in the first commit). */
public interface ChildLayoutHost {
    int getChildLeft(View view);

    int getChildRight(View view);

    View getChildAt(int index);

    int getChildCount();
}

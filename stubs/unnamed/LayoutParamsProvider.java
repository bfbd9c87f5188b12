package unnamed;

import android.view.ViewGroup;

/** Stand-in for the extended floating action button's layout-params part of its size contract (material internal, renamed in the first commit). */
public interface LayoutParamsProvider {
    ViewGroup.LayoutParams getLayoutParams();
}

// Stand-in for androidx.databinding:databinding-runtime (not served): inflates a data binding layout
// and hands its root to the app's merged mapper (androidx.databinding.DataBinderMapperImpl, which the
// app supplies as the data binding compiler would generate it).
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper MAPPER = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        int before = parent != null && attachToParent ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (parent == null || !attachToParent) {
            return (T) MAPPER.getDataBinder(null, view, layoutId);
        }
        int added = parent.getChildCount() - before;
        if (added == 1) {
            return (T) MAPPER.getDataBinder(null, parent.getChildAt(before), layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(before + i);
        }
        return (T) MAPPER.getDataBinder(null, roots, layoutId);
    }
}

/*
 * Inflates or sets a layout and then binds the resulting views through one shared
 * DataBinderMapperImpl. It picks the single-view or the array form by how many children the layout
 * added to the root.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;

public abstract class DataBindings {
    public static final DataBinderMapperImpl binderMapper = new DataBinderMapperImpl();

    public static DataBindingBase bindChildren(final ViewGroup root, final int count, final int layoutId) {
        final int childrenCount = root.getChildCount();
        // Only children from index count onward are bound. Exactly one new child goes to b, and
        // any other number, zero included, goes to c as an array.
        final int length = childrenCount - count;

        if (length == 1) {
            final View child = root.getChildAt(childrenCount - 1);

            return binderMapper.b(child, layoutId);
        } else {
            final View[] children = new View[length];

            for (int i = 0; i < length; i++) {
                children[i] = root.getChildAt(i + count);
            }

            return binderMapper.c(children, layoutId);
        }
    }

    public static DataBindingBase inflate(final LayoutInflater inflater, final int layoutId, final ViewGroup root, final boolean attachToRoot) {
        // The child count is read before inflating. For example, a root with 2 children that gains
        // 1 gives length 3 - 2 = 1, and that last child is bound.
        final int count = (root != null) && attachToRoot ? root.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, root, attachToRoot);

        DataBindingBase result;

        if ((root != null) && attachToRoot) {
            result = DataBindings.bindChildren(root, count, layoutId);
        } else {
            result = binderMapper.b(view, layoutId);
        }

        return result;
    }

    public static DataBindingBase bindActivity(final Activity activity, final int layoutId) {
        // Setting the content view first fills android.R.id.content, and all of its children are
        // then bound because count is 0.
        activity.setContentView(layoutId);

        final Window window = activity.getWindow();
        final View decorView = window.getDecorView();
        final ViewGroup content = (ViewGroup) decorView.findViewById(android.R.id.content);

        return DataBindings.bindChildren(content, 0, layoutId);
    }
}

/*
 * Declares the connection details binding: the toolbar, plus two view-model setters that the
 * generated subclass implements.
 */
package unnamed;

import android.view.View;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The binding type its screen declares. The generated Impl does the work.
 */
public abstract class ConnectionDetailsFragmentBinding extends DataBindingBase {
    public static int classMarker;
    public final MaterialToolbar toolbar;

    public ConnectionDetailsFragmentBinding(Object bindingComponent, View root, MaterialToolbar toolbar) {
        super(0, root, bindingComponent);
        this.toolbar = toolbar;
    }

    /**
     * Both setters take the same view-model type, and the subclass stores each in its own field.
     */
    public abstract void setViewModel(ConnectionDetailsViewModel value);

    public abstract void setDetailsViewModel(ConnectionDetailsViewModel value);
}

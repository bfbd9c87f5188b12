/*
 * Wires a sign-in card's two buttons to a HomePresenter. The constructor builds one click listener
 * per button and sets the first-pass bit 2. The first executeBindings pass attaches both
 * listeners, while later passes triggered by setPresenter (bit 1) attach nothing. handleClick
 * reads the presenter at click time, so a presenter set after the first pass is still the one
 * called.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_sign_in: the home card that offers signing in; one button starts the
 * sign-in, the other stops offering it.
 */
public class EpoxyItemSignInBinding extends DataBindingBase implements BindingClickListener {
    public final Button signInButton;
    public final Button dismissButton;
    public HomePresenter presenter;
    public final SensorClickListener signInButtonClickListener;
    public final SensorClickListener dismissButtonClickListener;
    public long dirtyFlags;

    public EpoxyItemSignInBinding(View root) {
        // Three slots are scanned: the sign-in button sits in slot 1 and the dismiss button in
        // slot 2.
        this(root, mapBindings(root, 3, null, null));
    }

    private EpoxyItemSignInBinding(View root, Object[] views) {
        super(0, root, null);
        this.signInButton = (Button) views[1];
        this.dismissButton = (Button) views[2];
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
        // The second argument matches the source ids that handleClick checks: 1 for sign-in and 2
        // for dismiss.
        signInButtonClickListener = new SensorClickListener(this, 1, 4);
        dismissButtonClickListener = new SensorClickListener(this, 2, 4);
        synchronized (this) {
            // Bit 2 is the first binding; bits below it mark the variables in the order they are declared.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        HomePresenter presenter = this.presenter;
        // Listeners are attached once, on the first binding.
        if ((dirty & 2L) != 0L) {
            signInButton.setOnClickListener(signInButtonClickListener);
            dismissButton.setOnClickListener(dismissButtonClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 3 is the presenter variable's id, and other ids return false.
        if (variableId == 3) {
            setPresenter((HomePresenter) value);
            return true;
        }
        return false;
    }

    public void setPresenter(HomePresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void handleClick(int sourceId) {
        HomePresenter presenter = this.presenter;
        // With no presenter set, a click on either button is ignored.
        if (sourceId == 1) {
            if (presenter != null) {
                presenter.signIn();
            }
        }
        if (sourceId == 2) {
            if (presenter != null) {
                presenter.dismissSignIn();
            }
        }
    }
}

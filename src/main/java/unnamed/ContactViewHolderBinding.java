/*
 * Binds a card with an icon, a title, a message and two buttons to a HomePresenter view model. The
 * constructor maps the six views and clears their tags. It creates two click listeners and marks
 * bit 2 dirty, then asks for a rebind, so executeBindings attaches the listeners. Clicks return
 * through handleClick with the listener id and read the view model at click time. All dirty-flag
 * access happens under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltafen.piston.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ContactViewHolderBinding extends DataBindingBase implements BindingClickListener {
    /**
     * Maps view ids to slots 3, 4 and 5 of the array from mapBindings; the constructor reads slots
     * 0 to 2 as the card and the two buttons.
     */
    public static final SparseIntArray sViewsWithIds;

    public final Button mboundView1;

    public final MaterialButton mboundView2;
    public long mDirtyFlags;

    public final SensorClickListener mCallback10;

    public final SensorClickListener mCallback9;

    /**
     * Null until setVariable(3, ...); a click that arrives before then does nothing.
     */
    public HomePresenter mViewModel;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon, 3);
        sparseIntArray.put(R.id.title, 4);
        sparseIntArray.put(R.id.message, 5);
    }

    public ContactViewHolderBinding(View view) {
        super(0, view, null);
        Object[] views = DataBindingBase.mapBindings(view, 6, null, sViewsWithIds);
        Button button = (Button) views[2];
        ImageView imageView = (ImageView) views[3];
        MaterialButton materialButton = (MaterialButton) views[1];
        TextView textView = (TextView) views[5];
        TextView textView2 = (TextView) views[4];
        this.mboundView1 = button;
        this.mboundView2 = materialButton;
        // Overwritten with 2 under the lock a few lines below.
        this.mDirtyFlags = -1L;
        button.setTag(null);
        this.mboundView2.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) views[0];
        materialCardView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        // Callback 1 is attached to mboundView2 and callback 2 to mboundView1 (see
        // executeBindings()).
        this.mCallback9 = new SensorClickListener(this, 1, 2);
        this.mCallback10 = new SensorClickListener(this, 2, 2);
        synchronized (this) {
            // Bit 2 requests listener wiring on the first call to executeBindings(). Bit 1 marks a
            // changed view model.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void handleClick(int i) {
        // Id 1 posts OPEN_ONBOARDING to the state flow; id 2 stores show_onboarding as false and
        // then rebuilds the home items; any other id is ignored.
        if (i != 1) {
            if (i == 2) {
                HomePresenter homePresenter = this.mViewModel;
                if (homePresenter != null) {
                    SettingsStore settingsStore = homePresenter.settingsStore;
                    // apply() updates the in-memory value at once and writes to disk in the
                    // background, so buildHomeItems runs without waiting for the disk write.
                    settingsStore.store.preferences.edit().putBoolean("show_onboarding", false).apply();
                    homePresenter.buildHomeItems();
                    return;
                }
                return;
            }
            return;
        }
        HomePresenter homePresenter2 = this.mViewModel;
        if (homePresenter2 != null) {
            homePresenter2.stateFlow.onNext(HomeActions.OPEN_ONBOARDING);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setVariable that runs
            // after this starts a new dirty cycle and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 2 does work here; bit 1 from setVariable leads to a rebind, but nothing here
        // reads mViewModel.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback10);
            this.mboundView2.setOnClickListener(this.mCallback9);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 3 is accepted: it sets bit 1, notifies, and requests a rebind; any
        // other id returns false.
        if (3 == i) {
            this.mViewModel = (HomePresenter) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }
}

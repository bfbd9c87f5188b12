/*
 * Binds the upgrade screen to two objects of one type. The view model's price and purchasing
 * LiveData are watched and drive the price text and the buy button's enabled state. The event
 * handler receives back and buy clicks through one shared listener. Setters and LiveData changes
 * set dirty bits and schedule a rebind. The click listeners are attached only on the first pass
 * and look up the handler at click time.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.daltafen.piston.R;

/**
 * Binding of layout/activity_premium_upgrade: the offer's price and the buy button (held while a
 * purchase runs); the back and buy buttons go to the event handler.
 */
public class ActivityPremiumUpgradeBinding extends DataBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.footer_layout, 3);
    }

    public final AppCompatImageButton backButton;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final TextView price;
    public final Button upgradeButton;
    /**
     * Source id 1 is the back button, and any other id, here 2 from the buy button, starts the
     * upgrade. A click that comes before an event handler is set does nothing.
     */
    public final BindingClickListener clicks = sourceId -> {
        PremiumUpgradeViewModel handler = this.eventHandler;
        if (handler == null) {
            return;
        }
        if (sourceId == 1) {
            handler.onCloseClicked();
        } else {
            handler.onUpgradeClicked();
        }
    };
    public PremiumUpgradeViewModel viewModel;
    public PremiumUpgradeViewModel eventHandler;
    public long dirtyFlags;

    public ActivityPremiumUpgradeBinding(View root) {
        // The array has six slots. Slots 1 to 3 come from sViewsWithIds, while price and the buy
        // button, at 4 and 5, are found by mapBindings without an entry there.
        this(root, mapBindings(root, 6, null, sViewsWithIds));
    }

    private ActivityPremiumUpgradeBinding(View root, Object[] views) {
        // Two local fields: the price and purchasing LiveData.
        super(2, root, null);
        this.backButton = (AppCompatImageButton) views[1];
        this.contentLayout = (LinearLayout) views[2];
        this.footerLayout = (LinearLayout) views[3];
        this.price = (TextView) views[4];
        this.upgradeButton = (Button) views[5];
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
        // Bit 4 is the first-binding bit. It both fills in the text and attaches the click
        // listeners.
        dirtyFlags = 4L;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Dirty bits: 1 view model, 2 event handler, 4 first binding, 8 price changed, 16 purchasing
     * changed. The price and purchasing LiveData are watched as local fields 0 and 1.
     */
    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        PremiumUpgradeViewModel viewModel = this.viewModel;
        // 29 is 1+4+8+16, meaning a new view model, the first binding or a change in either
        // LiveData. Bit 2 is left out, since a new event handler changes nothing drawn.
        if ((dirty & 29L) != 0L) {
            MutableLiveData<String> priceData = viewModel != null ? viewModel.getPrice() : null;
            MutableLiveData<Boolean> purchasing = viewModel != null ? viewModel.getPurchasing() : null;
            updateLiveDataRegistration(0, priceData);
            updateLiveDataRegistration(1, purchasing);
            // A null price keeps the button disabled whatever purchasing holds. With a price set,
            // purchasing false or unset enables the button, and purchasing true disables it.
            String priceText = priceData != null ? priceData.getValue() : null;
            TextViewBindingAdapter.setText(price, priceText);
            // The button waits for a price, and is held while a purchase is under way.
            upgradeButton.setEnabled(priceText != null && (purchasing == null || !Boolean.TRUE.equals(purchasing.getValue())));
        }
        if ((dirty & 4L) != 0L) {
            // The listeners go on once. Because clicks reads eventHandler at click time, a later
            // setEventHandler needs no new listeners.
            backButton.setOnClickListener(new SensorClickListener(clicks, 1, 4));
            upgradeButton.setOnClickListener(new SensorClickListener(clicks, 2, 4));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        if (localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Field 0, the price, sets bit 8, and field 1, purchasing, sets bit 16.
            dirtyFlags |= localFieldId == 0 ? 8L : 16L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable 28 sets the view model and variable 8 the event handler. Both take a
        // PremiumUpgradeViewModel.
        if (variableId == 28) {
            setViewModel((PremiumUpgradeViewModel) value);
            return true;
        }
        if (variableId == 8) {
            setEventHandler((PremiumUpgradeViewModel) value);
            return true;
        }
        return false;
    }

    /**
     * Bit 1 plus requestRebind makes the next pass register both LiveData of the new view model.
     */
    public void setViewModel(PremiumUpgradeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    public void setEventHandler(PremiumUpgradeViewModel eventHandler) {
        this.eventHandler = eventHandler;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
}

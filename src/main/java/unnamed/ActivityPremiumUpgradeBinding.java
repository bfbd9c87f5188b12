package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.daltafen.piston.R;

/**
 * Binding of layout/activity_premium_upgrade (data binding, generated form).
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
    public PremiumUpgradeViewModel viewModel;
    public PremiumUpgradeViewModel eventHandler;
    public long dirtyFlags;

    public ActivityPremiumUpgradeBinding(View root) {
        this(root, mapBindings(root, 4, null, sViewsWithIds));
    }

    private ActivityPremiumUpgradeBinding(View root, Object[] views) {
        super(0, root, null);
        this.backButton = (AppCompatImageButton) views[1];
        this.contentLayout = (LinearLayout) views[2];
        this.footerLayout = (LinearLayout) views[3];
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
        dirtyFlags = 4L;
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The variables are read by the views' listeners when they fire; nothing is drawn from them.
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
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

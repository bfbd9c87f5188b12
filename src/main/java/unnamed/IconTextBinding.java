/*
 * Binds an icon, a title and a subtitle into one layout. Each setter stores its value, sets a
 * dirty bit, notifies the property change and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and pushes only the changed values to their views. Bit 8, set by
 * invalidateAll, forces all three views to update. setVariable maps ids 13, 23 and 21 to the icon,
 * the subtitle and the title, and returns false for any other id.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daltafen.piston.R;

public final class IconTextBinding extends DataBindingBase{
    public Drawable icon;
    public String subtitle;
    public CharSequence title;
    
    // Dirty bits: 1 icon, 2 subtitle, 4 title, 8 everything
    public long dirtyFlags;
    
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    
    public IconTextBinding(View root) {
        // Maps 4 views from the root: index 0 is the ConstraintLayout, 1 the icon, 2 the subtitle
        // and 3 the title.
        this(root, DataBindingBase.mapBindings(root, 4, null, null));
    }

    private IconTextBinding(View root, Object[] bindings) {
        super(0, root, null);
        ImageView imageView = (ImageView) bindings[1];
        TextView titleText = (TextView) bindings[3];
        TextView subtitleText = (TextView) bindings[2];
        iconView = imageView;
        titleView = titleText;
        subtitleView = subtitleText;
        // Starts with every bit set; invalidateAll then replaces this with 8, so the first pass
        // updates all three views.
        dirtyFlags = -1L;
        this.iconView.setTag((String)null);
        ((ConstraintLayout) bindings[0]).setTag((String)null);
        this.titleView.setTag((String)null);
        this.subtitleView.setTag((String)null);
        // Stores the binding on the root under R.id.dataBinding so it can be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        
        return true;
    }
    
    @Override
    public final void executeBindings() {
        long flags;
        Drawable iconValue;
        String subtitleValue;
        CharSequence titleValue;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter called while the views
            // are updated marks its bit for the next pass instead of losing it.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        
        iconValue = this.icon;
        subtitleValue = this.subtitle;
        titleValue = this.title;
        // Each mask pairs a field's bit with the all-bit 8: 10 is 2|8, 12 is 4|8 and 9 is 1|8. For
        // example, flags 4 update only the title, and flags 8 update all three views.
        long subtitleDirty = (flags & 10L);
        long titleDirty = flags & 12L;
        if ((flags & 9L) != 0L) {
            iconView.setImageDrawable(iconValue);
        }
        
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(titleView, titleValue);
        }
        
        if (subtitleDirty != 0L) {
            TextViewBindingAdapter.setText(subtitleView, subtitleValue);
        }
        
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object) {
        // No field is observable, so no change from one is ever handled.
        return false;
    }
    
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; that is enough, because bit 8 alone updates every view.
            dirtyFlags = 8L;
        }
        
        requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Returns false for an unknown id, so a caller can tell the layout lacks that variable.
        boolean handled = true;
        if (13 == variableId) {
            setIcon((Drawable)value);
        } else if (23 == variableId) {
            setSubtitle((String)value);
        } else {
            if (21 != variableId) {
                handled = false;
            } else {
                setTitle((CharSequence)value);
            }
        }
        
        return handled;
    }
    
    public final void setIcon(Drawable icon) {
        // The value is written outside the lock; only the dirty bit is guarded.
        this.icon = icon;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        
        notifyPropertyChanged(13);
        this.requestRebind();
    }
    
    public final void setTitle(CharSequence title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        
        this.notifyPropertyChanged(21);
        this.requestRebind();
    }
    
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        
        this.notifyPropertyChanged(23);
        this.requestRebind();
    }
}

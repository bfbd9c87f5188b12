package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.daltafen.livedata.main.LiveDataMainFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The store and argument producers of the screens' view model and argument lazies, by kind.
 * 0: an activity's navigation arguments (its intent's extras). 2: the view model store of the
 * owner a Lazy resolves; 3: that owner's creation extras, which lifecycle 2.3.1 does not have
 * (ViewModelDelegate does not ask). 13: the owner itself; 14: the store owner a producer gives;
 * 15: the live data main fragment a page fragment sits in (the pages share its view model); 16: the
 * view model store of the owner itself.
 */
public final class StoreProducer implements Function0 {
    public final Object owner;
    public final int kind;

    public StoreProducer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                Activity activity = (Activity) this.owner;
                Bundle extras = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
                if (extras == null) {
                    throw new IllegalStateException("Activity " + activity + " has null extras in " + activity.getIntent());
                }
                return extras;
            }
            case 2:
                return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 3:
                return null;
            case 13:
                return this.owner;
            case 14:
                return (ViewModelStoreOwner) ((Function0) this.owner).invoke();
            case 16:
                return ((ViewModelStoreOwner) this.owner).getViewModelStore();
            case 15: {
                Fragment fragment = ((Fragment) this.owner).requireParentFragment();
                while (!(fragment instanceof LiveDataMainFragment) && fragment.getParentFragment() != null) {
                    fragment = fragment.getParentFragment();
                }
                return fragment;
            }
            default:
                throw new IllegalStateException("StoreProducer kind " + this.kind);
        }
    }
}

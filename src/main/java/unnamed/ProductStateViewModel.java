package unnamed;

import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.ProductDetails;

/**
 * A view model that follows the premium product's details (MultiRoleAdapter kind 19 hands each new
 * value to it). No view model in the code registers that handler yet.
 */
public abstract class ProductStateViewModel extends ViewModel {
    public ProductDetails productInfo;

    public abstract void onProductInfoChanged();
}

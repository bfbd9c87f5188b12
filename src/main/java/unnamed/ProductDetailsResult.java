/*
 * Pairs a billing result with its product details list, which may be null, and gives the pair
 * value equality.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;
import java.util.Objects;

public final class ProductDetailsResult {
    public final BillingResult billingResult;
    /**
     * A null list and an empty list are not equal here.
     */
    public final List<ProductDetails> productDetailsList;

    public ProductDetailsResult(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        this.billingResult = billingResult;
        this.productDetailsList = productDetailsList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductDetailsResult)) {
            return false;
        }
        ProductDetailsResult productDetailsResult = (ProductDetailsResult)other;
        // Objects.equals tolerates a null in either field.
        if (!Objects.equals(this.billingResult, productDetailsResult.billingResult)) {
            return false;
        }
        return Objects.equals(this.productDetailsList, productDetailsResult.productDetailsList);
    }

    @Override
    public final int hashCode() {
        // Calls billingResult.hashCode directly, so hashing needs a non-null billingResult even
        // though equals does not, and a null list counts as 0.
        int temp1 = this.billingResult.hashCode() * 0x1F;
        List list = this.productDetailsList;
        return temp1 + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ProductDetailsResult(billingResult=");
        stringBuilder.append(this.billingResult);
        stringBuilder.append(", productDetailsList=");
        stringBuilder.append(this.productDetailsList);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

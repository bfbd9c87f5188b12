package unnamed;

import java.util.List;

public final class ProductDetailsResult {
    public final BillingResponse billingResult;
    public final List productDetailsList;

    public ProductDetailsResult(BillingResponse billingResult, List productDetailsList) {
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
        if (!Intrinsics.areEqual(this.billingResult, productDetailsResult.billingResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.productDetailsList, productDetailsResult.productDetailsList);
    }

    @Override
    public final int hashCode() {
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

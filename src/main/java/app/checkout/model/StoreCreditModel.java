/*
 * Immutable value that pairs a customer id with a store credit amount, with equality, hashing and
 * text all derived from both fields.
 */
package app.checkout.model;

public final class StoreCreditModel {
    public final int customerId;
    public final double storeCredit;

    public StoreCreditModel(int customerId, double storeCredit) {
        this.customerId = customerId;
        this.storeCredit = storeCredit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StoreCreditModel)) return false;
        StoreCreditModel that = (StoreCreditModel) other;
        if (this.customerId != that.customerId) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        return Double.compare(this.storeCredit, that.storeCredit) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.customerId);
        // For customerId 5 and storeCredit 0.0 this gives 5 * 31 + 0 = 155.
        result = result * 31 + Double.hashCode(this.storeCredit);
        return result;
    }

    @Override
    public final String toString() {
        int id = this.customerId;
        double credit = this.storeCredit;
        return "StoreCreditModel(customerId=" + id + ", storeCredit=" + credit + ")";
    }
}

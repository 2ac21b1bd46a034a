/*
 * Wraps one non-null Amount5, so two discounts are equal, and hash alike, exactly when their
 * amounts are equal.
 */
package app.graphql

class Discount6(
  val amount: Amount5,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true;
    }
    if (other !is Discount6) {
      return false;
    }
    if (amount != other.amount) {
      return false;
    }
    return true;
  }

  override fun hashCode(): Int {
    var __result = amount.hashCode();
    return __result;
  }

  override fun toString(): String = """Discount(amount=$amount)"""
}

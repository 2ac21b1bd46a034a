/*
 * Pairs a nullable balance with a nullable order history as one value that is compared, hashed and
 * printed by both.
 */
package app.graphql

class Rewards(
  val balance: Double?,
  val history: OrderHistory?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is Rewards) {
      return false
    }

    if (balance != other.balance) {
      return false
    }
    if (history != other.history) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // With both fields null the hash is 0; with only history set it equals the history's hash,
    // since 31 * 0 is 0.
    var result = balance?.hashCode() ?: 0
    result = 31 * result + (history?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "Rewards(balance=${balance}, history=${history})"
}

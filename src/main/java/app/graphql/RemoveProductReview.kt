/*
 * Reports the outcome of removing a product review. success is never null, message may be null and
 * then adds 0 to the hash, and both decide equality.
 */
package app.graphql

public class RemoveProductReview(
  public val success: Boolean,
  public val message: String?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RemoveProductReview) return false
    if (success != other.success) return false
    if (message != other.message) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = success.hashCode()
    result = result * 31 + message.hashCode()
    return result
  }

  public override fun toString(): String = "RemoveProductReview(success=$success, message=$message)"
}

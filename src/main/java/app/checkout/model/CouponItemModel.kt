/*
 * Holds a coupon entry: a title, a description, a coupon code, validity dates kept as strings and
 * an integer status. It gives value equality, hashing and text form over all six properties in
 * constructor order. title and coupon are nullable and add 0 to the hash when null; the other four
 * are non-null and are hashed directly.
 */
package app.checkout.model

public class CouponItemModel public constructor(
  public val title: String?,
  public val description: String,
  public val coupon: String?,
  public val fromDate: String,
  public val toDate: String,
  public val status: Int,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CouponItemModel) return false

    if (this.title != other.title) return false
    if (this.description != other.description) return false
    if (this.coupon != other.coupon) return false
    if (this.fromDate != other.fromDate) return false
    if (this.toDate != other.toDate) return false
    if (this.status != other.status) return false

    return true
  }

  /**
   * Multiplies by 31 before each add. status contributes its own Int value, so two coupons
   * differing only in status differ in hash by exactly that difference.
   */
  public override fun hashCode(): Int {
    var result = this.title?.hashCode() ?: 0

    result = result * 0x001F + this.description.hashCode()

    result = result * 0x001F + (this.coupon?.hashCode() ?: 0)

    result = result * 0x001F + this.fromDate.hashCode()

    result = result * 0x001F + this.toDate.hashCode()

    result = result * 0x001F + this.status.hashCode()

    return result
  }

  public override fun toString(): String = "CouponItemModel(title=${this.title}, description=${this.description}, coupon=${this.coupon}, fromDate=${this.fromDate}, toDate=${this.toDate}, status=${this.status})"
}

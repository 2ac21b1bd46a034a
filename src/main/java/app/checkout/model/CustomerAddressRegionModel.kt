/*
 * Holds a region's id, name and code, all nullable, with value equality over the three. equals,
 * hashCode and toString take the properties in the order region, regionCode, regionId rather than
 * constructor order. This affects only the hash value and the text layout, not which instances are
 * equal.
 */
package app.checkout.model

public class CustomerAddressRegionModel public constructor(
  public val regionId: Int?,
  public val region: String?,
  public val regionCode: String?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CustomerAddressRegionModel) return false

    if (this.region != other.region) return false
    if (this.regionCode != other.regionCode) return false
    if (this.regionId != other.regionId) return false

    return true
  }

  /**
   * Example: with all three null the result is 0. With only regionId = 7 the result is 7, since
   * regionId is folded last.
   */
  public override fun hashCode(): Int {
    var result = this.region?.hashCode() ?: 0

    result = result * 0x001F + (this.regionCode?.hashCode() ?: 0)

    result = result * 0x001F + (this.regionId?.hashCode() ?: 0)

    return result
  }

  public override fun toString(): String = "CustomerAddressRegionModel(region=${this.region}, regionCode=${this.regionCode}, regionId=${this.regionId})"
}

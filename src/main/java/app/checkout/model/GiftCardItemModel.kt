/*
 * Holds one message card option: an id, a store id, a name, a status flag, image and price
 * strings, and a sort order. Every property is nullable. It gives value equality, hashing and text
 * form over all seven properties in constructor order. A null property equals only null and adds 0
 * to the hash, so partially filled instances compare and hash without errors.
 */
package app.checkout.model

public class GiftCardItemModel public constructor(
  public val messageCardId: Int?,
  public val storeId: Int?,
  public val name: String?,
  public val status: Boolean?,
  public val image: String?,
  public val price: String?,
  public val sortOrder: Int?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GiftCardItemModel) return false

    if (this.messageCardId != other.messageCardId) return false
    if (this.storeId != other.storeId) return false
    if (this.name != other.name) return false
    if (this.status != other.status) return false
    if (this.image != other.image) return false
    if (this.price != other.price) return false
    if (this.sortOrder != other.sortOrder) return false

    return true
  }

  /**
   * Example: with every property null the result stays 0 at each step. With only sortOrder = 5 the
   * result is 5, because it is added last with no later multiply by 31.
   */
  public override fun hashCode(): Int {
    var result = this.messageCardId?.hashCode() ?: 0

    result = result * 0x001F + (this.storeId?.hashCode() ?: 0)

    result = result * 0x001F + (this.name?.hashCode() ?: 0)

    result = result * 0x001F + (this.status?.hashCode() ?: 0)

    result = result * 0x001F + (this.image?.hashCode() ?: 0)

    result = result * 0x001F + (this.price?.hashCode() ?: 0)

    result = result * 0x001F + (this.sortOrder?.hashCode() ?: 0)

    return result
  }

  public override fun toString(): String = "GiftCardItemModel(messageCardId=${this.messageCardId}, storeId=${this.storeId}, name=${this.name}, status=${this.status}, image=${this.image}, price=${this.price}, sortOrder=${this.sortOrder})"
}

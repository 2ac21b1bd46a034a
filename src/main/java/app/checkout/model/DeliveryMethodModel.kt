/*
 * Describes one delivery option: an id, title, delivery date, timing texts and a charge kept as
 * strings, plus a selected flag. It gives value equality, hashing and text form over all seven
 * properties. Every property is val, so copy(selected) is the only way to change the flag, and it
 * returns a new instance while leaving the original unchanged.
 */
package app.checkout.model

public class DeliveryMethodModel public constructor(
  public val id: Int,
  public val title: String,
  public val deliveryDate: String,
  public val withIn: String,
  public val orderIn: String,
  public val deliveryCharge: String,
  public val selected: Boolean,
) {
  /**
   * Keeps the other six properties as they are. Because selected takes part in equals and
   * hashCode, the copy with a flipped flag is not equal to the original, and a set or map holding
   * the old instance will not find the new one.
   */
  public fun copy(selected: Boolean): DeliveryMethodModel =
    DeliveryMethodModel(this.id, this.title, this.deliveryDate, this.withIn, this.orderIn, this.deliveryCharge, selected)

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeliveryMethodModel) return false

    if (this.id != other.id) return false
    if (this.title != other.title) return false
    if (this.deliveryDate != other.deliveryDate) return false
    if (this.withIn != other.withIn) return false
    if (this.orderIn != other.orderIn) return false
    if (this.deliveryCharge != other.deliveryCharge) return false
    if (this.selected != other.selected) return false

    return true
  }

  /**
   * Folds in constructor order with multiplier 31, so the id comes first and the selected flag
   * last. On the JVM, Boolean hashes to 1231 for true and 1237 for false, so flipping selected
   * changes the final hash by 6.
   */
  public override fun hashCode(): Int {
    var result = this.id.hashCode()

    result = result * 0x001F + this.title.hashCode()

    result = result * 0x001F + this.deliveryDate.hashCode()

    result = result * 0x001F + this.withIn.hashCode()

    result = result * 0x001F + this.orderIn.hashCode()

    result = result * 0x001F + this.deliveryCharge.hashCode()

    result = result * 0x001F + this.selected.hashCode()

    return result
  }

  public override fun toString(): String = "DeliveryMethodModel(id=${this.id}, title=${this.title}, deliveryDate=${this.deliveryDate}, withIn=${this.withIn}, orderIn=${this.orderIn}, deliveryCharge=${this.deliveryCharge}, selected=${this.selected})"
}

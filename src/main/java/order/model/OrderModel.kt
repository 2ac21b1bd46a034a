/*
 * Represents one order in a list, with hand-written equality, hashing and a string form. All three
 * cover the same eleven properties: the ten constructor values plus deliveryType.
 */
package order.model

import app.model.ShippingMethod
import app.order.DeliveryType

class OrderModel(
    val id: String,
    val orderId: String?,
    val createdAt: String?,
    val currentStatusLabel: String?,
    val currentStatusDate: String?,
    val currentStatusColor: String?,
    val isBullet: Boolean?,
    val items: List<Item?>?,
    val status: OrderStatus?,
    val shippingCode: DeliveryType?,
) {
    /**
     * This is declared in the body rather than the constructor, so it is null on each instance and
     * adds 0 to the hash.
     */
    val deliveryType: ShippingMethod? = null

    /**
     * It checks the same fields that hashCode mixes, so equal orders hash alike. items uses List
     * equality, so the same elements in the same order match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderModel) return false

        if (id != other.id) return false
        if (orderId != other.orderId) return false
        if (deliveryType != other.deliveryType) return false
        if (createdAt != other.createdAt) return false
        if (currentStatusLabel != other.currentStatusLabel) return false
        if (currentStatusDate != other.currentStatusDate) return false
        if (currentStatusColor != other.currentStatusColor) return false
        if (isBullet != other.isBullet) return false
        if (items != other.items) return false
        if (status != other.status) return false
        if (shippingCode != other.shippingCode) return false

        return true
    }

    override fun hashCode(): Int {
        // Nullable fields use Kotlin's Any?.hashCode(), which gives 0 for null. With id hashing to
        // h and everything else null, the result is h times 31 to the tenth power, with Int
        // overflow wrapping.
        var result = id.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + (deliveryType?.hashCode() ?: 0)
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + currentStatusLabel.hashCode()
        result = 31 * result + currentStatusDate.hashCode()
        result = 31 * result + currentStatusColor.hashCode()
        result = 31 * result + isBullet.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + shippingCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderModel(id=$id, orderId=$orderId, deliveryType=$deliveryType, createdAt=$createdAt, currentStatusLabel=$currentStatusLabel, currentStatusDate=$currentStatusDate, currentStatusColor=$currentStatusColor, isBullet=$isBullet, items=$items, status=$status, shippingCode=$shippingCode)"
    }


}

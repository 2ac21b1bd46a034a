/*
 * Holds ten nullable strings describing one listed item, such as ids, link target, name, image and
 * counts, and gives instances equality, hashing and printing over all ten. Counts and dates are
 * kept as strings, so no parsing happens here.
 */
package app.graphql

class Item ( val date: String?, val id: String?, val image: String?, val incrementId: String?, val linkId: String?, val linkType: String?,
                val name: String?,
                val orderItemCount: String?,
                val shortDescription: String?,
                val type: String?) {

    /**
     * Checks all ten fields in declaration order and returns false at the first difference; two
     * items with every field null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is Item) return false
        if(date != other.date) return false
        if(id != other.id) return false
        if(image != other.image) return false
        if(incrementId != other.incrementId) return false
        if(linkId != other.linkId) return false
        if(linkType != other.linkType) return false
        if(name != other.name) return false
        if(orderItemCount != other.orderItemCount) return false
        if(shortDescription != other.shortDescription) return false
        if(type != other.type) return false
        return true
    }

    /**
     * Folds the same ten fields as equals with result = 31 * result + next, and Int overflow just
     * wraps; null fields add 0.
     */
    override fun hashCode(): Int {
        var __result = date.hashCode()
        __result = 31 * __result + id.hashCode()
        __result = 31 * __result + image.hashCode()
        __result = 31 * __result + incrementId.hashCode()
        __result = 31 * __result + linkId.hashCode()
        __result = 31 * __result + linkType.hashCode()
        __result = 31 * __result + name.hashCode()
        __result = 31 * __result + orderItemCount.hashCode()
        __result = 31 * __result + shortDescription.hashCode()
        __result = 31 * __result + type.hashCode()
        return __result
    }

    /**
     * The printed keys use snake_case rather than the Kotlin property names.
     */
    override fun toString(): String =
            "Item(date=$date, id=$id, image=$image, increment_id=$incrementId, link_id=$linkId, link_type=$linkType, name=$name, order_item_count=$orderItemCount, short_description=$shortDescription, type=$type)"
}

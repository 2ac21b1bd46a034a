/*
 * Holds one nullable default-shipping flag. Two instances are equal when their flags match, and a
 * null flag hashes to 0.
 */
package app.graphql

class Address3(
    val defaultShipping: Boolean?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Address3) return false

        if (defaultShipping != other.defaultShipping) return false

        return true
    }

    override fun hashCode(): Int = defaultShipping?.hashCode() ?: 0

    override fun toString(): String = "Address(default_shipping=$defaultShipping)"
}

/*
 * Holds a saved-for-later product. Its toString labels it SaveForLaterMultiple, not the class
 * name.
 */
package app.graphql

data class SaveForLaterItem(
    val id: Int?,
    val name: String?,
    val sku: String?,
    val price: Price2?,
) {
    override fun toString(): String = "SaveForLaterMultiple(id=$id, name=$name, sku=$sku, price=$price)"
}

/*
 * Describes a gift wrap option: ids, name, description, status, image, price and sort order, all
 * nullable; toString uses snake-case labels.
 */
package app.graphql

data class WrapItem(
  val wrapId: Int?,
  val storeId: Int?,
  val name: String?,
  val description: String?,
  val status: Boolean?,
  val image: String?,
  val price: String?,
  val sortOrder: Int?
) {
  override fun toString() = "WrapItem(wrap_id=$wrapId, store_id=$storeId, name=$name, description=$description, " +
      "status=$status, image=$image, price=$price, sort_order=$sortOrder)"
}

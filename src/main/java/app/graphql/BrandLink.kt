/*
 * Holds a brand's name, URL key, and a link type with its id, all nullable.
 */
package app.graphql

data class BrandLink(
  val brandName: String?,
  val urlKey: String?,
  val linkType: String?,
  val linkId: String?,
) {
  override fun toString(): String =
    "Brand_name1(brand_name=$brandName, url_key=$urlKey, link_type=$linkType, link_id=$linkId)"
}

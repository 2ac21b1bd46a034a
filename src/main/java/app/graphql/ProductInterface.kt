/*
 * Holds a product's typename, image, required PriceRange4, name, sku and share link. The
 * customizable options part is nullable and shows as onCustomizableProductInterface in the text
 * form.
 */
package app.graphql

data class ProductInterface(
    val typename: String,
    val image: ImageData?,
    val priceRange: PriceRange4,
    val name: String?,
    val sku: String?,
    val shareUrl: String?,
    val customizableProductInterface: CustomizableProductOptions?
) {
  override fun toString(): String =
      "Product_interface(__typename=$typename, image=$image, price_range=$priceRange, name=$name, sku=" +
          "$sku, share_url=$shareUrl, onCustomizableProductInterface=$customizableProductInterface)"
}

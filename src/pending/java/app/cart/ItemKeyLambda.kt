/*
 * Builds a key for each list index from the ids in the product source, with the key format chosen
 * by variant.
 */
package app.cart

import app.model.ProductModel
import app.paging.ProductSource

class ItemKeyLambda(
    private val listOfProductModel: ProductSource,
    private val variant: Int,
) : (Int) -> Any {
    override fun invoke(
        view: Int,
    ): Any {
        return when (variant) {
            // For index 3 and id "7", variant 0 gives "7" and any other variant gives "7_3". A
            // missing product gives "temp_key_3" in the second format.
            0 -> (listOfProductModel.get(view) as ProductModel?)?.id ?: ""
            else -> "${(listOfProductModel.get(view) as ProductModel?)?.id ?: "temp_key"}_$view"
        }
    }
}

/*
 * Holds one cart line, keeping countInCart and countInCartApi as separate counts beside an
 * isSynced flag.
 */
package app.model3

data class CartDbModel (
        val productId : Int,
        val id: String,
        val sku: String?,
        val name: String,
        val price: Double,
        val countInCart : Int,
        val countInCartApi : Int,
        val isSynced : Boolean
)

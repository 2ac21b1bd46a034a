package app.cart

import app.model.ProductModel
import app.model3.CartDbModel

// The names the product item builder (AnimatedContentBuilder) calls on the list's models and intents.

/** A quantity change is the list's UpdateItemQuantity. */
typealias UpdateQuantity = UpdateItemQuantity

/** A stored cart row's count. */
val CartDbModel.quantity: Int get() = countInCart

/** The product with the list's state merged in: the chosen quantity (apiCount), its cart count and wish-list id. */
fun ProductModel.copy(isSelectCompare: Boolean, quantity: Int, cartQuantity: Int, wishlistId: Int): ProductModel =
    copy(isSelectCompare = isSelectCompare, apiCount = quantity, countInCart = cartQuantity, wishlistItemId = wishlistId)

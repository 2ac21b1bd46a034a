/*
 * Cart event carrying one ProductModel, with data-class value equality.
 */
package app.cart.update

import app.model.ProductModel

data class AddToFavorite(val product: ProductModel) : CartEvent()

/*
 * ListRequest value holding one product; equality and copy come from the data class.
 */
package app.cart

import app.model.ProductModel

data class AddToCompareList(val item: ProductModel) : ListRequest()

/*
 * Keeps products whose id differs from the selected RemoveItem's item; other selection types fail
 * the cast.
 */
package app.product.coroutines

import app.model.ProductModel
import app.ui.list2.ItemSelector
import app.ui.list2.RemoveItem

fun notSameFilter(selection: ItemSelector<ProductModel>, product: ProductModel): Boolean {
    return (selection as RemoveItem<ProductModel>).item.id != product.id
}

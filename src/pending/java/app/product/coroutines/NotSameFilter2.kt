/*
 * Keeps variants whose id differs from the selected RemoveItem's item; other selection types fail
 * the cast.
 */
package app.product.coroutines

import app.model.ProductModel
import app.ui.list2.ItemSelector
import app.ui.list2.RemoveItem

fun notSameFilter2(selection: ItemSelector<ProductModel>, variant: ProductModel): Boolean {
    return (selection as RemoveItem<ProductModel>).item.id != variant.id
}

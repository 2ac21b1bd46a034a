/*
 * Turns a product callback into a Boolean listener that ignores the Boolean and passes the
 * captured product.
 */
package app.caldavel

import app.model.ProductModel

@Suppress("FunctionName")
fun BooleanEventCallback(callback: (ProductModel) -> Unit, event: ProductModel): (Boolean) -> Unit {
    return {
        callback(event)
    }
}

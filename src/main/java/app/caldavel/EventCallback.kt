/*
 * Binds a product to a callback, giving a no-argument action that passes that product on.
 */
package app.caldavel

import app.model.ProductModel

@Suppress("FunctionName")
fun EventCallback(callback: (ProductModel) -> Unit, event: ProductModel): () -> Unit {
    return {
        callback(event)
    }
}

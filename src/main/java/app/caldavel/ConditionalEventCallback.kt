/*
 * Builds an action that passes the product to the callback only if condition was false when the
 * action was built.
 */
package app.caldavel

import app.model.ProductModel

@Suppress("FunctionName")
fun ConditionalEventCallback(condition: Boolean, callback: (ProductModel) -> Unit, event: ProductModel): () -> Unit {
    return {
        if (!condition) {
            callback(event)
        }
    }
}

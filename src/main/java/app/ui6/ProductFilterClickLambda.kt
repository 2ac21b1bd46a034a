/*
 * Binds a callback to one CustomeFieldModel as a no-argument function; each invoke passes that
 * stored model to the callback for any index.
 */
package app.ui6

import order.model.CustomeFieldModel

internal class ProductFilterClickLambda(
    private val callback: ((CustomeFieldModel) -> Unit),
    private val productFilter: CustomeFieldModel,
    private val index: Int
): Function0<Unit> {

    override fun invoke() {
        when(index){
            0 -> callback(productFilter)
            else -> callback(productFilter)
        }
    }
}

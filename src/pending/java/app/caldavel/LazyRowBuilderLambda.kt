/*
 * Builds a lazy list from catalog.configurationItems. Each element becomes one item drawn by
 * LazyItemContentLambda, with error supplied for the equality check and text as the callback.
 */
package app.caldavel

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.catalog.model.ElectronicConfigurationBaseModel
import app.catalog.model.ElectronicConfigurationModel

class LazyRowBuilderLambda(
    val catalog: ElectronicConfigurationBaseModel,
    val error: ElectronicConfigurationModel,
    val text: (ElectronicConfigurationModel) -> Unit,
    val id: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        val t0 = catalog.configurationItems
        // A null list yields zero items rather than a failure.
        val t1 = t0 ?: emptyList()
        p1.items(
            t1.size,
            null,
            LazyItemsLambda(t1, when (id) {
                0 -> 0
                else -> 1
            }),
            composableLambdaInstance(-632812321, true, LazyItemContentLambda(t1, error, text, when (id) {
                0 -> 0
                else -> 1
            }))
        )
    }
}

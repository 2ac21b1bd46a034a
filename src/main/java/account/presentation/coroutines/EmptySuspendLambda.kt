/*
 * Serves as an onStart block, as in WishListLoadLambda, that emits nothing and changes no state.
 */
package account.presentation.coroutines

import app.checkout.result.Result2
import kotlinx.coroutines.flow.FlowCollector

// Start action that does nothing
internal class EmptySuspendLambda : suspend (FlowCollector<Result2<*>>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Result2<*>>) {
    }
}

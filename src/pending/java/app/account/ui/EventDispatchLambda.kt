package app.account.ui

import kotlinx.coroutines.CoroutineScope

class EventDispatchLambda(
    val callback: (AccountEvent) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is ignored, and exactly one fixed event is sent.
        callback(BrandListLoader.Default)
    }
}

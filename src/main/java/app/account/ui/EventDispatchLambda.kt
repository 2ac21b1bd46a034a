package app.account.ui

import kotlinx.coroutines.CoroutineScope

class EventDispatchLambda(
    val callback: (AccountEvent) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /** The compiled form's constructor, whose second argument is the lambda's unused continuation. */
    constructor(callback: (AccountEvent) -> Unit, completion: Any?) : this(callback)

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is ignored, and exactly one fixed event is sent.
        callback(BrandListLoader.Default)
    }
}

package app.fetch

import app.checkout.result.Result2

// Collects a result and ignores it.
internal class EmptyResultLambda : suspend (Result2) -> Unit {
    /**
     * Every Result2 value is dropped. Nothing is emitted or thrown.
     */
    override suspend fun invoke(result: Result2) {}
}

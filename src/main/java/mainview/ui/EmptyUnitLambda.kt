/*
 * Shared no-op callback, passed as the loading overlay's click handler.
 */
package mainview.ui

object EmptyUnitLambda : () -> Unit { override fun invoke() = Unit }

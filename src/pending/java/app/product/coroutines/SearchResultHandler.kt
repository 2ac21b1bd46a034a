// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.LoadStatus
import app.ui7.ValueHelpers
import com.dralavel.product.presentation.viewmodel.SearchViewModel
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.update

/**
 * Turns one emitted search Result2 into sections and a load status on the search view model.
 * create gives each emission its own instance.
 */
internal class SearchResultHandler(
    private val viewModel: SearchViewModel,
    continuation: Continuation<Any?>?
): SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
    /**
     * The emission stored by create. A null or unmatched value changes nothing.
     */
    private var result: Result2? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val handler = SearchResultHandler(viewModel, completion as Continuation<Any?>)
        handler.result = value as Result2?
        return handler as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SearchResultHandler).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? =
        result.getOrThrow().also {
            when(val result = this.result) {
                is FlowError -> {
                    val error = result.error

                    viewModel.uiState.update {
                        // loadStatus is set to whatever ValueHelpers.wrapNonNull returns for this
                        // error.
                        it.copy(loadStatus = ValueHelpers.wrapNonNull(error, "error", error))
                    }
                }
                is FlowSuccess -> {

                    // The sections and the Loaded status are set in one update, so observers never
                    // see the new sections with an old status.
                    viewModel.uiState.update {
                        it.copy(
                            sections = result.data,
                            loadStatus = LoadStatus.Loaded
                        )
                    }
                }
                else -> Unit
            }
        }
}

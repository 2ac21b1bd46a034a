/*
 * Applies a search suggestion result to the view model's UI state: an error clears the suggested
 * content and a success stores its data.
 */
package app.product.coroutines

import app.catalog.model.SearchSuggestedContentModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.product.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.update

internal class SearchEventLambda(private val model: SearchViewModel) {
    suspend fun invoke(other: Result2<*>) {
        if (other is FlowError) {
            // Clearing to null hides suggestions from an earlier search instead of leaving them on
            // screen after a failed lookup.
            model.uiState.update { it.copy(suggestedContentModel = null) }
        } else if (other is FlowSuccess<*>) {
            // Success data must be a SearchSuggestedContentModel or null; other result types leave uiState
            // untouched.
            model.uiState.update { it.copy(suggestedContentModel = other.data as SearchSuggestedContentModel?) }
        }
    }
}

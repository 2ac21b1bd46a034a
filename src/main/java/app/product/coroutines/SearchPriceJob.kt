/*
 * Stores each received amount as the search view model's cartPriceTotal, replacing the previous
 * value through an atomic state update.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.update

internal class SearchPriceJob(private val viewModel: SearchViewModel) :
    suspend (Double) -> Unit {
    override suspend fun invoke(amount: Double) {
        viewModel.uiState.update { it.copy(cartPriceTotal = amount) }
    }
}

/*
 * On each PagingData it receives, sets the brand list's loadStatus to Loading through an atomic
 * state update and leaves the other fields unchanged.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import app.common.error.LoadStatus
import androidx.paging.PagingData
import kotlinx.coroutines.flow.update

internal class BrandListResetJob(private val viewModel: BrandListViewModel) :
    suspend (PagingData<*>) -> Unit {
    override suspend fun invoke(pagingData: PagingData<*>) {
        viewModel.uiState.update {
            it.copy(
                loadStatus = LoadStatus.Loading
            )
        }
    }
}

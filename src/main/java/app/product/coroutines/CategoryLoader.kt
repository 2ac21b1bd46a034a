package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.CategoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun CoroutineScope.CategoryLoader(
    viewModel: CategoryViewModel
) {
    // Loading is set before the first item arrives.
    viewModel.productUseCase.getCategories().onStart {
        viewModel.uiState.setLoading(viewModel.category)
    }.collectLatest {
        // A result with null data is shown as an error state.
        if (it.data != null) viewModel.uiState.setData(viewModel.category, it.data)
        else viewModel.uiState.setError(viewModel.category)
    }
}

/*
 * Loads the category list for the product URL's category id and feeds each result to
 * ProductListUpdater. It returns without loading when productUrl or its categoryId is null, parses
 * the id to an Int, and passes the CategoryListEmitter flow with a new CustomerInfo2 through
 * T3.U0_2.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import repository.CategoryListEmitter

internal suspend fun ProductListLoader4(loadedViewModel: ProductListViewModel) {
    val viewModel = loadedViewModel
    val productUrl = viewModel.productUrl ?: return
    val categoryId = productUrl.categoryId ?: return
    // A blank id is requested as "0"
    val id = if (categoryId.isNullOrBlank()) "0" else categoryId
    val categoryUseCase = viewModel.useCases.categoryUseCase
    // A non-numeric id such as "12a" throws NumberFormatException here.
    val parsedId = Integer.parseInt(id)
    val repository = categoryUseCase.repository
    val categoriesFlow = flow(CategoryListEmitter(repository, parsedId))
    T3.U0_2(
        CustomerInfo2(),
        categoriesFlow,
    ).collectLatest { ProductListUpdater(result = it, viewModel = viewModel) }
}

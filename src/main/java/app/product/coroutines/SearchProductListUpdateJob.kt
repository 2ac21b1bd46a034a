/*
 * Passes the chosen filter items unchanged to the search product list view model's searchProducts.
 */
package app.product.coroutines

import app.model.FilterItemModelForSearch as CategoryListModel

/**
 * CategoryListModel in this file is an import alias for FilterItemModelForSearch.
 */
suspend fun SearchProductListUpdateJob(viewModel: com.dralavel.product.presentation.viewmodel.SearchProductListViewModel, values: ArrayList<CategoryListModel>) =
    viewModel.searchProducts(values)

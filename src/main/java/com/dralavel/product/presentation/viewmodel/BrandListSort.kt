package com.dralavel.product.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.catalog.model.SortModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A sort picked on the brand's list (the header's sort): it becomes sortBy and the products load again in that order (loadBrandPage). */
fun BrandListViewModel.changeSortBy(sort: SortModel) {
    uiState.update { it.copy(sortBy = sort) }
    viewModelScope.launch { loadBrandPage(sort, null) }
}

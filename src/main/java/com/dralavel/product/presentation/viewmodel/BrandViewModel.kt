/*
 * Shows a brand page. The brand name from the arguments becomes the title at once. A loader
 * coroutine then fetches content for the brand identifier and reports back through
 * brandResultCollector, which fills the item list or an error state and ends loading. Brand clicks
 * become navigation requests.
 */
package com.dralavel.product.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brand.ApiProvider
import app.ui.feedback.BaseViewModel
import app.brand.BrandCategoryClick
import app.brand.BrandUiState
import app.brand.NavigateToBrandCategory
import datastore.DataStoreRepository as DelegateHolder
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.product.coroutines.LoadBrandProducts
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.common.error.ErrorInfo
import app.model.HomeComponentItem
import status.LoadStatus

class BrandViewModel(
    savedStateHandle: SavedStateHandle,
    val brandRepository: ApiProvider,
    dataStoreRepository: DelegateHolder
) : BaseViewModel<BrandUiState, BrandCategoryClick, Any>(BrandUiState(true, null, emptyList(), LoadStatus.Idle, false)) {

    val brandName: String = savedStateHandle.get<String>("arg_brand_name") ?: ""
    val brandIdentifier: String =
        savedStateHandle.get<String>("arg_brand_identifier") ?: ""

    init {
        _uiState.update { currentState ->
            currentState.copy(
                title = brandName,
            )
        }
        // The loader receives this view model and the launching coroutine's scope, so its work is
        // tied to viewModelScope.
        viewModelScope.launch { LoadBrandProducts(this@BrandViewModel, brandIdentifier).invoke(this) }

    }

    /** Takes each result of the brand page request (LoadBrandProducts): the blocks, or the error's content. */
    @Suppress("UNCHECKED_CAST")
    fun brandResultCollector(result: Any) {
        // The success branch casts data to a list of HomeComponentItem without checking, so a
        // wrong element type fails only when an element is read. An error that is not an ErrorInfo
        // becomes Error(null), and any other result leaves state unchanged.
        when (result) {
            is FlowSuccess<*> -> _uiState.update {
                it.copy(isLoading = false, items = result.data as List<HomeComponentItem>, contentViewState = LoadStatus.Loaded)
            }
            is FlowError -> _uiState.update {
                it.copy(isLoading = false, contentViewState = LoadStatus.Error(result.error as? ErrorInfo))
            }
        }
    }

    override fun handleIntent(event: BrandCategoryClick) {

        // The parameter type is already BrandCategoryClick, so every event takes this single
        // branch.
        when (event) {

            is BrandCategoryClick -> {
                sendRequest(NavigateToBrandCategory(event.brand))
            }
        }
    }
}

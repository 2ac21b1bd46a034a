package com.dralavel.product.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.ApiProvider
import app.ui.feedback.BaseViewModel
import app.brand.BrandCategoryClick
import app.brand.BrandUiState
import app.brand.NavigateToBrandCategory
import app.adapter.DelegateHolder
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.product.coroutines.LoadBrandProducts
import status.AccountStatus

class BrandViewModel(
    savedStateHandle: SavedStateHandle,
    val brandRepository: ApiProvider,
    dataStoreRepository: DelegateHolder
) : BaseViewModel<BrandUiState, BrandCategoryClick, Any>(BrandUiState(true, null, emptyList(), AccountStatus.DEFAULT, false)) {

    /**
     * The brand name is used only as the screen title and is empty when the argument is missing.
     */
    val brandName: String = savedStateHandle.get<String>("arg_brand_name") ?: ""
    val brandIdentifier: String =
        savedStateHandle.get<String>("arg_brand_identifier") ?: ""

    init {
        uiState.update { currentState ->
            currentState.copy(
                title = brandName,
            )
        }
        // Products are loaded by brandIdentifier, not by the display name.
        viewModelScope.launch(
            block = LoadBrandProducts(this, brandIdentifier, null)
        )

    }

    /**
     * Only BrandCategoryClick is accepted, so the when has a single branch.
     */
    override fun handleIntent(event: BrandCategoryClick) {

        when (event) {

            is BrandCategoryClick -> {
                sendRequest(NavigateToBrandCategory(event.brand))
            }
        }
    }
}

/*
 * Backs a product filter screen. Filter groups and the current price range are seeded from
 * navigation arguments. List and price edits are applied to the UI state, and ApplyFilters emits a
 * NavigateToPlp request with the chosen range. minPrice and maxPrice sit outside the UI state:
 * they are set only by SetPriceMinMaxTotalValue and read only by ClearFilters, and until that
 * action runs they are 0.
 */
package com.dralavel.product.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import app.ui.feedback.BaseViewModel
import app.catalog.model.FilterByModel
import com.dralavel.product.R
import dagger.hilt.android.lifecycle.HiltViewModel
import app.plp.filter.NavigateToPlp
import app.plp.filter.ApplyFilters
import app.plp.filter.ClearFilters
import app.plp.filter.FilterByClicked
import app.plp.filter.FilterItemsChanged
import app.plp.filter.Ignored
import app.plp.filter.PriceAction
import app.plp.filter.Search
import app.plp.filter.SetPriceMinMaxTotalValue
import app.plp.filter.SetPriceMinMaxValue
import app.plp.filter.ProductsFilterUiState
import javax.inject.Inject
import app.ui.compose5.fromJsonList
import kotlinx.coroutines.flow.update
import status.LoadStatus
import app.data.repository.ProductUseCase

@HiltViewModel
class ProductsFilterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    productUseCase: ProductUseCase,
) :
    BaseViewModel<ProductsFilterUiState, PriceAction, Any>(initialState = ProductsFilterUiState(null, null, LoadStatus.Idle, false, TextFieldValue(), 0f, 0f)) {

    private val productFilters: List<FilterByModel>? =
        savedStateHandle.get<String>("arg_product_filters")
            ?.fromJsonList()
    /**
     * A raw string argument that may be null, blank or the literal "null". The init block guards
     * against all three for the maximum.
     */
    private val priceMaxValue =
        savedStateHandle.get<String>("arg_max_price_value")
    private val priceMinValue =
        savedStateHandle.get<String>("arg_min_price_value")

    /**
     * Bounds that ClearFilters restores the price range to.
     */
    private var minPrice = 0f
    private var maxPrice = 0f


    init {
        // firstOrNull() leaves nothing selected when the filter list is empty. Otherwise the
        // first group starts selected.
        if (productFilters != null) {
            // Runs only when the filters argument was present. Otherwise filters stay null and the
            // view state stays Idle.
            uiState.update {
                it.copy(
                    filters = productFilters,
                    selectedFilterByItem = productFilters.firstOrNull(),
                    contentViewState = LoadStatus.Loaded
                )
            }
        }

        // Only the maximum is checked for blankness. A null minimum falls back to 0f. Example:
        // "100" and "500" select 100f to 500f.
        if (priceMinValue != "null" &&
            priceMaxValue != "null" &&
            !priceMaxValue.isNullOrBlank()
        ) {
            uiState.update {
                it.copy(
                    minSelectedValue = priceMinValue?.toFloat() ?: 0f,
                    maxSelectedValue = priceMaxValue?.toFloat() ?: 0f
                )
            }
        } else {
            // Missing or "null" bounds reset both ends to 0f.
            uiState.update { it.copy(minSelectedValue = 0f, maxSelectedValue = 0f) }

        }


    }

    override fun onIntent(intent: PriceAction) {
        when (intent) {
            is Search -> {
                uiState.update { it.copy(queryFieldValue = intent.query) }
            }

            ApplyFilters -> {
                // A zero minimum is sent as "1" and any other value as its float text. Example: 0f
                // to 2500f sends "1" and "2500.0".
                val minValue =
                    if (uiState.value.minSelectedValue.toString() == "0.0")
                        "1"

                    else uiState.value.minSelectedValue.toString()
                val maxValue =
                    uiState.value.maxSelectedValue.toString()
                // With no filter list loaded, a snackbar is shown instead of navigating.
                uiState.value.filters?.let {
                    sendRequest(
                        NavigateToPlp(
                            minPriceValue = minValue,
                            maxPriceValue = maxValue,
                            filters = it
                        )
                    )
                } ?: showSnackbar(
                    resId = R.string.something_went_wrong,
                    leadingIcon = R.drawable.ic_warning_failed
                )
            }

            ClearFilters -> {
                // Every item in every group is deselected. Null filters become an empty list.
                val newFilterList = uiState.value.filters?.map { filter ->
                    filter.copy(
                        filterList = filter.filterList?.map { item ->
                            item.copy(isSelected = false)
                        }
                    )
                } ?: emptyList()
                // The range goes back to the last bounds from SetPriceMinMaxTotalValue, or 0f if
                // none were received.
                uiState.update {
                    it.copy(
                        filters = newFilterList,
                        minSelectedValue = minPrice,
                        maxSelectedValue = maxPrice
                    )
                }
            }

            is FilterByClicked -> {
                // Switching groups also clears the search text, so a query from one group doesn't
                // filter the next.
                uiState.update {
                    it.copy(
                        selectedFilterByItem = intent.filterByItem,
                        queryFieldValue = it.queryFieldValue.copy(text = "")
                    )
                }
            }

            is FilterItemsChanged -> {
                // Matching is by value across all groups, so same-valued items in different groups
                // all flip together.
                val newFilterList = uiState.value.filters?.map { filter ->
                    filter.copy(
                        filterList = filter.filterList?.map { item ->
                            if (item.value == intent.filterItem.value) {
                                item.copy(isSelected = !item.isSelected)
                            } else item
                        }
                    )
                } ?: emptyList()

                uiState.update { it.copy(filters = newFilterList) }
            }



            // Deliberately does nothing.
            Ignored -> {}


            is SetPriceMinMaxValue -> {
                uiState.update {
                    it.copy(
                        minSelectedValue = intent.minValue,
                        maxSelectedValue = intent.maxValue
                    )
                }
            }

            is SetPriceMinMaxTotalValue -> {
                // Stored only in fields, so this action leaves the visible selection unchanged.
                minPrice = intent.minValue
                maxPrice = intent.maxValue
            }


        }
    }


}

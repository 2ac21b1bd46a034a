/*
 * Runs the category screen. The guest flag is read once from the data store into the initial
 * state, and init launches two loaders that are given this view model. On a tab tap, handleIntent
 * sorts the tab's sub-blocks into the state fields the screen shows. Tapping a sub item or a brand
 * converts it with toConfigDto and requests the product list or brand list screen.
 */
package com.dralavel.product.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import app.ui.catalog.CategoryClickEvent
import app.ui.catalog.CategoryItemClick
import app.ui.catalog.CategorySubItemBrandClick
import app.ui.catalog.CategorySubItemClick
import app.ui.catalog.CategoryUiState
import app.ui.catalog.NavigateToBrandListScreen
import app.ui.catalog.NavigateToProductListScreen
import datastore.FeatureFlags
import datastore.DataStoreRepository as DelegateHolder
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.LoggerHolder
import app.brand.mapping.CategoryBlockKind
import app.brand.mapping.parseCategoryType
import app.brand.mapping.toConfigDto
import app.brand.mapping.toImageItem
import app.product.coroutines.CategoryLoadLambda
import app.product.coroutines.CategoryLoader
import app.data.repository.ProductUseCase
import status.LoadStatus

class CategoryViewModel(
    val dataStoreRepository: DelegateHolder,
    val productUseCase: ProductUseCase,
) : BaseViewModel<CategoryUiState, CategoryClickEvent, Any>(
    CategoryUiState(
        dataStoreRepository.isGuest(),
        false,
        LoadStatus.Idle,
        emptyList(),
        null,
        0,
        null,
        null,
        null,
        null
    )
) {

    init {
        // Each loader runs in its own coroutine, so neither waits for the other.
        viewModelScope.launch { CategoryLoadLambda(this@CategoryViewModel).invoke() }
        viewModelScope.launch { CategoryLoader(this@CategoryViewModel) }
    }

    override fun handleIntent(event: CategoryClickEvent) {

        when (event) {

            is CategoryItemClick -> {
                // The tapped tab is stored first, before its blocks are examined.
                _uiState.update { currentState ->
                    currentState.copy(
                        selectedTabItem = event.item
                    )
                }

                val subItems = event.item.subItems
                // Null or empty subItems change only the selected tab. A field is written only
                // when a block of its kind appears, and a later block of the same kind overwrites
                // an earlier one. For example, [MOBILE_CATEGORY_BLOCK, BANNER] sets
                // subCategoryItem and banner but leaves subCategoryBrandItem as it was.
                subItems?.forEach { subCategory ->
                    // A single MOBILE_CATEGORY_BLOCK clears the brand item and the banner
                    if (subItems.size == 1 &&
                        parseCategoryType(subCategory.blockType ?: "") == CategoryBlockKind.MOBILE_CATEGORY_BLOCK
                    ) {
                        // Because the condition tests the list size, it can pass only for a
                        // one-element list, on its only iteration.
                        _uiState.update { currentState ->
                            currentState.copy(
                                subCategoryBrandItem = null,
                                banner = null
                            )
                        }
                    }
                    LoggerHolder.logger.log("agerawgwef" + subCategory.blockType)
                    // A null blockType is parsed as an empty string, and kinds other than the
                    // three handled below are ignored.
                    when (parseCategoryType(subCategory.blockType ?: "")) {
                        CategoryBlockKind.MOBILE_CATEGORY_BLOCK -> _uiState.update { currentState ->
                            currentState.copy(
                                subCategoryItem = subCategory
                            )
                        }

                        CategoryBlockKind.BRAND_IMAGE -> _uiState.update { currentState ->
                            currentState.copy(
                                subCategoryBrandItem = subCategory
                            )
                        }

                        // The banner is rebuilt from the block's items through toImageItem; null
                        // items give a null banner.
                        CategoryBlockKind.BANNER -> _uiState.update { currentState ->
                            currentState.copy(
                                banner = subCategory.items?.map { items -> items.toImageItem() }
                            )
                        }

                        else -> {}
                    }
                }


            }

            is CategorySubItemClick -> {
                // Both sub-item clicks convert the item the same way and differ only in the
                // navigation request they send.
                val categoryData = event.subItem.toConfigDto()
                sendRequest(NavigateToProductListScreen(categoryData))
            }

            is CategorySubItemBrandClick -> {
                val categoryData = event.subItem.toConfigDto()
                sendRequest(NavigateToBrandListScreen(categoryData))
            }
        }
    }
}

package app.product.coroutines

import app.brand.mapping.CategoryBlockType
import app.brand.mapping.toCategoryBlockType
import app.brand.mapping.toImageItem
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.catalog.model.CategoryListDataModel
import com.dralavel.product.presentation.viewmodel.CategoryViewModel
import kotlinx.coroutines.flow.update
import viewstate.LoadStatus
import yg.f_2

/**
 * Result2 values other than FlowSuccess and FlowError leave the state unchanged.
 */
suspend fun CategoryResultHandler(
    viewModel: CategoryViewModel,
    result: Result2
) {
    when (result) {
        is FlowSuccess<*> -> {
            val uiState = viewModel.uiState

            // Unchecked cast: a list of another element type fails only when elements are read.
            val categoryList =
                result.data as List<CategoryListDataModel>

            val firstTab =
                f_2.I(categoryList)

            // Content is marked loaded before the block fields below are filled, so observers can
            // see it first.
            uiState.update {
                it.copy(
                    contentViewState = LoadStatus,
                    mainCategory = categoryList,
                    selectedTabItem = firstTab
                )
            }

            // With no first tab or sub items, block fields keep previous values; later blocks
            // overwrite earlier ones.
            firstTab?.subItems?.forEach { subItem ->

                val type =
                    (subItem.blockType ?: "").toCategoryBlockType()

                when (type) {

                    CategoryBlockType.BANNER -> {

                        uiState.update {
                            it.copy(
                                banner = subItem.items?.map { item ->
                                    item.toImageItem()
                                }
                            )
                        }
                    }

                    CategoryBlockType.SUB_CATEGORY -> {

                        uiState.update {
                            it.copy(
                                subCategoryItem = subItem
                            )
                        }
                    }

                    CategoryBlockType.SUB_CATEGORY_BRAND -> {

                        val blockType =
                            (subItem.blockType ?: "").toCategoryBlockType()

                        if (blockType ==
                            CategoryBlockType.MOBILE_CATEGORY_BLOCK
                        ) {

                            uiState.update {
                                it.copy(
                                    subCategoryBrandItem = subItem
                                )
                            }
                        }
                    }

                    else -> {}
                }
            }
        }

        is FlowError -> {
            // Throws ClassCastException when the error is not ErrorInfo.
            val error = result.error as ErrorInfo

            viewModel.uiState.update {
                it.copy(
                    contentViewState = error.toViewState()
                )
            }
        }
    }
}

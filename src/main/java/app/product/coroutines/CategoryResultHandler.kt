/*
 * Applies a category load result to the view model's uiState. A success stores the list as
 * mainCategory, marks content Loaded, selects the first category as the tab and copies that tab's
 * banner, mobile category block and brand image subItems into their own fields. An error stores
 * LoadStatus.Error instead. Each change is a separate uiState.update.
 */
package app.product.coroutines

import app.brand.mapping.CategoryBlockKind
import app.brand.mapping.parseCategoryType
import app.brand.mapping.toImageItem
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.catalog.model.CategoryListDataModel
import com.dralavel.product.presentation.viewmodel.CategoryViewModel
import kotlinx.coroutines.flow.update
import status.LoadStatus

suspend fun CategoryResultHandler(
    viewModel: CategoryViewModel,
    result: Result2<*>
) {
    // This when is a statement, so a Result2 that is neither FlowSuccess nor FlowError leaves
    // uiState untouched.
    when (result) {
        is FlowSuccess<*> -> {
            val uiState = viewModel.uiState

            // Precondition: a success must carry a List of CategoryListDataModel.
            val categoryList =
                result.data as List<CategoryListDataModel>

            // An empty list gives null here, so selectedTabItem becomes null and the loop below is
            // skipped, and banner and block fields keep their old values.
            val firstTab =
                categoryList.firstOrNull()

            uiState.update {
                it.copy(
                    contentViewState = LoadStatus.Loaded,
                    mainCategory = categoryList,
                    selectedTabItem = firstTab
                )
            }

            // A null blockType is parsed as an empty string. Later subItems of one kind overwrite
            // earlier ones: two BANNER blocks leave only the second one's images.
            firstTab?.subItems?.forEach { subItem ->

                val type =
                    parseCategoryType(subItem.blockType ?: "")

                when (type) {

                    CategoryBlockKind.BANNER -> {

                        uiState.update {
                            it.copy(
                                banner = subItem.items?.map { item ->
                                    item.toImageItem()
                                }
                            )
                        }
                    }

                    CategoryBlockKind.MOBILE_CATEGORY_BLOCK -> {

                        uiState.update {
                            it.copy(
                                subCategoryItem = subItem
                            )
                        }
                    }

                    CategoryBlockKind.BRAND_IMAGE -> {

                        val blockType =
                            parseCategoryType(subItem.blockType ?: "")

                        if (blockType ==
                            CategoryBlockKind.BRAND_IMAGE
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
            // The error must be an ErrorInfo. Only contentViewState changes, so mainCategory and
            // the other fields keep their previous values.
            val error = result.error as ErrorInfo

            viewModel.uiState.update {
                it.copy(
                    contentViewState = LoadStatus.Error(error)
                )
            }
        }
    }
}

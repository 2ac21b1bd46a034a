/*
 * Turns a top-data result for the brand list into UI state. Only a success changes anything;
 * errors and other results leave the state as it is.
 */
package app.product.coroutines

import app.catalog.model.ProductListTopDataModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import status.LoadStatus
import app.navigation.BrowseScreen
import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import kotlinx.coroutines.flow.update

internal suspend fun brandListUpdateJob2 (
    value: Result2<*>,
    model: BrandListViewModel
) {
    when (value) {
        is FlowSuccess -> {
            val data = value.data as ProductListTopDataModel
            model.uiState.update {
                // Null banners are dropped. The screen the list was opened from decides which
                // extra data is kept: HOME keeps categories and clears configuration, CATEGORY
                // keeps configuration and clears categories, and any other screen clears both.
                it.copy(
                    banners = data.banners?.filterNotNull(),
                    categories = if (model.uiState.value.fromScreen == BrowseScreen.HOME) data.categories?.filterNotNull() else null,
                    configuration = if (model.uiState.value.fromScreen == BrowseScreen.CATEGORY) data.configurations else null,
                    contentViewState = LoadStatus.SUCCESS
                )
            }
        }
        is FlowError -> {}
        else -> {}
    }
}

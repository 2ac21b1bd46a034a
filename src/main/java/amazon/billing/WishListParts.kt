package amazon.billing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.config.ChangeWarranty
import app.config.DismissWarrantyPopup
import app.config.WishListUiState
import app.model.ProductModel
import app.product.coroutines.ListingPopupModel
import com.dralavel.account.presentation.viewmodel.WishListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.BrandListModel
import model.WarrantyList
import model.WishListModel

// WishListScreen's reads of WishListViewModel and its state, under the names the screen calls.

val WishListUiState.isLoading: Boolean get() = loading

/** The wish list's entries: the paged list (wishLists) as far as loaded; reading each entry loads the next page. */
@Suppress("UNCHECKED_CAST")
val WishListUiState.warranties: List<WishListModel>
    @Composable get() {
        val pages = wishLists as? Flow<PagingData<WishListModel>> ?: return emptyList()
        val items = pages.collectAsLazyPagingItems()
        return (0 until items.itemCount).mapNotNull { items[it] }
    }

/** The product whose warranty is to be chosen before it goes into the cart (the add-to-cart popup). */
val WishListUiState.selectedItem: ListingPopupModel? get() = popUpShown

val ListingPopupModel.title: String get() = productItem.name

val ListingPopupModel.warranties: List<WarrantyList>? get() = warrantyList

val WarrantyList.label: String? get() = title

val WarrantyList.isSelected: Boolean? get() = selected

/** The view model's snackbar as the screen reads it (its value). */
val WishListViewModel.snackbarMessage get() = derivedStateOf { snackbar }

fun WishListViewModel.changeWarranty(warranty: WarrantyList) {
    handleIntent(ChangeWarranty(warranty.id, uiState.value.popUpShown!!.productItem))
}

/** The sheet closed: with a warranty chosen the product goes into the cart with it, otherwise the choice is dropped. */
fun WishListViewModel.closeWarrantySheet(item: ListingPopupModel?, isWarrantyChanged: Boolean) {
    val popup = uiState.value.popUpShown
    if (isWarrantyChanged && popup != null) {
        uiState.update { it.copy(popUpShown = null) }
        processCartItems(popup.updatedQuantity, popup.productItem)
    } else {
        handleIntent(DismissWarrantyPopup(item?.productItem))
    }
}

/** A wish-list product tapped: its page (the product handed on as a BrandListModel). */
fun WishListViewModel.openProductDetails(product: ProductModel) = viewModelScope.launch {
    events.emit(
        WishListViewModel.Event.NavigateToProductDetails(
            product.sku.orEmpty(),
            BrandListModel(product.id.toIntOrNull(), product.name, product.urlKey, product.image, null, null, null),
            true,
            "",
            "",
        )
    )
}

package com.dralavel.product.presentation.viewmodel

import app.cart.AddToCart
import app.cart.AddToCompareList
import app.cart.ApplyFilters
import app.cart.ChangeInstallation
import app.cart.ChangeWarranty
import app.cart.CompareNowClicked
import app.cart.ProductListUiState
import app.cart.RemoveFromFavorite
import app.cart.UpdateBottomSheetContent
import app.cart.UpdateItemQuantity
import app.cart.data.CartProductDao
import app.cart.data.WishlistDao
import app.catalog.model.FilterByModel
import app.catalog.model.FilterModel
import app.catalog.model.TitleSectionModel
import app.model.ProductModel
import app.ui.list2.EditItem
import app.model.ProductOptionsModel
import app.product.coroutines.ListingPopupModel
import datastore.DataStoreRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/*
 * The names ProductListViewModel reads its intents, state, models and stores by, joined to the names they carry.
 */

internal val AddToCompareList.product get() = item
internal val AddToCart.product get() = productItem
internal val AddToCart.position get() = updatedQuantity
internal val ChangeInstallation.id get() = clickedItemId
internal val ChangeWarranty.id get() = clickedItemId
internal val ApplyFilters.minPrice get() = minPriceValue
internal val ApplyFilters.maxPrice get() = maxPriceValue
internal val CompareNowClicked.products get() = item.filterIsInstance<ProductModel>()
internal val RemoveFromFavorite.sku get() = wishlistItemId
internal val UpdateItemQuantity.sku get() = item.id
internal val UpdateItemQuantity.quantity get() = updatedQuantity
internal val UpdateBottomSheetContent.state get() = bottomSheetId

/** A product changed in the list (its popup choices), laid over the paged one. */
internal val EditItem.product get() = item as ProductModel

internal val ProductListUiState.minPrice get() = minSelectedValue
internal val ProductListUiState.maxPrice get() = maxSelectedValue
internal val ProductListUiState.selectedSort get() = sortBy
internal val ProductListUiState.warrantyListW get() = warrantyList
internal val ProductListUiState.warrantyListWI get() = installationList

internal val ListingPopupModel.warrantyListW get() = warrantyList
internal val ListingPopupModel.warrantyListWI get() = installationList

internal val ProductModel.includeWarrantyListW get() = extendedWarrantyList
internal val ProductModel.includeWarrantyListWI get() = installationList

internal val ProductOptionsModel.isSelected get() = selected
/** One add-on of each chosen kind goes with the product. */
internal val ProductOptionsModel.quantity get() = 1

internal val FilterByModel.options get() = filterList
internal val FilterModel.attributeCode get() = parentCode

/** The local wish list and cart as the list watches them, and their row updates. */
internal fun WishlistDao.getAll() = getProductsFlow()
/** AddToFavorite's local step: its server step (ListSyncFlow) stores the wish list the server returns, with each row's product id. */
internal suspend fun WishlistDao.insert(sku: String) = Unit
internal suspend fun WishlistDao.delete(productId: String) = deleteProduct(productId)
internal fun CartProductDao.getAll() = observeCartProducts()
internal suspend fun CartProductDao.updateQuantity(id: String, quantity: Int) = updateCartProduct(id, quantity.toString())

/** The products chosen for comparison from the product lists (at most three; the list keeps the limit). */
private val compareProducts = MutableStateFlow<List<ProductModel>>(emptyList())

internal val DataStoreRepository.compareList: StateFlow<List<ProductModel>> get() = compareProducts
internal fun DataStoreRepository.addToCompare(product: ProductModel) = compareProducts.update { list -> list + product }
internal fun DataStoreRepository.removeFromCompare(product: ProductModel) =
    compareProducts.update { list -> list.filterNot { it.id == product.id } }
internal fun DataStoreRepository.removeFromCompare(item: TitleSectionModel) =
    compareProducts.update { list -> list.filterNot { it.id == item.id } }
internal fun DataStoreRepository.clearCompare() = compareProducts.update { emptyList() }

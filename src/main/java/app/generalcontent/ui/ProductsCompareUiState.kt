/*
 * Holds one immutable snapshot of the product-compare screen: the compared products, filters,
 * search text, popup and cart data, and which item is busy. ItemListLambda reads
 * compareList.products to lay out one card per product, and hands localProductData, loadingItemId
 * and buyNowItemId to each card.
 */
package app.generalcontent.ui

import app.catalog.model.FilterByModel
import app.catalog.model.ProductCompareModel
import app.catalog.model.TitleSectionModel
import app.product.coroutines.PopUpShownState
import amazon.billing.AddOnPriceData
import status.LoadStatus
import androidx.compose.ui.text.input.TextFieldValue

/**
 * All thirteen properties are val, so a new state comes from copy or a constructor call, and
 * equals compares every one of them.
 */
data class ProductsCompareUiState(
    val compareItemCount: Int,
    val compareList: ProductCompareModel?,
    val filters: List<Any?>?,
    val selectedFilterByItem: FilterByModel?,
    val contentViewState: LoadStatus,
    val loading: Boolean,
    val queryFieldValue: TextFieldValue,
    val popUpShown: PopUpShownState?,
    val addToCartItem: TitleSectionModel?,
    val addOnPriceData: AddOnPriceData?,
    val localProductData: List<Any?>?,
    val loadingItemId: String?,
    val buyNowItemId: String?,
)
{
    /** The screen's first state: nothing loaded, no popup, no busy button. */
    constructor() : this(
        compareItemCount = 0, compareList = null, filters = null, selectedFilterByItem = null,
        contentViewState = LoadStatus.Idle, loading = false, queryFieldValue = TextFieldValue(""), popUpShown = null,
        addToCartItem = null, addOnPriceData = null, localProductData = null, loadingItemId = null,
        buyNowItemId = null,
    )
}

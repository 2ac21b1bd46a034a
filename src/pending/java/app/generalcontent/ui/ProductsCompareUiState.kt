package app.generalcontent.ui

import app.catalog.model.FilterByModel
import app.catalog.model.ProductCompareModel
import app.catalog.model.TitleSectionModel
import app.product.coroutines.PopUpShownState
import amazon.billing.AddOnPriceData
import com.bumptech.glide.e_2
import textinput.TextValue

/**
 * Nullable fields stand for absent data. loadingItemId, buyNowItemId and localProductData are
 * passed unchanged to every product card.
 */
data class ProductsCompareUiState(
    val compareItemCount: Int,
    val compareList: ProductCompareModel?,
    val filters: List<Any?>?,
    val selectedFilterByItem: FilterByModel?,
    val contentViewState: e_2,
    val loading: Boolean,
    val queryFieldValue: TextValue,
    val popUpShown: PopUpShownState?,
    val addToCartItem: TitleSectionModel?,
    val addOnPriceData: AddOnPriceData?,
    val localProductData: List<Any?>?,
    val loadingItemId: String?,
    val buyNowItemId: String?,
)

package app.ui.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.account.model.HistoryDetailsModel
import app.checkout.CheckoutSection
import app.checkout.Coupon
import app.checkout.PriceTotal
import app.checkout.ShippingMethod
import app.myaccount.CartItemState
import app.productui.ProductViews
import app.screens2.TransactionsHistoryUiState
import app.state.LoadState
import app.state.loadState
import returns.ReturnItemRow
import transactions.TransactionRow
import transactions.TransactionsHistoryTabs
import transactions.TransactionsSummary

// What the first commit's return items and points history bodies (FeedComposables.kt) call that the tree lacks.

/** The return items' status (the content's). */
val ReturnListItemsUiState.status: LoadState get() = contentViewState.loadState

/** The items the return continues with: the chosen ones. */
val ReturnListItemsUiState.items get() = selectedItems

/** The points history's status (the content's). */
val TransactionsHistoryUiState.status: LoadState get() = contentViewState.loadState

/** The points history's retry: the state holds none (the view model fetches once, when it is made). */
fun TransactionsHistoryUiState.onRetry() {}

/** The message of a failed load's cause (the view model keeps the Throwable). */
internal val Any?.message: String? get() = (this as? Throwable)?.message

/** A bar's shadow in the given colour. */
fun Modifier.appShadow(elevation: Dp, shadowColor: Color = Color.Black): Modifier =
    shadow(elevation, ambientColor = shadowColor, spotColor = shadowColor)

/** The loading page under the name the return items body calls it. */
object CustomerCart {
    @Composable
    fun LoadingContent() = loading.LoadingContent()
}

/** The points history while it loads. */
@Composable
fun ShimmerLoading(innerPadding: PaddingValues) {
    Box(Modifier.padding(innerPadding).fillMaxSize()) { LoadingContent() }
}

/** A failed load with its retry (errorview.ErrorView). */
@Composable
fun ProductViews.ErrorView(modifier: Modifier = Modifier, message: String?, onRetry: () -> Unit) =
    errorview.ErrorView(modifier, message, onRetry)

/** A list/grid switch's icon on its background; a disabled one ignores taps. */
@Composable
fun ProductViews.ViewTypeIcon(modifier: Modifier, drawable: Int, backgroundColor: Color, enabled: Boolean, onClick: () -> Unit) {
    Box(
        modifier.size(32.dp).clip(MaterialTheme.shapes.extraSmall).background(backgroundColor).clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(painterResource(drawable), contentDescription = null, tint = Color.White)
    }
}

/** The order's returnable items; a tap chooses an item or leaves it out. */
fun LazyListScope.filterSections(viewState: ReturnListItemsUiState, uiIntent: (FeedUiIntent) -> Unit) {
    items(viewState.orderedItems.orEmpty()) { item ->
        ReturnItemRow(item, viewState.selectedItems.orEmpty().contains(item)) { uiIntent(FeedUiIntent.SelectItem(item)) }
    }
}

/** The points history's sections in the given order: the summary, the tabs, the chosen tab's transactions. */
fun LazyListScope.checkoutSections(sections: List<CheckoutSection>, viewState: TransactionsHistoryUiState, uiIntent: (FeedUiIntent) -> Unit) {
    sections.forEach { section ->
        when (section) {
            Coupon -> item { TransactionsSummary(viewState) }
            ShippingMethod -> item { TransactionsHistoryTabs(viewState.selectedTabItem) { uiIntent(FeedUiIntent.SelectTab(it)) } }
            PriceTotal -> items(
                viewState.transactionList.filterIsInstance<HistoryDetailsModel>().filter { item ->
                    val expiring = (item.expiringAmount ?: 0.0) > 0.0
                    when (viewState.selectedTabItem) {
                        CartItemState.All -> true
                        CartItemState.Expiring -> expiring
                        CartItemState.Other -> !expiring
                    }
                },
            ) { TransactionRow(it) }
        }
    }
}

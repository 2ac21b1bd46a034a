package app.ui.compose5

import app.myaccount.CartItemState
import app.order.coroutines.SubmitReturnItemsJob
import app.screens2.ChangeTab
import com.dralavel.account.presentation.viewmodel.TransactionsHistoryViewModel
import com.dralavel.order.presentation.viewmodel.ReturnItemListViewModel
import order.model.OrderedProductModel

/** What the first commit's return items and points history bodies (FeedComposables.kt) ask of their view models. */
sealed class FeedUiIntent {
    /** Continue with the chosen items (the return items' button). */
    data class ApplyFilters(val items: List<OrderedProductModel>?) : FeedUiIntent()

    /** An item of the return list tapped: chosen, or no longer. */
    data class SelectItem(val item: OrderedProductModel) : FeedUiIntent()

    /** A tab of the points history chosen. */
    data class SelectTab(val tab: CartItemState) : FeedUiIntent()

    /** The error view's retry: the items load again. */
    object Retry : FeedUiIntent()
}

/** The return items body's intents as the view model's events. */
fun ReturnItemListViewModel.processIntent(intent: FeedUiIntent) {
    when (intent) {
        is FeedUiIntent.ApplyFilters -> handleIntent(ContinueClick(intent.items))
        is FeedUiIntent.SelectItem -> handleIntent(ItemClick(intent.item))
        is FeedUiIntent.SelectTab -> Unit
        FeedUiIntent.Retry -> launchOnDefault { SubmitReturnItemsJob(orderId) }
    }
}

/** The points history body's intents as the view model's events. */
fun TransactionsHistoryViewModel.processIntent(intent: FeedUiIntent) {
    if (intent is FeedUiIntent.SelectTab) handleIntent(ChangeTab(intent.tab))
}

/*
 * Builds the contents of a lazy product grid from the UI state and an optional paged list. It is
 * invoked with the grid scope and appends items in a fixed order: a header, an optional filter
 * row, optional extra items, a result-count row, then the main-list items, then footer items. The
 * main-list items depend on the list status and are an error item, eight placeholders, an empty
 * message or one card per product. The footer items depend on the append status. All item contents
 * receive the same onEvent callback, so user actions from every row reach one handler.
 */
package app.cart

import app.catalog.model.ViewType
import app.compose.screens.GridItemContent
import app.compose.screens.ItemSpanProvider
import app.compose.screens.ObjectDispatchLambda
import app.screens.PagingItemsContent
import app.ui.catalog.ListItemContent
import kotlin.jvm.internal.Lambda
import app.nav.ComposableLambda
import layout.ColumnScopeObject
import layout.DispatchLambda
import lazygrid.GridScope
import paging.PagedItems
import pagingstate.ErrorStatus
import pagingstate.IdleStatus
import pagingstate.LoadingStatus

/**
 * The value passed in as columns is handed on unchanged to the error and empty status items as
 * their spacing argument.
 */
class ProductGridContent(
    val state: ProductListUiState,
    val viewState: PagedItems?,
    val columns: Float,
    val onEvent: (Any?) -> Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // p1 must be the GridScope; any other argument fails here with a ClassCastException.
        val scope = p1 as GridScope
        val headerSpan = CartItemLambda.itemLarge
        val state = this.state
        val onEvent = this.onEvent
        // Kind 0 draws the header column and is added without any condition, so the grid always
        // has at least this item.
        val header = ProductGridItemContent(state, onEvent, 0)
        GridScope.item(scope, headerSpan, ComposableLambda(-1039555197, true, header))

        val filterItems = state.filterItems
        // A null filter list leaves out the filter row entirely, while an empty non-null list
        // still adds it with hasFilters false, which ProductListSectionContent receives as its
        // active flag.
        if (filterItems != null) {
            val hasFilters = !filterItems.isEmpty()
            val filterSpan = CartItemLambda.itemMedium
            val columnScope = ColumnScopeObject.instance
            val filterRow = ProductListSectionContent(0, columnScope, state, onEvent, hasFilters)
            GridScope.item(scope, filterSpan, ComposableLambda(-1812310842, true, filterRow))
        }

        val extraItems = state.extraItems
        if (extraItems != null) {
            val extraSpan = CartItemLambda.itemSmall
            val extraContent = ListItemContent(extraItems, 4)
            GridScope.item(scope, extraSpan, ComposableLambda(-321900463, true, extraContent))
        }

        val pagedItems = viewState
        // A null viewState counts as zero items here, so the count row needs a non-null list with
        // at least one item.
        if ((pagedItems?.itemCount() ?: 0) > 0) {
            val countSpan = CartItemLambda.itemCompact
            val countRow = ProductGridItemContent(state, onEvent, 2)
            GridScope.item(scope, countSpan, ComposableLambda(734445854, true, countRow))
        }
        // The loading header is tied to the filter list: it is only added while state.filterItems
        // is null, e.g. before filters have arrived.
        val showLoadingHeader = state.filterItems == null
        pagedItems?.itemCount()

        val productCount = state.products.size
        // These handlers and the captured state fields are only passed to the product cards in the
        // idle branch below.
        val onFirstAction = DispatchLambda(5, onEvent)
        val onSecondAction = DispatchLambda(6, onEvent)
        val boxedCount: Int? = productCount
        val objectAction = ObjectDispatchLambda(28, onEvent)
        val localWishList = state.localWishList
        val localProducts = state.localProducts
        val viewType = state.viewType

        // Status of the main product list
        val listStatus = pagedItems?.loadStates()?.listState
        // When viewState is null, listStatus is null and matches none of the three branches, so no
        // main-list items are added at all.
        val isError = listStatus is ErrorStatus
        val loading = LoadingStatus.instance
        val spacing = columns
        if (isError) {
            val errorSpan = CartItemLambda.refreshErrorSpan
            val errorItem = PagingStatusItem(spacing, pagedItems, 0)
            GridScope.item(scope, errorSpan, ComposableLambda(-2069717965, true, errorItem))
        } else if (listStatus == loading) {
            if (showLoadingHeader) {
                GridScope.item(scope, CartItemLambda.loadingHeaderSpan, LoadingHeaderItem.content)
            }
            val span = ItemSpanProvider(viewType, 3)
            val placeholder = GridItemContent(viewType, 3)
            // Adds eight keyless placeholder items whose span comes from ItemSpanProvider kind 3
            // and whose content is GridItemContent kind 3.
            GridScope.items(scope, 8, null, span, ComposableLambda(1758193635, true, placeholder), 10)
        } else if (listStatus is IdleStatus) {
            // The !! cannot fail here, because listStatus can only be an IdleStatus when
            // pagedItems was non-null.
            if (pagedItems!!.itemCount() == 0) {
                val emptySpan = CartItemLambda.emptyResultSpan
                val emptyItem = PagingStatusItem(spacing, pagedItems, 1)
                GridScope.item(scope, emptySpan, ComposableLambda(-1404893200, true, emptyItem))
            } else {
                val count = pagedItems.itemCount()
                // PagedItemKey kind 0 is passed as the key argument, and ItemSpanProvider kind 4
                // supplies the card spans.
                val key = PagedItemKey(pagedItems, 0)
                val span = ItemSpanProvider(viewType, 4)
                val wishlistEnabled = state.wishlistEnabled
                val selectedProduct = state.selectedProduct
                val products = state.products
                val priceVisible = state.priceVisible
                val cartEnabled = state.cartEnabled
                val card = ProductCardItem(
                    pagedItems,
                    localProducts,
                    localWishList,
                    viewType,
                    products,
                    priceVisible,
                    cartEnabled,
                    wishlistEnabled,
                    selectedProduct,
                    onFirstAction,
                    onSecondAction,
                    boxedCount,
                    objectAction,
                    onEvent
                )
                // Adds one ProductCardItem per loaded item; with an item count of 3 the grid gets
                // three cards after the header rows.
                GridScope.items(scope, count, key, span, ComposableLambda(244775680, true, card), 8)
            }
        }

        // Status of loading further pages
        val footerStatus = pagedItems?.loadStates()?.footerState
        // The footer status is checked independently of the main status, so an idle list with
        // cards can still be followed by an error or by placeholders.
        if (footerStatus is ErrorStatus) {
            val errorSpan = CartItemLambda.appendErrorSpan
            val errorItem = PagingItemsContent(pagedItems, 3)
            GridScope.item(scope, errorSpan, ComposableLambda(-1343062628, true, errorItem))
        } else if (footerStatus == loading) {
            // The Grid view type gets two footer placeholders; any other view type gets one.
            val placeholderCount = if (viewType == ViewType.Grid) 2 else 1
            val span = ItemSpanProvider(viewType, 2)
            val placeholder = GridItemContent(viewType, 2)
            GridScope.items(scope, placeholderCount, null, span, ComposableLambda(787979596, true, placeholder), 10)
        }
        return Unit
    }
}

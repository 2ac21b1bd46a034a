/*
 * Implements one single-argument callback whose behaviour is picked by the integer kind. The
 * stored state, limit and callback are recast by each kind with unchecked casts. Kinds 0, 2, 3, 4,
 * 5, 7 and 8 fill a lazy list or grid scope with items, and each item's composable content is
 * built from state, limit and callback. Kind 1 places a measured child at a scroll offset. Kind 6
 * writes limit into an int state and then forwards the item. Any other kind prunes the tracked
 * reads of a recompose scope. Pairing a kind with the wrong argument types throws
 * ClassCastException at its first cast.
 */
package app.brand

import android.content.Context
import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.ScrollingLayoutNode
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Placeable
import app.account.AccountMenuItem
import app.myaccount.CartItemState
import app.catalog.CatalogState
import app.catalog.FullLineSpan
import app.common.ListContentType
import app.grid.GridContentType
import app.grid.GridItemLambda
import app.home.HomeSectionState
import app.listing.ListingState
import app.navigation.AccountDestination
import app.options.OptionsState
import app.section.SectionHeaderLambda
import app.tabs.TabItemContent
import app.tabs.TabsState

// Single-argument lambdas selected by [kind]: lazy list and grid contents, scroll placement,
// a selection handler (kind 6) and the cleanup of stale recompose scope observations
@Suppress("UNCHECKED_CAST")
class CategoryListLambda(
    @JvmField val state: Any,
    @JvmField val limit: Int,
    @JvmField val callback: Any,
    @JvmField val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Fixes kind to 6, so limit is the value written into the int state before the callback
     * receives the item.
     */
    constructor(limit: Int, callback: (CartItemState) -> Unit, state: MutableIntState) :
        this(state, limit, callback, 6)

    /**
     * p1 is the receiver the chosen kind expects: a LazyListScope, a LazyGridScope, a placement
     * scope, a CartItemState or a Composition.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as LazyListScope
                val items = (state as BrandUiState).items
                // Adds one unkeyed item per entry of BrandUiState.items, whose content gets limit
                // and callback. The footer item is always appended after them, even when the list
                // is empty.
                scope.items(
                    items.size, null, BrandContentType(items, 9),
                    composableLambdaInstance(
                        -632812321, true,
                        IndexedItemLambda(limit, 0, items, callback as (Any?) -> Unit)
                    )
                )
                scope.item(content = BrandScreenLambdas.footerItem)
            }
            1 -> {
                val placementScope = p1 as Placeable.PlacementScope
                val node = state as ScrollingLayoutNode
                // The scroll value is clamped to 0..limit, so limit acts as the maximum scroll.
                // For example, a value of 250 with limit 200 gives 200.
                val scroll = node.scrollerState.value.coerceIn(0, limit)
                // Normally the child moves by minus the scroll. Reversed layouts use scroll -
                // limit instead, so scroll 50 with limit 200 places the child at -150, and scroll
                // 0 places it at -200.
                val absScroll = if (node.isReversed) scroll - limit else -scroll
                val isVertical = node.isVertical
                // Only the scrolling axis is offset; the other coordinate stays 0.
                val xOffset = if (isVertical) 0 else absScroll
                val yOffset = if (!isVertical) 0 else absScroll
                val placeable = callback as Placeable
                val place: Placeable.PlacementScope.() -> Unit = {
                    placeable.placeRelativeWithLayer(xOffset, yOffset)
                }
                // The flag is switched on just for this placement and reset straight after, so
                // later placements in the same scope are not affected.
                placementScope.motionFrameOfReferencePlacement = true
                place.invoke(placementScope)
                placementScope.motionFrameOfReferencePlacement = false
            }
            2 -> {
                val scope = p1 as LazyListScope
                val tabsState = state as TabsState
                // Adds a fixed count of three items. TabItemContent gets variant 0 and the tabs
                // state, with limit and callback passed through.
                scope.items(
                    3,
                    itemContent = composableLambdaInstance(
                        -106039121, true,
                        TabItemContent(limit, callback as (Any?) -> Unit, 0, tabsState)
                    )
                )
            }
            3 -> {
                val scope = p1 as LazyListScope
                val optionsState = state as OptionsState
                // Uses the same three-item layout as kind 2, but with variant 1 and OptionsState.
                scope.items(
                    3,
                    itemContent = composableLambdaInstance(
                        -2048089709, true,
                        TabItemContent(limit, callback as (Any?) -> Unit, 1, optionsState)
                    )
                )
            }
            4 -> {
                val scope = p1 as LazyGridScope
                val catalog = state as CatalogState
                // A null primary section yields zero items instead of failing.
                val primaryItems = catalog.primary?.items ?: emptyList()
                // Primary entries use IndexedItemLambda variant 5 and secondary entries use
                // variant 4. Both sections share the same limit and callback.
                scope.items(
                    primaryItems.size, null, null, GridContentType(primaryItems, 28),
                    composableLambdaInstance(
                        699646206, true,
                        IndexedItemLambda(limit, 5, primaryItems, callback as (Any?) -> Unit)
                    )
                )
                val secondary = catalog.secondary
                val secondaryItems = secondary?.items
                // The second section and its header only appear when it has entries
                if (secondaryItems != null && !secondaryItems.isEmpty()) {
                    // The header spans the whole grid line and is built from the full catalog
                    // state, not only the secondary section.
                    scope.item(
                        span = FullLineSpan,
                        content = composableLambdaInstance(-1346074899, true, SectionHeaderLambda(catalog, 13))
                    )
                    val sectionItems = secondary?.items ?: emptyList()
                    scope.items(
                        sectionItems.size, null, null, GridContentType(sectionItems, 29),
                        composableLambdaInstance(
                            699646206, true,
                            IndexedItemLambda(limit, 4, sectionItems, callback as (Any?) -> Unit)
                        )
                    )
                }
            }
            5 -> {
                val scope = p1 as LazyGridScope
                val context = state as Context
                // The menu is rebuilt on every call with four entries in a fixed order: orders,
                // addresses, wishlist, rewards. Each title comes from the given context's string
                // resources.
                val menuItems = ArrayList<AccountMenuItem>()
                val ordersTitle = context.getString(2131952475)
                menuItems.add(AccountMenuItem(ordersTitle, 2131231378, AccountDestination.ORDER))
                val addressesTitle = context.getString(2131951689)
                menuItems.add(AccountMenuItem(addressesTitle, 2131230869, AccountDestination.ADDRESSES))
                val wishlistTitle = context.getString(2131952822)
                menuItems.add(AccountMenuItem(wishlistTitle, 2131231434, AccountDestination.WISHLIST))
                val rewardsTitle = context.getString(2131952640)
                menuItems.add(AccountMenuItem(rewardsTitle, 2131231398, AccountDestination.REWARDS))
                // Each menu entry becomes one grid item rendered by IndexedItemLambda variant 6.
                scope.items(
                    menuItems.size, null, null, ListContentType(menuItems, 7),
                    composableLambdaInstance(
                        699646206, true,
                        IndexedItemLambda(limit, 6, menuItems, callback as (Any?) -> Unit)
                    )
                )
            }
            6 -> {
                // The int state is set to limit before the callback runs, so a read of that state
                // inside the callback already returns limit.
                val item = p1 as CartItemState
                (state as MutableIntState).intValue = limit
                (callback as (CartItemState) -> Unit).invoke(item)
            }
            7 -> {
                val scope = p1 as LazyListScope
                val section = state as HomeSectionState
                val items = section.items
                // GridItemLambda variant 2 receives the whole section state along with its items.
                scope.items(
                    items.size, null, ListContentType(items, 9),
                    composableLambdaInstance(
                        -632812321, true,
                        GridItemLambda(items, section, limit, callback as (Any?) -> Unit, 2)
                    )
                )
            }
            8 -> {
                val scope = p1 as LazyGridScope
                val listing = state as ListingState
                // Null listing items produce an empty grid instead of failing.
                val items = listing.items ?: emptyList()
                scope.items(
                    items.size, null, null, ListContentType(items, 10),
                    composableLambdaInstance(
                        699646206, true,
                        GridItemLambda(items, listing, limit, callback as (Any?) -> Unit, 3)
                    )
                )
            }
            else -> {
                // Pruning happens only when all three conditions hold: the scope's current token
                // still equals limit, callback is the same map the scope tracks, and the
                // composition is a CompositionImpl. Otherwise the call does nothing.
                val composition = p1 as Composition
                val recomposeScope = state as RecomposeScopeImpl
                val token = limit
                if (recomposeScope.currentToken == token) {
                    val instances = callback as MutableObjectIntMap<Any>
                    if (instances == recomposeScope.trackedInstances && composition is CompositionImpl) {
                        // Drop every instance that was not read with the current token
                        instances.removeIf { instance, instanceToken ->
                            val remove = instanceToken != token
                            if (remove) {
                                // Removes this scope's observation of the instance from the
                                // composition.
                                composition.observations.remove(instance, recomposeScope)
                                if (instance is DerivedState<*>) {
                                    // A derived state loses its derived-state scope entry only
                                    // when no other observation of it remains in the composition.
                                    // It is dropped from the scope's tracked dependencies either
                                    // way.
                                    if (!composition.observations.map.containsKey(instance)) {
                                        composition.derivedStates.removeScope(instance)
                                    }
                                    recomposeScope.trackedDependencies?.remove(instance)
                                }
                            }
                            // Returning true makes removeIf drop the entry from the map.
                            remove
                        }
                    }
                }
            }
        }
    }
}

/*
 * Packs several one-argument callbacks into one class: kind picks the branch in invoke, and the
 * untyped slots offset, data, extra and callback are cast to whatever that branch needs. Kinds 0,
 * 2 and 3 fill lazy grid or list scopes from screen UI state, adding item runs, headers and
 * sections chosen from paging and load status. Kinds 1, 4 and 5 position placeables inside a
 * layout scope, and kind 6 records state reads for a derived-state calculation. Kind 7 and the
 * fallback compare render nodes. If a kind is given values of the wrong types, it fails with
 * ClassCastException at its first cast.
 */
package app.compose.screens

import android.content.Context
import app.actions.LandingPageAdapter
import app.brand.DeliveryTrackingContent
import app.brand.ListItemBuilder
import app.brand.ResultListContent
import app.data.AttributesDtoSerializer
import app.data.CardToken
import app.data.DragContext
import app.data.LabelContent
import app.derived.DerivedStateGuard
import app.event.HomeUiState
import app.event.LazyListBuilder
import app.event.SectionItemContent
import app.event.SectionKind
import app.geometry.LayoutConstraints
import app.lazy.LazyListScope
import app.layout.LayoutResult
import app.layout.LayoutScope
import app.layout.MeasurePolicy
import app.layout.MeasureScope
import app.layout.ParentDataWrapper
import app.layout.Placeable
import app.lazygrid.LazyGridScope
import app.lambdas.OtpTransformLambda
import app.log.LoggerHolder
import app.nav.ComposableLambda
import app.nav.NavCounter
import app.navigation2.SearchUiState
import app.navigation2.TextStyleDefaults
import app.observe.ObservedValue
import app.paging.PagingState
import app.catalog.model.ViewType
import app.render.RenderCompare
import app.render.RenderCompare2
import app.render.RenderNode
import app.snapshot.SnapshotIdSet
import app.state.PageContent
import app.status.AccountStatus
import app.status.ContentLoading
import app.status.LoadStatus
import app.text.ListTransform
import app.text.TextDirection
import kotlin.jvm.internal.Lambda

/** One-argument callback whose behaviour is picked by [kind]. */
class ListContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val offset: Int,
    @JvmField val data: Any?,
    @JvmField val extra: Any?,
    @JvmField val callback: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The three secondary constructors take the same five values in different orders and all
     * forward to the private primary constructor; only this first one requires a typed Function1
     * for the callback.
     */
    constructor(offset: Int, kind: Int, data: Any?, extra: Any?, callback: Function1<Any?, Any?>) : this(kind, offset, data, extra, callback as Any?)
    constructor(data: Any?, extra: Any?, offset: Int, callback: Any?, kind: Int) : this(kind, offset, data, extra, callback)
    constructor(data: Any?, extra: Any?, callback: Any?, offset: Int, kind: Int) : this(kind, offset, data, extra, callback)
    /**
     * Each branch casts p1 to its own receiver type; kinds 0 to 6 return Unit, while kind 7 and
     * the fallback return a comparison result or null.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Brand-list grid content: two item runs over the same state.items, an optional
            // header, then one block chosen from the paging refresh state and one from the append
            // state, added in that order so they follow the items.
            0 -> {
                val gridScope = p1 as LazyGridScope
                val state = data as BrandListUiState
                val firstItems = state.items
                val firstSize = firstItems.size
                val firstKeys = TagItemsLambda(firstItems, 0)
                val firstBuilder = ListItemBuilder(firstItems, 10)
                val uiIntent = callback as (Any?) -> Unit
                val firstContent = DeliveryTrackingContent(firstItems, uiIntent, 1)
                val firstLambda = ComposableLambda(699646206, true, firstContent)
                gridScope.items(firstSize, null, firstKeys, firstBuilder, firstLambda)
                val secondItems = state.items
                val secondSize = secondItems.size
                val secondKeys = TagItemsLambda(secondItems, 1)
                val secondBuilder = ListItemBuilder(secondItems, 11)
                val itemOffset = offset
                // The second run also passes offset through to ResultListContent, while the first
                // run's content gets only the items and the intent callback.
                val secondContent = ResultListContent(itemOffset, 1, secondItems, uiIntent)
                val secondLambda = ComposableLambda(699646206, true, secondContent)
                gridScope.items(secondSize, null, secondKeys, secondBuilder, secondLambda)
                // extra may be null; with no paging state the count below falls back to 0 and no
                // header is added, and both load-state chains see null, so only the null-refresh
                // log line runs.
                val paging = extra as PagingState?
                if ((paging?.count() ?: 0) > 0) {
                    val headerKey = CardDtoCompanion.header
                    val headerContent = TagVisibilityLambda(state, uiIntent, 0)
                    LazyGridScope.sectionHeader(gridScope, headerKey, ComposableLambda(-931481624, true, headerContent))
                }
                paging?.count()
                val compareCount = state.compareList.size
                val adapter = LandingPageAdapter(5, uiIntent)
                val hasKey = compareCount
                val localProducts = state.localProductDetails
                val localWishList = state.wishlistLocal
                val viewType = state.productsViewType
                val refreshState = paging?.state()?.refresh
                // At most one refresh block is emitted: a loading header, an empty-state item, an
                // error header or the paged products, or a log line when there is no refresh
                // state.
                if (refreshState is PageContent.Loading) {
                    val loadingKey = CardDtoCompanion.refreshLoading
                    val loadingContent = ItemDetailLambda(paging, 1)
                    val loadingLambda = ComposableLambda(1079363843, true, loadingContent)
                    LazyGridScope.sectionHeader(gridScope, loadingKey, loadingLambda)
                } else if (refreshState == PageContent.Empty) {
                    val count = 1
                    val key = null
                    val span = OrderDetailReloadAction
                    val emptyContent = GridItemContent(viewType, 1)
                    val emptyLambda = ComposableLambda(-552299693, true, emptyContent)
                    // The empty state is a single item using OrderDetailReloadAction as its span
                    // and GridItemContent in mode 1.
                    LazyGridScope.item(gridScope, count, key, span, emptyLambda, 10)
                } else if (refreshState is PageContent.Error) {
                    // paging cannot be null here because refreshState was read through
                    // paging?.state(). With zero loaded items the error shows as a header; with,
                    // say, 8 loaded items those 8 products stay on screen as grid items instead.
                    if (paging!!.count() == 0) {
                        val errorKey = CardDtoCompanion.refreshError
                        val errorContent = ItemDetailLambda(paging, 2)
                        val errorLambda = ComposableLambda(-2136671514, true, errorContent)
                        LazyGridScope.sectionHeader(gridScope, errorKey, errorLambda)
                    } else {
                        val count = paging.count()
                        val key = null
                        val itemSpan = ItemSpanProvider(viewType, 1)
                        val loading = state.loading
                        val updatedItem = state.updatedItem
                        val compareList = state.compareList
                        val isShowCompare = state.isShowCompare
                        val compareLoading = state.compareLoading
                        // The product content receives the paging state, the local product,
                        // wishlist, compare and loading fields of state, the adapter built above,
                        // and the compare-list size as its hasKey argument.
                        val productsContent = ProductItemsContent(paging, localProducts, localWishList, viewType, compareList, isShowCompare, compareLoading, loading, updatedItem, adapter, hasKey, uiIntent)
                        val productsLambda = ComposableLambda(1407928790, true, productsContent)
                        LazyGridScope.item(gridScope, count, key, itemSpan, productsLambda, 10)
                    }
                } else if (refreshState == null) {
                    val logger = LoggerHolder.logger
                    val tag = "TAG"
                    val message = "productsPagingView: null"
                    logger.log(tag, message)
                }
                // Append is checked independently of refresh, so a loading or empty footer can
                // follow any of the refresh blocks above.
                val appendState = paging?.state()?.append
                if (appendState is PageContent.Loading) {
                    val loadingKey = CardDtoCompanion.appendLoading
                    val loadingContent = ItemDetailLambda(paging, 0)
                    val loadingLambda = ComposableLambda(1877369530, true, loadingContent)
                    LazyGridScope.sectionHeader(gridScope, loadingKey, loadingLambda)
                } else if (appendState == PageContent.Empty) {
                    // The empty footer is added as 2 items in Grid view and as 1 item for any
                    // other view type, each sized by ItemSpanProvider in mode 0.
                    val count = if (viewType == ViewType.Grid) {
                        2
                    } else {
                        1
                    }
                    val key = null
                    val itemSpan = ItemSpanProvider(viewType, 0)
                    val footerContent = GridItemContent(viewType, 0)
                    val footerLambda = ComposableLambda(1511774474, true, footerContent)
                    LazyGridScope.item(gridScope, count, key, itemSpan, footerLambda, 10)
                }
                return Unit
            }

            // Places each child at a first coordinate taken from the IntArray in callback at that
            // child's index, so the array must hold at least as many entries as data has
            // placeables, or the lookup throws.
            1 -> {
                val placementScope = p1 as LayoutScope
                val placeables = data as Array<Placeable>
                var i: Int = 0
                for (placeable in placeables) {
                    val next = i + 1
                    val parentData = placeable.parentData
                    val wrapper = parentData as? ParentDataWrapper
                    val policy = extra as MeasurePolicy
                    val alignment = if (wrapper != null) {
                        wrapper.alignment
                    } else {
                        null
                    }
                    // The cross coordinate comes from the child's own alignment when its
                    // parentData is a ParentDataWrapper carrying one, otherwise from the policy
                    // sizer; both get offset minus the child's position, so offset 100 and
                    // position 40 give 60. The alignment is always resolved left to right.
                    val crossPosition = if (alignment != null) {
                        val available = offset
                        alignment.measure(available - placeable.position, TextDirection.Ltr)
                    } else {
                        val available = offset
                        val sizer = policy.sizer
                        sizer.place(0, available - placeable.position)
                    }
                    val current = placeable
                    val positions = callback as IntArray
                    LayoutScope.placeAt(placementScope, current, positions.get(i), crossPosition)
                    i = next
                }
                return Unit
            }

            // Home list: one run of keyed items, then exactly one trailing section.
            2 -> {
                val listScope = p1 as LazyListScope
                val state = data as HomeUiState
                val items = state.items
                val size = items.size
                val keys = LazyListBuilder(items, 0)
                val context = extra as Context?
                val itemOffset = offset
                val uiIntent = callback as (Any?) -> Unit
                val itemContent = SectionItemContent(items, state, itemOffset, uiIntent, context, 0)
                val itemLambda = ComposableLambda(-632812321, true, itemContent)
                listScope.items(size, null, keys, itemLambda)
                // Primary needs all four conditions: express delivery data present, the popup flag
                // set, a non-empty item list and a non-guest user. Otherwise a non-zero cartCount
                // picks Secondary, else Empty; a guest with cartCount 3, for example, gets
                // Secondary.
                if ((state.expressDeliveryData != null && state.showExpressDeliveryPopUp && (state.items as Collection<*>).isEmpty().not() && state.isGuest.not()) != false) {
                    LazyListScope.section(listScope, SectionKind.Primary)
                } else if (state.cartCount != 0) {
                    LazyListScope.section(listScope, SectionKind.Secondary)
                } else {
                    LazyListScope.section(listScope, SectionKind.Empty)
                }
                return Unit
            }

            // Search list: nothing is added while content is loading, or in any state other than
            // Guest and Loaded. Guest adds only a fixed section; Loaded adds the items, with extra
            // passed on as a nullable ListTransform.
            3 -> {
                val listScope = p1 as LazyListScope
                val state = data as SearchUiState
                val viewState = state.contentViewState
                if (viewState !is ContentLoading) {
                    if (viewState == AccountStatus.Guest) {
                        LazyListScope.section(listScope, TextStyleDefaults)
                    } else if (viewState == LoadStatus.Loaded) {
                        val items = state.items
                        val size = items.size
                        val keys = LazyListBuilder(items, 3)
                        val density = extra as ListTransform?
                        val itemOffset = offset
                        val uiIntent = callback as (Any?) -> Unit
                        val itemContent = SectionItemContent(items, state, itemOffset, uiIntent, density, 1)
                        val itemLambda = ComposableLambda(-632812321, true, itemContent)
                        listScope.items(size, null, keys, itemLambda)
                    }
                }
                return Unit
            }

            // Horizontal placement: the cursor rectangle is computed from the cursor offset,
            // transformed text and current text layout, with the RTL flag taken from the measure
            // scope. The scroller is updated with that rectangle, offset and the child index
            // before placing, so the shift uses the new anchor; an anchor offset of 12.6 places
            // the child at -13 on the first coordinate.
            4 -> {
                val placementScope = p1 as LayoutScope
                val context = extra as DragContext
                val cursorOffset = context.cursorOffset
                val provided = context.provider()
                val token = provided as CardToken?
                val layoutResult = token?.layoutResult
                val measureScope = data as MeasureScope
                val isRtl = measureScope.layoutDirection == TextDirection.Rtl
                val placeable = callback as Placeable
                val index = placeable.index
                val cursorRect = AttributesDtoSerializer.layoutText(measureScope, cursorOffset, context.transformedText, layoutResult, isRtl, index)
                val orientation = OtpTransformLambda.Horizontal
                val scrollIndex = placeable.index
                val scroller = context.scrollerPosition
                scroller.update(orientation, cursorRect, offset, scrollIndex)
                LayoutScope.place(placementScope, placeable, Math.round(-scroller.anchor.offset()), 0)
                return Unit
            }

            // Vertical counterpart of kind 4: the RTL flag is always false, the scroller gets the
            // child position instead of its index, and the rounded anchor shift goes into the
            // second coordinate.
            5 -> {
                val placementScope = p1 as LayoutScope
                val context = extra as LabelContent
                val cursorOffset = context.cursorOffset
                val provided = context.provider()
                val token = provided as CardToken?
                val layoutResult = token?.layoutResult
                val measureScope = data as MeasureScope
                val placeable = callback as Placeable
                val index = placeable.index
                val oTransformRequest = context.transformedText
                val cursorRect = AttributesDtoSerializer.layoutText(measureScope, cursorOffset, oTransformRequest, layoutResult, false, index)
                val orientation = OtpTransformLambda.Vertical
                val position = placeable.position
                val scroller = context.scrollerPosition
                scroller.update(orientation, cursorRect, offset, position)
                LayoutScope.place(placementScope, placeable, 0, Math.round(-scroller.anchor.offset()))
                return Unit
            }

            // Read observer for a derived-state calculation: reading the guard object itself
            // throws, and values that are not ObservedValue are ignored.
            6 -> {
                if (p1 === data as DerivedStateGuard?) {
                    val message = "A derived state calculation cannot read itself"
                    val error = IllegalStateException(message as String)
                    throw error
                } else if (p1 !is ObservedValue) {
                    return Unit
                } else {
                    val counter = extra as NavCounter
                    // Each observed value keeps the smallest level seen: limit is counter.value
                    // minus offset, and a missing entry counts as Int.MAX_VALUE. With counter 5
                    // and offset 2 the limit is 3, so a new entry stores 3 while an existing 1
                    // stays 1.
                    val limit = counter.value - offset
                    val stateObject = p1
                    val readSet = callback as SnapshotIdSet
                    val index = readSet.indexOf(stateObject)
                    val current = if (index >= 0) {
                        readSet.values[index]
                    } else {
                        Int.MAX_VALUE
                    }
                    readSet.update(Math.min(limit, current), stateObject)
                    return Unit
                }
            }

            // Compares data with another render node, using offset as the direction and passing
            // the callback block. A match returns true; a miss returns null when the layout result
            // is stale and false otherwise.
            7 -> {
                val result = p1 as LayoutResult
                val direction = offset
                val block = callback as (Any?) -> Unit
                val node = data as RenderNode
                val other = extra as RenderNode
                val found = RenderCompare.compare(node, other, direction, block)
                return if (!found && result.isStale()) null else found
            }

            else -> {
                // Works like kind 7, but compares the node against the layout constraints in extra
                // through RenderCompare2.
                val result = p1 as LayoutResult
                val direction = offset
                val block = callback as (Any?) -> Unit
                val node = data as RenderNode
                val constraints = extra as LayoutConstraints
                val found = RenderCompare2.compareConstraints(node, constraints, direction, block)
                return if (!found && result.isStale()) null else found
            }
        }
    }
}

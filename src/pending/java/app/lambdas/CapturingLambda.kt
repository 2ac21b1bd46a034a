/*
 * Implements a single one-argument function whose behavior is fixed at construction by an integer
 * kind and up to three captured values. invoke branches on that kind and casts the argument and
 * each capture to the types that branch expects. A capture created with the wrong type for its
 * kind fails with a ClassCastException only when invoke runs. Most branches run side effects and
 * return Unit. Kinds 7, 11, 13, 15, 21 and 28 instead return the value computed by their last
 * expression. Kinds 6 and 22 have their own constructors, and every other kind goes through the
 * general four-argument constructor.
 */
package app.lambdas

import android.content.Context
import android.view.View
import app.ui.content.L3_2
import app.ui.content.u2_2
import app.ui.content.v2_2
import cart.CartProduct
import cart.DeliveryMessage
import cart.SelectionState
import cart.UpdateMethod
import carousel.CarouselKeys
import catalog.DeliveryType
import checkout.CheckoutState
import checkout.ShowDeliveryMessage
import checkout.UpdateDelivery
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import app.catalog.model.ViewType
import events.ActionEvent
import events.PrimaryAction
import events.SecondaryAction
import events.TertiaryAction
import grid.IntentLambdas
import grid.PagingItemKey
import header.HeaderContent
import listing.GridSpans
import listing.ListingViewState
import listing.ProductGridItems
import lists.ListItemKeys
import loading.LoadingContent
import loading.PagingStateContent
import loading.ViewTypeSpan
import options.OptionItem
import results.ResultsState
import rows.RowItemContent
import screens.ScreenContent
import account.AccountState
import sections.SectionsState
import selection.ConfirmClicked
import selection.DismissClicked
import selection.ItemSelected
import selection.SelectionEvent
import tabs.TabItemContent
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * One class holding the bodies of several single-argument lambdas: [stateKind] selects the body
 * and the captures hold the values that body closed over.
 */
class CapturingLambda : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * Selects the branch of invoke. It is read only there and is fixed for the object's lifetime,
     * so one instance always runs the same body.
     */
    @JvmField
    val stateKind: Int

    /**
     * The meaning of each capture depends on stateKind. For example, kind 1 expects a Function0
     * here, while kind 8 expects a ListingViewState.
     */
    @JvmField
    val firstCapture: Any?

    @JvmField
    val secondCapture: Any?

    @JvmField
    val thirdCapture: Any?

    constructor(onComplete: Q0.D0_2, actor: g2.Y) : super(1) {
        // This constructor always builds kind 22, and its third capture is the fixed g2.M_2.a
        // rather than a caller-supplied value. invoke later casts that capture to Function2.
        stateKind = 22
        firstCapture = onComplete
        secondCapture = actor
        thirdCapture = g2.M_2.a
    }

    /**
     * This general constructor takes the kind last. The caller must match each capture's runtime
     * type to the casts made in that kind's branch.
     */
    constructor(firstCapture: Any?, secondCapture: Any?, thirdCapture: Any?, stateKind: Int) : super(1) {
        this.stateKind = stateKind
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
    }

    /**
     * Builds kind 6. The Boolean parameter is not stored, and the list is kept under its wider
     * ArrayList type, which the branch reads back as List.
     */
    constructor(placeables: ArrayList<*>, skipped: K.t?, unused: Boolean, state: e0.e0_2<*>) : super(1) {
        stateKind = 6
        firstCapture = placeables
        secondCapture = skipped
        thirdCapture = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 28 have explicit branches, and any other value, including negatives, falls to
        // the final else branch.
        return when (stateKind) {
            0 -> {
                val value = (p1 as Number).toFloat()
                // The flag R turns the incoming amount into a sign of plus or minus one. Applying
                // the sign before the call and again after it lets the consumed result be compared
                // in the caller's own direction.
                val absColumnPx = if ((firstCapture as G.n_2).R) 1f else -1f
                val x = absColumnPx * value
                val y = (secondCapture as G.r0_2).a(x)
                val consumed = y * absColumnPx

                // Only a shortfall in magnitude triggers the message. For example, with R false
                // and value 10, x is -10; if the call returns -4, consumed is 4, and because 4 <
                // 10 the message is built and passed to f.
                if (abs(consumed) < abs(value)) {
                    val rawValue = Rg.P_2.a(
                        "Scroll animation cancelled because scroll was not consumed ($consumed < $value)",
                        null
                    )
                    (thirdCapture as Rg.x0_2).f(rawValue)
                }
                Unit
            }
            // Maps each of the three action events to the matching captured Function0. Any other
            // ActionEvent is ignored.
            1 -> {
                val state = p1 as ActionEvent
                when (state) {
                    PrimaryAction -> (firstCapture as Function0<*>).invoke()
                    SecondaryAction -> (secondCapture as Function0<*>).invoke()
                    TertiaryAction -> (thirdCapture as Function0<*>).invoke()
                    else -> {}
                }
                Unit
            }
            // Both coordinates come from node.P and node.Q, converted through m0 of the third
            // capture. The flag R picks only which static N0.c0_2 call receives them, and kind 4
            // repeats this shape with the flag T.
            2 -> {
                val out = p1 as N0.c0_2
                val node = firstCapture as J.t0_2
                val value = thirdCapture as N0.S_2
                if (node.R) {
                    N0.c0_2.f(
                        out,
                        secondCapture as N0.d0_2,
                        value.m0(node.P),
                        value.m0(node.Q)
                    )
                } else {
                    N0.c0_2.d(
                        out,
                        secondCapture as N0.d0_2,
                        value.m0(node.P),
                        value.m0(node.Q)
                    )
                }
                Unit
            }
            3 -> {
                val out = p1 as N0.c0_2
                val node = firstCapture as J.u0_2
                val point = node.P.invoke(secondCapture as N0.S_2)
                // Reads a packed Long. The high 32 bits become the first int and the low 32 bits
                // the second; for example, (5 shl 32) or 7 yields 5 and 7.
                val packed = (point as l1.h_2).a
                // Q chooses between h and j. The j call also receives null and 12 after the two
                // coordinates.
                if (node.Q) {
                    N0.c0_2.h(
                        out,
                        thirdCapture as N0.d0_2,
                        (packed shr 32).toInt(),
                        (packed and 0xFFFFFFFFL).toInt()
                    )
                } else {
                    N0.c0_2.j(
                        out,
                        thirdCapture as N0.d0_2,
                        (packed shr 32).toInt(),
                        (packed and 0xFFFFFFFFL).toInt(),
                        null,
                        12
                    )
                }
                Unit
            }
            4 -> {
                val out = p1 as N0.c0_2
                val node = firstCapture as J.v0_2
                val value = thirdCapture as N0.S_2
                if (node.T) {
                    N0.c0_2.f(
                        out,
                        secondCapture as N0.d0_2,
                        value.m0(node.P),
                        value.m0(node.Q)
                    )
                } else {
                    N0.c0_2.d(
                        out,
                        secondCapture as N0.d0_2,
                        value.m0(node.P),
                        value.m0(node.Q)
                    )
                }
                Unit
            }
            // The left offset depends on the scope's layoutDirection through padding.b, while the
            // top offset d() does not take a direction.
            5 -> {
                val out = p1 as N0.c0_2
                val paddingNode = thirdCapture as J.y0_2
                val padding = paddingNode.P
                val scope = secondCapture as N0.S_2
                val left = scope.m0(padding.b(scope.layoutDirection))
                val top = scope.m0(paddingNode.P.d())
                N0.c0_2.d(out, firstCapture as N0.d0_2, left, top)
                Unit
            }
            // Visits every element in list order but defers the one identical to skip, so the
            // skipped element has g called after all others.
            6 -> {
                val out = p1 as N0.c0_2
                val all = firstCapture as List<*>
                val skip = secondCapture as K.t?
                all.forEach {
                    val current = it as K.t
                    if (current !== skip) {
                        current.g(out)
                    }
                }
                // The deferred element runs even when it is not in the list. When skip is null,
                // nothing extra runs.
                skip?.g(out)
                (thirdCapture as e0.e0_2<*>).value
                Unit
            }
            // Rebuilds the incoming value with a captured replacement where one applies. A null
            // capture, or a subtype other than g_2 or f_2, leaves the value unchanged.
            7 -> {
                var composeMessageText = p1 as M4.i_2
                if (composeMessageText is M4.g_2) {
                    val painter = firstCapture as C0.b_2?
                    if (painter != null) {
                        composeMessageText = M4.g_2(painter)
                    }
                } else if (composeMessageText is M4.f_2) {
                    val currentEvent = composeMessageText
                    val result = currentEvent.b
                    // For f_2, the type of result.c picks the capture: the second when it is a
                    // W4.l, otherwise the third. The original result object is reused in the
                    // rebuilt value.
                    if (result.c is W4.l) {
                        val painter = secondCapture as C0.b_2?
                        if (painter != null) {
                            composeMessageText = M4.f_2(painter, result)
                        }
                    } else {
                        val painter = thirdCapture as C0.b_2?
                        if (painter != null) {
                            composeMessageText = M4.f_2(painter, result)
                        }
                    }
                }
                // Returned as-is or replaced, so callers always receive a non-null M4.i_2 of the
                // same subtype.
                composeMessageText
            }
            // Adds grid entries in a fixed order: the optional header, the indicator when items
            // exist, the entries for the refresh state, then the entries for the append state.
            8 -> {
                val gridScope = p1 as L.i_2
                val viewState = firstCapture as ListingViewState
                val headerItems = viewState.headerItems
                if (headerItems != null) {
                    L.i_2.R(
                        gridScope,
                        GridSpans.headerSpan,
                        m0.a_2(1956364542, true, HeaderContent(headerItems, 5))
                    )
                }
                // A null paging source counts as zero items. In that case the refresh and append
                // values are null, so neither state branch adds anything.
                val pagingItems = secondCapture as U3.c_2?
                val itemCount = pagingItems?.c() ?: 0
                val uiIntent = thirdCapture as Function1<*, *>
                if (itemCount > 0) {
                    L.i_2.R(
                        gridScope,
                        GridSpans.indicatorSpan,
                        m0.a_2(-700673406, true, E.j0_2(8, viewState, uiIntent))
                    )
                }
                pagingItems?.c()
                val size = viewState.selectedItems.size
                val firstIntent = J.s0_2(25, uiIntent)
                val secondIntent = J.s0_2(26, uiIntent)
                val intentLambda = IntentLambdas(4, uiIntent)
                val localWishList = viewState.localWishList
                val localProducts = viewState.localProducts
                val viewType = viewState.viewType
                // The refresh state is classified in order as an error (T3.D_2), equal to the
                // loading constant, or T3.F_2. Any other value adds nothing.
                val refresh = pagingItems?.d()?.a
                val loading = T3.E_2.b
                if (refresh is T3.D_2) {
                    L.i_2.R(
                        gridScope,
                        GridSpans.refreshErrorSpan,
                        m0.a_2(-458946602, true, PagingStateContent(pagingItems, 8))
                    )
                } else if (refresh == loading) {
                    // Passes 8 in the same argument slot that the loaded branch fills with the
                    // real item count.
                    L.i_2.T(
                        gridScope,
                        8,
                        null,
                        ViewTypeSpan(viewType, 7),
                        m0.a_2(357271078, true, LoadingContent(viewType, 6)),
                        10
                    )
                } else if (refresh is T3.F_2) {
                    // The !! relies on refresh being non-null, which can only happen when
                    // pagingItems was non-null. A loaded state with zero items shows the empty
                    // entry instead of product items.
                    if (pagingItems!!.c() == 0) {
                        L.i_2.R(
                            gridScope,
                            GridSpans.emptySpan,
                            m0.a_2(-1684426631, true, PagingStateContent(pagingItems, 9))
                        )
                    } else {
                        val count = pagingItems.c()
                        // The items use keys, spans and content built from the same paging source,
                        // so the count passed below must match what PagingItemKey and
                        // ProductGridItems index into.
                        val key = PagingItemKey(pagingItems, 1)
                        val span = ViewTypeSpan(viewType, 8)
                        val content = ProductGridItems(
                            pagingItems,
                            localProducts,
                            localWishList,
                            viewType,
                            viewState.selectedItems,
                            viewState.showWishlist,
                            viewState.showAddToCart,
                            viewState.isLoggedIn,
                            viewState.config,
                            firstIntent,
                            secondIntent,
                            size,
                            intentLambda,
                            uiIntent
                        )
                        L.i_2.T(gridScope, count, key, span, m0.a_2(1416829801, true, content), 8)
                    }
                }
                // Append is checked separately from refresh, so an append error or loading entry
                // can follow the product items.
                val append = pagingItems?.d()?.c
                if (append is T3.D_2) {
                    L.i_2.R(
                        gridScope,
                        GridSpans.appendErrorSpan,
                        m0.a_2(-158411443, true, PagingStateContent(pagingItems, 7))
                    )
                } else if (append == loading) {
                    // The append-loading entry count follows the layout: Grid gives 2 and every
                    // other view type gives 1.
                    val spanCount = if (viewType == ViewType.Grid) 2 else 1
                    L.i_2.T(
                        gridScope,
                        spanCount,
                        null,
                        ViewTypeSpan(viewType, 6),
                        m0.a_2(-1752236131, true, LoadingContent(viewType, 5)),
                        10
                    )
                }
                Unit
            }
            // Always stores the whole new value in the second capture, but calls the text callback
            // only when the text differs from the previously stored text.
            9 -> {
                val changedValue = p1 as e1.B_2
                (secondCapture as e0.e0_2<Any?>).value = changedValue
                val textState = thirdCapture as e0.e0_2<Any?>
                // This comparison must run before textState is overwritten on the next lines;
                // otherwise it would compare the new text with itself and the callback would never
                // fire.
                val newText = textState.value as String? != changedValue.a.a
                val text = changedValue.a
                textState.value = text.a
                if (newText) {
                    (firstCapture as Function1<Any?, Any?>).invoke(text.a)
                }
                Unit
            }
            // Nothing is drawn when modifier.d() is null. Otherwise at most one highlight range is
            // painted: the location from x wins, then the area from y, and finally the field's
            // selection from the second capture. A range is skipped when its two converted ends
            // are equal.
            10 -> {
                val drawTransform = p1 as z0.d_2
                val modifier = firstCapture as R.k0_2
                val before = modifier.d()
                if (before != null) {
                    val canvas = drawTransform.f0().f()
                    val zoomContentLocation = (modifier.x.value as Y0.N_2).a
                    val visibleMaxHeightArea = (modifier.y.value as Y0.N_2).a
                    val drawContentSize = modifier.w
                    val layoutContext = thirdCapture as e1.t
                    val layout = before.a
                    val paint = modifier.v
                    if (!Y0.N_2.b(zoomContentLocation)) {
                        paint.r(drawContentSize)
                        val x = layoutContext.i(Y0.N_2.e(zoomContentLocation))
                        val y = layoutContext.i(Y0.N_2.d(zoomContentLocation))
                        if (x != y) {
                            canvas.h(layout.k(x, y), paint)
                        }
                    } else if (!Y0.N_2.b(visibleMaxHeightArea)) {
                        val textColor = layout.a_3.b.b()
                        // 16 is the unspecified color; fall back to the default then
                        val maxContentSize = if (textColor != 16L) textColor else x0.x_2.b
                        // The paint value is derived by scaling the x0.x_2.e reading of the chosen
                        // color by 0.2 and combining it with that color through x0.x_2.c.
                        paint.r(x0.x_2.c(x0.x_2.e(maxContentSize) * 0.2f, maxContentSize))
                        val x = layoutContext.i(Y0.N_2.e(visibleMaxHeightArea))
                        val y = layoutContext.i(Y0.N_2.d(visibleMaxHeightArea))
                        if (x != y) {
                            canvas.h(layout.k(x, y), paint)
                        }
                    } else {
                        val fieldValue = secondCapture as e1.B_2
                        if (!Y0.N_2.b(fieldValue.b)) {
                            paint.r(drawContentSize)
                            val selection = fieldValue.b
                            val x = layoutContext.i(Y0.N_2.e(selection))
                            val y = layoutContext.i(Y0.N_2.d(selection))
                            if (x != y) {
                                canvas.h(layout.k(x, y), paint)
                            }
                        }
                    }
                    val displayMode = layout.d()
                    val drawInfo = layout.a_3
                    // canvas.e is called and a clip to the layout bounds is applied only when d()
                    // is true and s reports false for drawInfo.f with 3.
                    val useMagnifier =
                        displayMode && !a8.b_2.s(drawInfo.f, 3)
                    if (useMagnifier) {
                        val size = layout.c
                        // The layout size is packed the same way as in kind 3, with width in the
                        // high 32 bits and height in the low 32 bits. The bounds start at 0L.
                        val bounds = rg.e_2.d(0L, rg.h_2.d((size shr 32).toInt(), (size and 0xFFFFFFFFL).toInt()))
                        canvas.e()
                        x0.u_2.a(canvas, bounds)
                    }
                    val displaySize = drawInfo.b.a
                    val foreground = displaySize.a
                    // Each of the three drawing parameters falls back to a default constant when
                    // it is null.
                    val scaleFactor = displaySize.m ?: j1.j_2.b
                    val zoomContentScale = displaySize.n ?: x0.V_2.d
                    val layerArea = displaySize.p ?: z0.g_2.a
                    // When the foreground provides a painter, the painter path is used; otherwise
                    // the solid color path is used. Each path uses scale 1.0 or the default color
                    // when the foreground is the unspecified constant.
                    try {
                        val canvasPainter = foreground.c()
                        val unspecified = j1.l.a
                        if (canvasPainter != null) {
                            val displayScale = if (foreground !== unspecified) foreground.a() else 1.0f
                            Y0.r_2.h(
                                layout.b, canvas, canvasPainter, displayScale,
                                zoomContentScale, scaleFactor, layerArea
                            )
                        } else {
                            val color = if (foreground !== unspecified) foreground.b() else x0.x_2.b
                            Y0.r_2.g(
                                layout.b, canvas, color, zoomContentScale,
                                scaleFactor, layerArea
                            )
                        }
                    } finally {
                        // Runs in finally, so canvas.r is paired with the earlier canvas.e even if
                        // drawing throws. It runs only when that canvas.e call was made.
                        if (useMagnifier) {
                            canvas.r()
                        }
                    }
                }
                Unit
            }
            // Adds the key to the captured set before calling S3.j_2. The result of that call is
            // returned rather than Unit.
            11 -> {
                val set = firstCapture as o0.o_2<Any?>
                val sku = secondCapture as R3.h_2
                set.add(sku)
                val unionSet = thirdCapture as S3.o_2
                S3.j_2(unionSet, sku, set, 0)
            }
            // Emits one item per product with no explicit keys. Content types come from
            // CarouselKeys, and each row shares the selection map and scroll callback.
            12 -> {
                val scope = p1 as K.h_2
                val products = firstCapture as List<*>
                val size = products.size
                val contentTypes = CarouselKeys(products, 26)
                val selectedVariantMap = secondCapture as SelectionState
                val onScroll = thirdCapture as Function1<*, *>
                val content = RowItemContent(products, selectedVariantMap, onScroll, 1)
                scope.T(size, null, contentTypes, m0.a_2(-632812321, true, content))
                Unit
            }
            // Returns whatever T3.N_2.a computes from the incoming value and the two captured
            // T3.I_2 values.
            13 -> {
                val previous = p1 as T3.k_2
                T3.N_2.a(firstCapture as T3.N_2, previous, secondCapture as T3.I_2, thirdCapture as T3.I_2)
            }
            14 -> {
                // When the first capture is the Tg.i_2.l constant, the branch does nothing.
                // Otherwise it passes the d handler and the element to Wg.a_2.a, and a non-null
                // result is forwarded to Rg.H_2.a with the context's a.
                if (firstCapture !== Tg.i_2.l) {
                    val onUndelivered = (secondCapture as Tg.g_2).d
                    val context = (thirdCapture as Zg.e_2).a
                    val extensionReceiver = Wg.a_2.a(onUndelivered, firstCapture, null)
                    if (extensionReceiver != null) {
                        Rg.H_2.a(context, extensionReceiver)
                    }
                }
                Unit
            }
            // Resolves a header name to a single string. Content-Length and Content-Type come from
            // a() and b() as text, or an empty string when they are null.
            15 -> {
                val key = p1 as String
                val it = firstCapture as fg.e_2
                when (key) {
                    "Content-Length" -> it.a()?.toString() ?: ""
                    "Content-Type" -> it.b()?.toString() ?: ""
                    "User-Agent" -> {
                        // User-Agent is looked up first in c(), then through the second capture,
                        // and finally falls back to the literal default.
                        it.c().get("User-Agent")
                            ?: (secondCapture as Function1<Any?, Any?>).invoke("User-Agent") as String?
                            ?: "Ktor client"
                    }
                    else -> {
                        // Any other name uses c().d(key), then the third capture, and then an
                        // empty list. For example, values a and b give "a;b", and no values give
                        // an empty string.
                        val values = it.c().d(key)
                            ?: (thirdCapture as Function1<Any?, Any?>).invoke(key) as List<*>?
                            ?: emptyList<Any?>()
                        values.joinToString(";")
                    }
                }
            }
            // Covers the whole text from offset 0 to its length. It passes the two captured values
            // and the scope to n on the first capture.
            16 -> {
                val scope = p1 as W.o_2
                val scaledSize = scope.f.a_3.a.a.length
                (firstCapture as W.l).n(
                    secondCapture as x.D_2,
                    thirdCapture as W.q_2,
                    scope,
                    0,
                    scaledSize
                )
                Unit
            }
            // Branches on the ordinal of the requested delivery type. Each branch either shows an
            // unavailable message and sets the flag to true, or sends the update and clears the
            // flag. An ordinal of 2 matches no branch and does nothing.
            17 -> {
                val state = p1 as UpdateMethod
                val checkoutState = thirdCapture as e0.e1_2<*>
                val unavailableShown = secondCapture as e0.e0_2<Any?>
                val model = firstCapture as CheckoutViewModel
                when (state.type.ordinal) {
                    // One seven-day product is enough to block this option. For example, a cart
                    // with one SEVEN_DAY product shows NORMAL_DELIVERY_UNAVAILABLE and skips
                    // UpdateDelivery.
                    0 -> {
                        val listOfProducts = (checkoutState.value as CheckoutState).products as Iterable<*>
                        val numberOfSevenDayDeliveryProducts = listOfProducts.filter {
                            (it as CartProduct).deliveryType == DeliveryType.SEVEN_DAY
                        }
                        if (numberOfSevenDayDeliveryProducts.isNotEmpty()) {
                            model.onIntent(
                                ShowDeliveryMessage(DeliveryMessage.NORMAL_DELIVERY_UNAVAILABLE)
                            )
                            unavailableShown.value = true
                        } else {
                            model.onIntent(
                                UpdateDelivery(state)
                            )
                            unavailableShown.value = false
                        }
                    }
                    1 -> {
                        val listOfProducts = (checkoutState.value as CheckoutState).products as Iterable<*>
                        // Despite the variable name, this keeps every product that is not EXPRESS.
                        // Any such product blocks the option with EXPRESS_DELIVERY_UNAVAILABLE.
                        val numberOfSevenDayDeliveryProducts = listOfProducts.filter {
                            (it as CartProduct).deliveryType != DeliveryType.EXPRESS
                        }
                        if (numberOfSevenDayDeliveryProducts.isNotEmpty()) {
                            model.onIntent(
                                ShowDeliveryMessage(DeliveryMessage.EXPRESS_DELIVERY_UNAVAILABLE)
                            )
                            unavailableShown.value = true
                        } else {
                            model.onIntent(
                                UpdateDelivery(state)
                            )
                            unavailableShown.value = false
                        }
                    }
                    3 -> TODO()
                    4 -> TODO()
                    5 -> TODO()
                    else -> {}
                }
                Unit
            }
            // Follows the same forwarding path as kind 14, but has no sentinel check and takes the
            // coroutine context directly from the third capture.
            18 -> {
                val extensionReceiver = Wg.a_2.a(firstCapture as Function1<*, *>, secondCapture, null)
                if (extensionReceiver != null) {
                    Rg.H_2.a(thirdCapture as CoroutineContext, extensionReceiver)
                }
                Unit
            }
            19 -> {
                val dist = (p1 as Number).toFloat()
                val sheetState = secondCapture as L3_2
                // Passes the captured scope, a v2_2 built from the sheet state and the incoming
                // distance, and the flag 3 to Rg.P_2.p. r0 on the returned value then receives a
                // u2_2 built from the same sheet state and the callback.
                val sJob = Rg.P_2.p(
                    firstCapture as Rg.K_2,
                    null,
                    null,
                    v2_2(sheetState, dist, null),
                    3
                )
                sJob.r0(u2_2(sheetState, thirdCapture as Function0<*>, 1))
                Unit
            }
            // The offset source depends on a0() of the first capture. The anchor then routes it:
            // Horizontal places it only on the first axis, Vertical only on the second, and any
            // other anchor gives (0, 0). For example, Horizontal with 12.6 places at (13, 0).
            20 -> {
                val value = p1 as N0.c0_2
                val isHorizontal = (firstCapture as N0.S_2).a0()
                val node = secondCapture as c0.E_2
                val offset = if (isHorizontal) {
                    node.P.d().c(node.P.h.value)
                } else {
                    node.P.g()
                }
                val anchor = node.R
                val barOffset = if (anchor == G.j0_2.Horizontal) offset else 0f
                val thumbOffset = if (anchor != G.j0_2.Vertical) 0f else offset
                N0.c0_2.d(
                    value,
                    thirdCapture as N0.d0_2,
                    barOffset.roundToInt(),
                    thumbOffset.roundToInt()
                )
                Unit
            }
            // Registers the captured callback with the owner from the second capture, then returns
            // a new A.H0_2 wrapping the same callback.
            21 -> {
                val callback = thirdCapture as f.d_2
                (firstCapture as e.E_2).a(
                    secondCapture as androidx.lifecycle.w_2,
                    callback
                )
                A.H0_2(callback, 11)
            }
            // Calls the first capture with the cause, then calls c.m with false and the cause.
            // After that it drains c.g(), handing each element and the cause to the third capture.
            22 -> {
                val cause = p1 as Throwable?
                (firstCapture as Function1<Any?, Any?>).invoke(cause)
                val current = secondCapture as g2.Y
                current.c.m(false, cause)
                do {
                    var element: Any? = current.c.g()
                    // A Tg.m element is treated like null, so the loop stops at the first null or
                    // Tg.m element that g() returns.
                    if (element is Tg.m) {
                        element = null
                    }
                    val delivered = if (element != null) {
                        (thirdCapture as Function2<Any?, Any?, Any?>).invoke(element, cause)
                        Unit
                    } else {
                        null
                    }
                } while (delivered != null)
                Unit
            }
            // An item selection calls the three-argument capture with id, name and 0. Confirm and
            // dismiss call their own Function0, and any other event is ignored.
            23 -> {
                val state = p1 as SelectionEvent
                when (state) {
                    is ItemSelected -> (firstCapture as Function3<Any?, Any?, Any?, Any?>).invoke(
                        state.id,
                        state.name,
                        0
                    )
                    ConfirmClicked -> (secondCapture as Function0<*>).invoke()
                    DismissClicked -> (thirdCapture as Function0<*>).invoke()
                    else -> {}
                }
                Unit
            }
            // When the results have null items, nothing is added to the scope. An empty list adds
            // zero items.
            24 -> {
                val scope = p1 as K.h_2
                val venues = (firstCapture as ResultsState).items
                if (venues != null) {
                    val size = venues.size
                    val contentTypes = ListItemKeys(venues, 12)
                    val content = RowItemContent(venues, secondCapture as Q0.p0_2, thirdCapture as Context, 5)
                    scope.T(size, null, contentTypes, m0.a_2(-632812321, true, content))
                }
                Unit
            }
            // Adds one piece of content to the scope, built from J.A_2.a, the account state, the
            // context and the callback.
            25 -> {
                val scope = p1 as K.h_2
                val content = ScreenContent(
                    J.A_2.a,
                    firstCapture as AccountState,
                    secondCapture as Context,
                    thirdCapture as Function1<*, *>,
                    11
                )
                K.h_2.S(scope, m0.a_2(891144285, true, content))
                Unit
            }
            // Sets the second flag to false and stores the chosen option's label in the third
            // state. It reads no argument.
            26 -> {
                (secondCapture as e0.e0_2<Any?>).value = false
                (thirdCapture as e0.e0_2<Any?>).value = (firstCapture as OptionItem).label
                Unit
            }
            27 -> {
                val scope = p1 as K.h_2
                val response = firstCapture as SectionsState
                // Null titles become an empty list, so the tab count is 0. The keys and content
                // types both come from the same list with different selectors.
                val tabs = response.titles.orEmpty()
                val size = tabs.size
                val keys = ListItemKeys(tabs, 14)
                val contentTypes = ListItemKeys(tabs, 15)
                val content = TabItemContent(
                    tabs,
                    secondCapture as Function1<*, *>,
                    thirdCapture as Function1<*, *>,
                    response,
                    3
                )
                scope.T(size, keys, contentTypes, m0.a_2(-632812321, true, content))
                Unit
            }
            // A key may be registered only once. The first time, it moves from map a to map b with
            // the entry, and S3.j_2 runs and its result is returned; any later use of the same key
            // throws.
            28 -> {
                val composable = firstCapture as n0.g_2
                if (!composable.b.containsKey(secondCapture)) {
                    composable.a.remove(secondCapture)
                    val entry = thirdCapture as n0.f_2
                    composable.b.put(secondCapture, entry)
                    S3.j_2(entry, composable, secondCapture, 1)
                } else {
                    throw IllegalArgumentException("Key $secondCapture was used multiple times ")
                }
            }
            else -> {
                // Used for every kind outside 0 to 28. It draws only when the view is not GONE and
                // K of the second capture is a Q0.y_2.
                val layerDrawing = (p1 as z0.d_2).f0().f()
                val scrollX = firstCapture as o1.h_2
                if (scrollX.view.visibility != View.GONE) {
                    // W is set to true for the duration of the draw and cleared afterward. The
                    // view from the third capture is drawn onto a canvas obtained from the draw
                    // scope.
                    scrollX.W = true
                    val innerScrollY = (secondCapture as P0.K_2).K
                    val nestedPointer =
                        if (innerScrollY is Q0.y_2) innerScrollY else null
                    if (nestedPointer != null) {
                        val canvas = x0.d_2.a(layerDrawing)
                        nestedPointer.`getAndroidViewsHandler$ui_release`()
                        (thirdCapture as o1.h_2).draw(canvas)
                    }
                    scrollX.W = false
                }
                Unit
            }
        }
    }
}

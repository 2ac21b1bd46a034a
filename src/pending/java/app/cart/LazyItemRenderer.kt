/*
 * Renders one indexed entry in one of three layouts, chosen by kind. Kinds 0 and 1 read a product
 * list from a UI state held in model. They draw a product card wired to the click handler, or a
 * placeholder with a position label when no product exists at that index. Any other kind treats
 * model as a list of home components and draws, in order, main banners, category rows, margin
 * banners and a product section for the item at that index. The constructor used decides what
 * model and handler hold, and every branch returns Unit.
 */
package app.cart

import app.R
import app.generalcontent.ui.ItemActionLambda
import app.brand.RowContentBuilder
import app.brand.SectionContentLambda
import app.compose.ComposeScreens
import app.event.HomeUiState
import app.model.HomeComponentItem
import app.product.ProductModel
import app.text.AppColors
import app.text.AppTypography
import app.theme.EventLambda
import app.ui.compose5.OrderItemComposables
import app.ui.content.F3_2
import app.ui.content.H3_2
import app.ui.content.b5_2
import compare.SearchProductListUiState

/**
 * A four-argument function object whose fields are fixed at construction and read on every invoke,
 * so one instance serves every index of its list.
 */
class LazyItemRenderer : (Any, Any, Any, Any) -> Any {
    /**
     * Selects the branch in invoke: 0 and 1 come from the first constructor's argument and 2 from
     * the second constructor; every value other than 0 and 1 takes the component-list branch.
     */
    @JvmField val kind: Int
    /**
     * Cast per branch to ProductListUiState for kind 0, to SearchProductListUiState for kind 1,
     * and to a List of HomeComponentItem otherwise, so it must match kind.
     */
    @JvmField val model: Any?
    @JvmField val screenWidth: Int
    /**
     * Holds the first constructor's click function, later cast to (Any?) -> Unit, or the second
     * constructor's HomeUiState, which is read only for isLogin.
     */
    @JvmField val handler: Any?

    constructor(screenWidth: Int, onItemClick: Function1<*, *>, kind: Int, model: Any?) {
        this.kind = kind
        this.model = model
        this.screenWidth = screenWidth
        this.handler = onItemClick
    }

    /**
     * Fixes kind at 2, so the items list and home state always reach the component-list branch.
     */
    constructor(items: List<*>, homeUiState: HomeUiState, screenWidth: Int) {
        kind = 2
        model = items
        handler = homeUiState
        this.screenWidth = screenWidth
    }

    /**
     * Arguments arrive as Any and are cast on entry: the second is the index and the fourth an
     * integer bit set. The third is cast to e0.o_2 and then to e0.s_2 for each call on it. The
     * first is read only in the component-list branch.
     */
    @Suppress("UNCHECKED_CAST")
    override final operator fun invoke(scopeArg: Any, indexArg: Any, composerArg: Any, changedArg: Any): Any {
        when (this.kind) {
            0 -> {
                val index = (indexArg as Number).toInt()
                val composerRef = composerArg as e0.o_2
                var changed = (changedArg as Number).toInt()
                // When bits 16, 32 and 64 are all clear, bit 32 is added if e(index) returns true
                // and bit 16 otherwise; for example, 0 becomes 16 when e returns false.
                if ((changed and 112) == 0) {
                    changed = changed or if ((composerRef as e0.s_2).e(index)) 32 else 16
                }
                // The mask 721 keeps bits 1, 16, 64, 128 and 512, and 144 is 16 plus 128. With F()
                // true, the entry is skipped through U() only when 16 and 128 are the only masked
                // bits set: changed 144 or 146 skips, while 145 or 160 does not.
                if ((changed and 721) == 144 && (composerRef as e0.s_2).F()) {
                    (composerRef as e0.s_2).U()
                } else {
                    val homeRecommendedState = this.model as ProductListUiState
                    val products = homeRecommendedState.products
                    // A null products list and a null result from yg.f_2.J both leave product
                    // null, which selects the empty slot below.
                    val product = if (products != null) yg.f_2.J(index, products) as ProductModel? else null
                    val modifierCompanion = q0.m.a
                    val width = this.screenWidth
                    if (product != null) {
                        val composer = composerRef as e0.s_2
                        // In this method each b0 call is matched by an r(false) on the same path,
                        // and the constant differs per branch and per kind.
                        composer.b0(314420267)
                        // The width value is screenWidth divided by 3.4 as a Double before
                        // conversion, so 360 gives about 105.88. The click lambda carries the
                        // product and the code 4.
                        OrderItemComposables.ProductItem(androidx.compose.foundation.layout.d_2.v(androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.a_2.n(modifierCompanion, 4f, 8f), (width / 3.4).toFloat())), product, ItemActionLambda(handler as (Any?) -> Unit, product, 4), composer, 64)
                        composer.r(false)
                    } else {
                        // Empty slot: a bordered box with a numbered label below it
                        val composer = composerRef as e0.s_2
                        // The placeholder repeats the card's 4f, 8f and width / 3.4 chain, then
                        // adds a_2.f with 0.85f.
                        composer.b0(315253268)
                        val outerPadding = 4f
                        val verticalPadding = 8f
                        val aspectRatio = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.a_2.n(modifierCompanion, outerPadding, verticalPadding), (width / 3.4).toFloat()), 0.85f)
                        val columnMeasurePolicy = J.y_2.a(J.m.f, q0.b_2.n, composer, 54)
                        val columnKey = composer.P
                        val columnLocals = composer.n()
                        val columnModifier = q0.a_2.c(composer, aspectRatio)
                        val nodeFactory = P0.k_2.b
                        // Read once and reused before each of the three nodes below; when
                        // composer.a is not an e0.f_2, e0.e_2.y() is called before f0.
                        val hasValidApplier = composer.a is e0.f_2
                        if (!hasValidApplier) {
                            e0.e_2.y()
                        }
                        composer.f0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.o0()
                        }
                        val setMeasurePolicy = P0.k_2.g
                        e0.e_2.I(composer, columnMeasurePolicy, setMeasurePolicy)
                        val setLocals = P0.k_2.f
                        e0.e_2.I(composer, columnLocals, setLocals)
                        val setCompositeKey = P0.k_2.j
                        // The key was read from field P before f0; W3.a_2.v runs when O is true or
                        // when P() now returns a different value.
                        if (composer.O || composer.P() != columnKey) {
                            W3.a_2.v(columnKey, composer, columnKey, setCompositeKey)
                        }
                        val setModifier = P0.k_2.d
                        e0.e_2.I(composer, columnModifier, setModifier)
                        // The second node is opened before any r(true) runs, and the third before
                        // any further r(true); the three f0 calls are matched by the three r(true)
                        // calls below.
                        val artworkViewClickable = androidx.compose.foundation.layout.a_2.m(J.A_2.c(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)), outerPadding)
                        val topStart = q0.b_2.a
                        val boxMeasurePolicy = J.t.e(topStart, false)
                        val boxKey = composer.P
                        val boxLocals = composer.n()
                        val boxModifier = q0.a_2.c(composer, artworkViewClickable)
                        if (!hasValidApplier) {
                            e0.e_2.y()
                        }
                        composer.f0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.o0()
                        }
                        e0.e_2.I(composer, boxMeasurePolicy, setMeasurePolicy)
                        e0.e_2.I(composer, boxLocals, setLocals)
                        if (composer.O || composer.P() != boxKey) {
                            W3.a_2.v(boxKey, composer, boxKey, setCompositeKey)
                        }
                        e0.e_2.I(composer, boxModifier, setModifier)
                        // The chain reuses verticalPadding and outerPadding with 1.6f, 2f and the
                        // placeholder border and background colors, and its last argument is read
                        // through composer.l(H3_2.a) cast to F3_2.
                        val artworkClickable = androidx.compose.foundation.a_2.b(I6.i_2.s(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, q0.b_2.e), verticalPadding, 0.0f, 2), 1.0f), 1.6f), 2f, AppColors.placeholderBorder, outerPadding), AppColors.placeholderBackground, (composer.l(H3_2.a) as F3_2).b)
                        val innerMeasurePolicy = J.t.e(topStart, false)
                        val innerKey = composer.P
                        val innerLocals = composer.n()
                        val innerModifier = q0.a_2.c(composer, artworkClickable)
                        if (!hasValidApplier) {
                            e0.e_2.y()
                        }
                        composer.f0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.o0()
                        }
                        e0.e_2.I(composer, innerMeasurePolicy, setMeasurePolicy)
                        e0.e_2.I(composer, innerLocals, setLocals)
                        if (composer.O || composer.P() != innerKey) {
                            W3.a_2.v(innerKey, composer, innerKey, setCompositeKey)
                        }
                        e0.e_2.I(composer, innerModifier, setModifier)
                        // These two r(true) calls match the two innermost f0 calls, so the label
                        // that follows is emitted while only the first f0 is still unmatched.
                        composer.r(true)
                        composer.r(true)
                        // The position is one-based and capped at 3: index 0 gives 1, index 1
                        // gives 2, and index 5 gives 6, which becomes 3.
                        val position = index + 1
                        // The capped position is the only format argument supplied with
                        // R.string.home_products_added.
                        val stringWithArgs = com.bumptech.glide.e_2.H(R.string.home_products_added, arrayOf<Any>(if (position > 3) 3 else position), composer)
                        val textStyle = Y0.O_2.a(AppTypography.bodyStyle, AppColors.placeholderText, I6.i_2.D(12), null, null, 0L, null, 0, 0, 0L, null, null, 16777212)
                        b5_2.b(stringWithArgs, androidx.compose.foundation.layout.a_2.q(modifierCompanion, 0.0f, verticalPadding, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, j1.i_2(3), 0L, 2, false, 1, 0, null, textStyle, composer, 48, 3120, 54780)
                        // This call matches the first f0, and the r(false) after it matches the b0
                        // that opened this branch.
                        composer.r(true)
                        composer.r(false)
                    }
                }
                // Unit is returned whether the entry was skipped, drawn as a card or drawn as an
                // empty slot.
                return Unit
            }
            // Mirrors kind 0 step by step but reads SearchProductListUiState, uses its own b0
            // constants and gives the click lambda code 5; a change to one branch needs the same
            // change in the other to keep both lists alike.
            1 -> {
                val index = (indexArg as Number).toInt()
                val composerRef = composerArg as e0.o_2
                var changed = (changedArg as Number).toInt()
                if ((changed and 112) == 0) {
                    changed = changed or if ((composerRef as e0.s_2).e(index)) 32 else 16
                }
                if ((changed and 721) == 144 && (composerRef as e0.s_2).F()) {
                    (composerRef as e0.s_2).U()
                } else {
                    val searchProductListUiState = this.model as SearchProductListUiState
                    val products = searchProductListUiState.products
                    // As in kind 0, a null list or a null lookup selects the empty slot.
                    val product = if (products != null) yg.f_2.J(index, products) as ProductModel? else null
                    val modifierCompanion = q0.m.a
                    val width = this.screenWidth
                    if (product != null) {
                        val composer = composerRef as e0.s_2
                        composer.b0(2018586611)
                        // The width rule is the same as in kind 0, so a screenWidth of 720 gives
                        // about 211.76.
                        OrderItemComposables.ProductItem(androidx.compose.foundation.layout.d_2.v(androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.a_2.n(modifierCompanion, 4f, 8f), (width / 3.4).toFloat())), product, ItemActionLambda(handler as (Any?) -> Unit, product, 5), composer, 64)
                        composer.r(false)
                    } else {
                        // Empty slot: a bordered box with a numbered label below it
                        val composer = composerRef as e0.s_2
                        composer.b0(2019421906)
                        val outerPadding = 4f
                        val verticalPadding = 8f
                        val aspectRatio = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.a_2.n(modifierCompanion, outerPadding, verticalPadding), (width / 3.4).toFloat()), 0.85f)
                        val columnMeasurePolicy = J.y_2.a(J.m.f, q0.b_2.n, composer, 54)
                        val columnKey = composer.P
                        val columnLocals = composer.n()
                        val columnModifier = q0.a_2.c(composer, aspectRatio)
                        val nodeFactory = P0.k_2.b
                        // This value is shared by the three nodes below, exactly as in kind 0.
                        val hasValidApplier = composer.a is e0.f_2
                        if (!hasValidApplier) {
                            e0.e_2.y()
                        }
                        composer.f0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.o0()
                        }
                        val setMeasurePolicy = P0.k_2.g
                        e0.e_2.I(composer, columnMeasurePolicy, setMeasurePolicy)
                        val setLocals = P0.k_2.f
                        e0.e_2.I(composer, columnLocals, setLocals)
                        val setCompositeKey = P0.k_2.j
                        if (composer.O || composer.P() != columnKey) {
                            W3.a_2.v(columnKey, composer, columnKey, setCompositeKey)
                        }
                        val setModifier = P0.k_2.d
                        e0.e_2.I(composer, columnModifier, setModifier)
                        val dp = androidx.compose.foundation.layout.a_2.m(J.A_2.c(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)), outerPadding)
                        val topStart = q0.b_2.a
                        val boxMeasurePolicy = J.t.e(topStart, false)
                        val boxKey = composer.P
                        val boxLocals = composer.n()
                        val boxModifier = q0.a_2.c(composer, dp)
                        if (!hasValidApplier) {
                            e0.e_2.y()
                        }
                        composer.f0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.o0()
                        }
                        e0.e_2.I(composer, boxMeasurePolicy, setMeasurePolicy)
                        e0.e_2.I(composer, boxLocals, setLocals)
                        if (composer.O || composer.P() != boxKey) {
                            W3.a_2.v(boxKey, composer, boxKey, setCompositeKey)
                        }
                        e0.e_2.I(composer, boxModifier, setModifier)
                        val residencyInputSelectedBackgroundColor = androidx.compose.foundation.a_2.b(I6.i_2.s(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, q0.b_2.e), verticalPadding, 0.0f, 2), 1.0f), 1.6f), 2f, AppColors.placeholderBorder, outerPadding), AppColors.placeholderBackground, (composer.l(H3_2.a) as F3_2).b)
                        val innerMeasurePolicy = J.t.e(topStart, false)
                        val innerKey = composer.P
                        val innerLocals = composer.n()
                        val innerModifier = q0.a_2.c(composer, residencyInputSelectedBackgroundColor)
                        if (!hasValidApplier) {
                            e0.e_2.y()
                        }
                        composer.f0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.o0()
                        }
                        e0.e_2.I(composer, innerMeasurePolicy, setMeasurePolicy)
                        e0.e_2.I(composer, innerLocals, setLocals)
                        if (composer.O || composer.P() != innerKey) {
                            W3.a_2.v(innerKey, composer, innerKey, setCompositeKey)
                        }
                        e0.e_2.I(composer, innerModifier, setModifier)
                        composer.r(true)
                        composer.r(true)
                        // The cap is the same as in kind 0: index 2 gives 3, and any larger index
                        // also gives 3.
                        val position = index + 1
                        val stringWithArgs2 = com.bumptech.glide.e_2.H(R.string.home_products_added, arrayOf<Any>(if (position > 3) 3 else position), composer)
                        val textStyle = Y0.O_2.a(AppTypography.bodyStyle, AppColors.placeholderText, I6.i_2.D(12), null, null, 0L, null, 0, 0, 0L, null, null, 16777212)
                        b5_2.b(stringWithArgs2, androidx.compose.foundation.layout.a_2.q(modifierCompanion, 0.0f, verticalPadding, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, j1.i_2(3), 0L, 2, false, 1, 0, null, textStyle, composer, 48, 3120, 54780)
                        composer.r(true)
                        composer.r(false)
                    }
                }
                return Unit
            }
            else -> {
                // Kinds other than 0 and 1 end up here; the first argument is cast to
                // androidx.compose.foundation.lazy.a_2 and passed to g.
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composerRef = composerArg as e0.o_2
                var changed = (changedArg as Number).toInt()
                // When bits 2 and 4 are both clear, 4 is added if g(scope) is true and 2
                // otherwise; bits 16 and 32 are then filled from e(index) in the same way.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composerRef as e0.s_2).g(scope)) 4 else 2
                }
                if ((changed and 48) == 0) {
                    changed = changed or if ((composerRef as e0.s_2).e(index)) 32 else 16
                }
                // The mask 147 keeps bits 1, 2, 16 and 128, and 146 is 2 plus 16 plus 128. With
                // F() true, changed 146 skips through U(), while 147 or 148 does not.
                if ((changed and 147) == 146 && (composerRef as e0.s_2).F()) {
                    (composerRef as e0.s_2).U()
                } else {
                    // The index must be within the list size or the get throws, and the element
                    // must be a HomeComponentItem or the cast fails.
                    val bannerItem = (this.model as List<*>)[index] as HomeComponentItem
                    val composer = composerRef as e0.s_2
                    // This outer b0 is closed by the last r(false) of the branch. Each section
                    // below has its own b0 and r(false), opened even when that section's data is
                    // null, so the calls stay paired whatever the item holds.
                    composer.b0(-246268807)
                    val mainBannerList3 = bannerItem.mainBannerList
                    composer.b0(1238977794)
                    val rectangleShape = x0.Q_2.a
                    val modifierCompanion = q0.m.a
                    if (mainBannerList3 != null) {
                        // When isLogin is true, mainBannerList3 goes to BannerCarousel with
                        // EventLambda.bannerClick; otherwise M4.r_2.c receives a fixed string
                        // instead of the list. Neither path runs when the list is null.
                        if ((this.handler as HomeUiState).isLogin) {
                            composer.b0(1344810818)
                            ComposeScreens.BannerCarousel(mainBannerList3, EventLambda.bannerClick, androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), AppColors.sectionBackground, rectangleShape), androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), 2.1833334f), null, 0.0f, null, true, null, composer, 12586040, 368)
                            composer.r(false)
                        } else {
                            composer.b0(1345480480)
                            M4.r_2.c("https://s3-alpha-sig.figma.com/img/7afd/d4d9/cff48a11544ffa5220b406e3eba9d7a6?Expires=1721001600&Key-Pair-Id=YOUR_KEY_PAIR_ID&Signature=YOUR_SIGNATURE", null, androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), 2.1833334f), N0.l.b, null, composer, 1573302, 4024)
                            composer.r(false)
                        }
                    }
                    composer.r(false)
                    composer.b0(1239034010)
                    // This width is read once and passed to both RowContentBuilder and
                    // SectionContentLambda.
                    val width = this.screenWidth
                    val allCategories = bannerItem.allCategories
                    if (allCategories != null) {
                        // RowContentBuilder gets the categories, the width and the code 1, and is
                        // wrapped by m0.b_2.c with the constant 1880940603 before it reaches
                        // J.S_2.a.
                        J.S_2.a(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.a_2.b(modifierCompanion, AppColors.sectionBackground, rectangleShape), 1.0f), 0.0f, 0.0f, 0.0f, 16f, 7), J.m.f, J.m.i(4f), 4, 0, null, m0.b_2.c(1880940603, composer, RowContentBuilder(allCategories, width, 1)), composer, 1576368, 48)
                    }
                    composer.r(false)
                    composer.b0(1239099385)
                    val marginBannerList3 = bannerItem.marginBannerList
                    if (marginBannerList3 != null) {
                        val marginBannerClick = EventLambda.marginBannerClick
                        val viewMarginBannerFrameBox = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c, AppColors.sectionBackground, rectangleShape), 0.0f, 0.0f, 0.0f, 12f, 7)
                        val carouselHeightBox = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), 2.2704403f), 16f, 0.0f, 2)
                        val bannerShape = N.m(320)
                        val spacing = 8f
                        // Unlike the main carousel, this call passes a shape from N.m(320), uses
                        // spacing twice, and passes a value read through composer.l(H3_2.a).
                        ComposeScreens.BannerCarousel(marginBannerList3, marginBannerClick, viewMarginBannerFrameBox, carouselHeightBox, bannerShape, spacing, androidx.compose.foundation.layout.a_2.b(0.0f, spacing, 1), true, (composer.l(H3_2.a) as F3_2).c, composer, 14355512, 0)
                    }
                    composer.r(false)
                    val overviewData = bannerItem.productData
                    // A null productData or a null productList skips the product section; a
                    // non-null list reaches SectionContentLambda with the width and the code 5.
                    val productList = if (overviewData != null) overviewData.productList else null
                    composer.b0(1239135041)
                    if (productList != null) {
                        val productArtworkFrame = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.a_2.b(modifierCompanion, AppColors.sectionBackground, rectangleShape), 1.0f)
                        val horizontalPadding = 12f
                        app.ui.util.X.i(productArtworkFrame, null, androidx.compose.foundation.layout.a_2.d(horizontalPadding, 0.0f, horizontalPadding, 16f, 2), false, null, null, null, false, SectionContentLambda(width, 5, productList), composer, 384, 250)
                    }
                    // This call closes the product-section b0, and the next one closes the outer
                    // b0(-246268807).
                    composer.r(false)
                    composer.r(false)
                }
                return Unit
            }
        }
    }
}

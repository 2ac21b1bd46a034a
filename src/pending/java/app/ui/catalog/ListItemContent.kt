/*
 * Supplies the composable body for one catalog list section, choosing the section by kind and
 * giving it the same items list. Every branch casts its three arguments to a scope, a composer and
 * an int flag set, then either skips or renders. Kind 0 draws a banner carousel. Kind 1 wraps the
 * product section in a layout emitted directly through the composer. Kinds 2 and 3 hand the items
 * to the detail and specification composables. The remaining kinds build a list through X.i with a
 * builder that depends on the kind.
 */
package app.ui.catalog

import app.compose.ComposeScreens
import app.event.LazyListBuilder
import app.brand.ListItemBuilder
import app.caldavel.ProductDetailsComposables
import app.caldavel.SpecificationComposables
import app.product.ProductSectionComposables
import app.text.AppColors
import app.ui.content.F3_2
import app.ui.content.H3_2
import x0.Q_2
import x0.x_2

// Item content blocks for the catalog lists; each kind renders one section
// built from the given items.
class ListItemContent(val items: List<Any?>, val kind: Int) :
    Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                // The cast only checks the scope's type; this branch uses the scope for nothing
                // else.
                scope as L.l
                val composer = composerArg as e0.o_2
                // The mask 0x51 keeps bits 0, 4 and 6, so the test passes only when bit 4 is set
                // and the other two are clear. For example, changed 16 masks to 16 and can skip,
                // while 17 masks to 17 and renders.
                val changed = (changedArg as Number).toInt()
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((changed and 0x51) == 16 && (composer as e0.s_2).F()) {
                    composer.U()
                } else {
                    val modifier = q0.m.a
                    // The same 8f is used for the top padding, the carousel gap argument and the
                    // content padding, so changing it moves all three.
                    val spacing = 8f
                    val bannerModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.q(modifier, 0f, spacing, 0f, 0f, 13)
                            .k(androidx.compose.foundation.layout.d_2.c),
                        AppColors.backgroundColor,
                        Q_2.a
                    )
                    val pageModifier = androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.layout.d_2.d(modifier, 1f),
                        2.2894738f
                    )
                    val contentPadding = androidx.compose.foundation.layout.a_2.b(0f, spacing, 1)
                    val shape = ((composer as e0.s_2).l(H3_2.a) as F3_2).b
                    // ItemFactory.ignoreBanner goes in the second slot, and its code only casts
                    // its argument to BannerModel and returns Unit.
                    ComposeScreens.BannerCarousel(
                        items,
                        ItemFactory.ignoreBanner,
                        bannerModifier,
                        pageModifier,
                        null,
                        spacing,
                        contentPadding,
                        true,
                        shape,
                        composer,
                        14355512,
                        16
                    )
                }
            }

            1 -> {
                // Kinds 1 to 3 expect a scope from androidx.compose.foundation.lazy rather than
                // L.l, and a caller that passes the wrong type fails here with ClassCastException.
                scope as androidx.compose.foundation.lazy.a_2
                val composer = composerArg as e0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as e0.s_2).F()) {
                    composer.U()
                } else {
                    val modifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.v(
                            androidx.compose.foundation.layout.d_2.d(q0.m.a, 1f)
                        ),
                        x_2.e,
                        Q_2.a
                    )
                    val measurePolicy = J.y_2.a(J.m.c, q0.b_2.m, composer, 0)
                    val composerImpl = composer as e0.s_2
                    // The hash is captured before any setter runs, so the later check can tell
                    // whether it has changed.
                    val keyHash = composerImpl.P
                    val locals = composerImpl.n()
                    val materialized = q0.a_2.c(composer, modifier)
                    val factory = P0.k_2.b
                    // If the composer's a field is not an e0.f_2, e0.e_2.y() runs and an exception
                    // is thrown before f0 is called.
                    if (composerImpl.a !is e0.f_2) {
                        e0.e_2.y()
                        throw NullPointerException()
                    }
                    composerImpl.f0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.o0()
                    }
                    e0.e_2.I(composer, measurePolicy, P0.k_2.g)
                    e0.e_2.I(composer, locals, P0.k_2.f)
                    val setKeyHash = P0.k_2.j
                    // The setter runs when O is set or when the current hash differs from the one
                    // captured earlier. Without O and with an unchanged hash, the write is
                    // skipped.
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        W3.a_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    e0.e_2.I(composer, materialized, P0.k_2.d)
                    ProductSectionComposables.ProductSection(items, composer, 8)
                    composerImpl.r(true)
                }
            }

            2 -> {
                scope as androidx.compose.foundation.lazy.a_2
                val composer = composerArg as e0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as e0.s_2).F()) {
                    composer.U()
                } else {
                    // Kinds 2 and 3 add no modifier of their own, and the composable gets only the
                    // items and the constant 8.
                    ProductDetailsComposables.DetailList(items, composer, 8)
                }
            }

            3 -> {
                scope as androidx.compose.foundation.lazy.a_2
                val composer = composerArg as e0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as e0.s_2).F()) {
                    composer.U()
                } else {
                    SpecificationComposables.specificationCard(items, composer, 8)
                }
            }

            4 -> {
                scope as L.l
                val composer = composerArg as e0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as e0.s_2).F()) {
                    composer.U()
                } else {
                    // Kind 4 and the fallback pass identical arguments to X.i except the builder:
                    // ListItemBuilder with 24 here and LazyListBuilder with 6 in the fallback.
                    app.ui.util.X.i(
                        androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.foundation.a_2.b(q0.m.a, AppColors.backgroundColor, Q_2.a),
                            0f, 16f, 0f, 0f, 13
                        ),
                        null,
                        androidx.compose.foundation.layout.a_2.b(8f, 0f, 2),
                        false,
                        null,
                        null,
                        null,
                        false,
                        ListItemBuilder(items, 24),
                        composer,
                        384,
                        250
                    )
                }
            }

            else -> {
                scope as L.l
                val composer = composerArg as e0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as e0.s_2).F()) {
                    composer.U()
                } else {
                    // Any kind above 4 ends up here and renders through LazyListBuilder(items, 6).
                    app.ui.util.X.i(
                        androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.foundation.a_2.b(q0.m.a, AppColors.backgroundColor, Q_2.a),
                            0f, 16f, 0f, 0f, 13
                        ),
                        null,
                        androidx.compose.foundation.layout.a_2.b(8f, 0f, 2),
                        false,
                        null,
                        null,
                        null,
                        false,
                        LazyListBuilder(items, 6),
                        composer,
                        384,
                        250
                    )
                }
            }
        }
    }
}

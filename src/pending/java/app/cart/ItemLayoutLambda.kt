/*
 * invoke reads its three Any parameters differently depending on the variant. Variants 0 and 1 use
 * only the second parameter, as the composer. They set up a box sized from textMeasurer, emit
 * r.d_2.b with a SourceAction, and return Unit. Any other variant treats the parameters as a
 * measure scope, a measurable and a holder of constraints. It measures once and returns the result
 * of q0 with a SwipePlacement.
 */
package app.cart

import app.actions.SourceAction
import app.paging.ProductSource
import app.swipe.SwipePlacement
import app.swipe.SwipeState

/**
 * Variants 0 and 1 draw a list item box holding a composable bound to the product source;
 * any other variant measures a row and places it through [SwipePlacement].
 */
class ItemLayoutLambda private constructor(
    private val variant: Int,
    private val state: Any,
    private val textMeasurer: Float,
) : (Any, Any, Any) -> Any {

    /**
     * The arguments are reordered into the private constructor. The variant must be 0 or 1: any
     * other value reaches the measuring branch, which casts state to SwipeState.
     */
    constructor(textMeasurer: Float, source: ProductSource, variant: Int) : this(variant, source, textMeasurer)

    /**
     * The variant is fixed at 2, so invoke always takes the measuring branch.
     */
    constructor(state: SwipeState, textMeasurer: Float) : this(2, state, textMeasurer)

    override fun invoke(
        itemsAt: Any,
        creationCoroutineScope: Any,
        itemHeight: Any,
    ): Any {
        when (variant) {
            0 -> {
                val composer = creationCoroutineScope as e0.o_2
                val base = q0.m.a
                // textMeasurer is divided by 1.5 before 1.0f is applied, so 48f becomes 32f.
                val boxModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.f(base, textMeasurer / 1.5f), 1.0f
                )
                val measurePolicy = J.t.e(q0.b_2.e, false)
                val composerImpl = composer as e0.s_2
                // The key hash is captured before setup so that the check below can compare it
                // with composerImpl.P().
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = q0.a_2.c(composer, boxModifier)
                val factory = P0.k_2.b
                // If composerImpl.a is not an e0.f_2, e0.e_2.y() is called and a
                // NullPointerException is thrown.
                if (composerImpl.a !is e0.f_2<*>) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composerImpl.f0()
                // Exactly one of m(factory) or o0() runs, chosen by O. The same flag also forces
                // the key-hash call below.
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.o0()
                }
                // The measure policy, local map and materialized modifier are stored through
                // e0.e_2.I with the keys g, f and d. Variant 1 repeats the same order.
                e0.e_2.I(composer, measurePolicy, P0.k_2.g)
                e0.e_2.I(composer, localMap, P0.k_2.f)
                val setKeyHash = P0.k_2.j
                if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                    W3.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                e0.e_2.I(composer, materialized, P0.k_2.d)
                // 16f is passed to the o call and again, together with 24f, to the q call.
                val padding = 16f
                r.d_2.b(
                    androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.a_2.o(base, padding, 0.0f, 2),
                        0.0f, padding, 0.0f, 24f, 5
                    ),
                    Sa.f_2.b,
                    SourceAction(state as ProductSource, 4),
                    null,
                    composer,
                    0,
                    8
                )
                composerImpl.r(true)
                return Unit
            }
            // The box setup is the same as in variant 0. Only the content call differs: a
            // full-width modifier with a background and a shape, 24f with mask 7, Sa.f_2.d, and
            // action code 5.
            1 -> {
                val composer = creationCoroutineScope as e0.o_2
                val base = q0.m.a
                val boxModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.f(base, textMeasurer / 1.5f), 1.0f
                )
                val measurePolicy = J.t.e(q0.b_2.e, false)
                val composerImpl = composer as e0.s_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = q0.a_2.c(composer, boxModifier)
                val factory = P0.k_2.b
                if (composerImpl.a !is e0.f_2<*>) {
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
                e0.e_2.I(composer, localMap, P0.k_2.f)
                val setKeyHash = P0.k_2.j
                if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                    W3.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                e0.e_2.I(composer, materialized, P0.k_2.d)
                val contentModifier = androidx.compose.foundation.layout.d_2.v(
                    androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                )
                val backgroundColor = Oa.a_2.q0
                val shapesLocal = app.ui.content.H3_2.a
                r.d_2.b(
                    androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.a_2.b(
                            contentModifier,
                            backgroundColor,
                            (composerImpl.l(shapesLocal) as app.ui.content.F3_2).b
                        ),
                        0.0f, 0.0f, 0.0f, 24f, 7
                    ),
                    Sa.f_2.d,
                    SourceAction(state as ProductSource, 5),
                    null,
                    composer,
                    0,
                    8
                )
                composerImpl.r(true)
                return Unit
            }
            else -> {
                // Here the parameters mean something else: the first is the measure scope, the
                // second the measurable, and the third carries the constraints in its a field.
                val measureScope = itemsAt as N0.S_2
                val measurable = creationCoroutineScope as N0.O_2
                val constraints = (itemHeight as l1.a_2).a
                // The child is measured once with the incoming constraints. Its width and height
                // become the size of this layout, and the placeable is passed on to
                // SwipePlacement.
                val placeable = measurable.u(constraints)
                val width = placeable.a_3
                val height = placeable.d
                val placement = SwipePlacement(state as SwipeState, constraints, textMeasurer, placeable)
                // Unlike the other branches, this one returns the result of q0 rather than Unit.
                return measureScope.q0(width, height, yg.g_2.a, placement)
            }
        }
    }
}

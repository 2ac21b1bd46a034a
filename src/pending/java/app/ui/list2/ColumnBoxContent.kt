/*
 * Renders a Divider from OrderItemComposables inside two nested layout nodes. invoke either skips
 * all work or runs one fixed sequence for the outer node: start it, then set its layout policy,
 * composition context, key hash and modifier through the k_2 updaters. It then repeats that
 * sequence for an inner node built from a column layout policy and emits the Divider. The two
 * closing r(true) calls pair with the two f0() calls in reverse order.
 */
package app.ui.list2

import J.t
import J.y_2
import P0.i_2
import P0.j_2
import P0.k_2
import W3.HashUtils
import androidx.compose.foundation.layout.d_2
import app.ui.compose5.OrderItemComposables
import e0.o_2
import e0.s_2
import app.flow.m

object ColumnBoxContent : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, changed: Int) {
        composer as s_2
        // Skipping is considered only when the masked bits equal 2. With changed = 2, 2 and 11
        // gives 2, so U() runs if F() is true. With changed = 3 the result is 3, so the content is
        // always emitted.
        if ((changed and 11) == 2 && composer.F())
            composer.U()
        else {
            val modifier = m.a
            val c = d_2.c
            val horizontal = q0.b_2.e
            val modifier2 = d_2.w(c, horizontal, 2)
            val alignment = q0.b_2.a
            val boxLayoutPolicy = t.e(alignment, false)
            val compositeKeyHash = composer.P
            val compositionContext = composer.n()
            val modifier3 = q0.a_2.c(composer, modifier2)

            val factory: j_2 = k_2.b
            val isApplier = composer.a is e0.f_2<*>
            val updateMeasurePolicy: i_2 = k_2.g
            val updateCompositionContext: i_2 = k_2.f
            val setKeyed: i_2 = k_2.j
            val updateModifier: i_2 = k_2.d
            if (!isApplier)
                e0.e_2.y()
            composer.f0()
            // When composer.O is true, a new node is created from factory; otherwise o0() is
            // called. The updater calls below run in both cases.
            if (composer.O)
                composer.m(factory)
            else
                composer.o0()
            e0.e_2.I(composer, boxLayoutPolicy, updateMeasurePolicy)
            e0.e_2.I(composer, compositionContext, updateCompositionContext)
            // The key hash is written through setKeyed when O is set or when P() differs from the
            // value captured before the node started.
            if (composer.O || composer.P() != compositeKeyHash)
                HashUtils.v(compositeKeyHash, composer, compositeKeyHash, setKeyed)
            e0.e_2.I(composer, modifier3, updateModifier)

            val arrangement = J.m.c

            val columnLayoutPolicy =
                y_2.a(
                    arrangement,
                    q0.b_2.m,
                    composer,
                    0
                )

            // The inner node repeats the outer sequence with its own captured hash, context and
            // modifier, built from m.a rather than modifier2.
            val compositeKeyHash1 = composer.P
            val compositionContext1 = composer.n()
            val modifier4 = q0.a_2.c(composer, modifier)
            if (!isApplier)
                e0.e_2.y()
            composer.f0()
            if (composer.O)
                composer.m(factory)
            else
                composer.o0()
            e0.e_2.I(composer, columnLayoutPolicy, updateMeasurePolicy)
            e0.e_2.I(composer, compositionContext1, updateCompositionContext)

            if (composer.O || composer.P() != compositeKeyHash1)
                HashUtils.v(compositeKeyHash1, composer, compositeKeyHash1, setKeyed)

            e0.e_2.I(composer, modifier4, updateModifier)

            OrderItemComposables.Divider(null, composer, 0, 1)

            // The first r(true) ends the inner node started second, and the last one ends the
            // outer node.
            composer.r(true)
            composer.r(true)
        }
    }
}

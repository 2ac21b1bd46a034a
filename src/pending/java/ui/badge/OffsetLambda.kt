/*
 * Applies one of six actions to its argument, chosen by caseIndex and using base and state. Cases
 * 0 and 1 add scaled entries to z, and case 2 adds consecutive indices from base to m.a. Case 3
 * gives state's list to h, case 4 passes base negated, and any other value inserts state into a
 * list at position base.
 */
package ui.badge

import A.Z
import Gf.l2_2
import K.B_2
import Lb.a0_2
import M.M_2
import M.O_2
import M.P_2
import M.d0_2
import N0.c0_2

class OffsetLambda(
    val base: Int,
    val state: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Takes state before base and forwards both in declared order, so either argument order builds
     * the same object.
     */
    constructor(state: Any?, base: Int, caseIndex: Int) : this(base, state, caseIndex)

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val z = p1 as Z
                // Each entry's a multiplies base and is truncated toward zero, so base 300 with
                // 0.333 gives 99.9 and then 99.
                z.a = base
                (state as s_2).b.forEach { item ->
                    val keySignatureBullet = item as i_2
                    z.a(
                        (base * keySignatureBullet.a.toFloat()).toInt(),
                        keySignatureBullet.b
                    ).b = keySignatureBullet.c
                }
                return Unit
            }

            1 -> {
                val z = p1 as Z
                // Identical to case 0, except that state is cast to t instead of s_2.
                z.a = base
                (state as t).b.forEach { item ->
                    val keySignatureBullet = item as i_2
                    z.a(
                        (base * keySignatureBullet.a.toFloat()).toInt(),
                        keySignatureBullet.b
                    ).b = keySignatureBullet.c
                }
                return Unit
            }

            2 -> {
                val m = p1 as M_2
                val horizontalExhausted: l2_2 = (state as B_2).a
                val avg: o0.f_2? = androidx.credentials.playservices.controllers.BeginSignIn.a_2.l()
                // currentAnchor is null whenever l() returns null, and w still runs with that
                // null.
                val currentAnchor = avg?.f()
                androidx.credentials.playservices.controllers.BeginSignIn.a_2.w(
                    avg,
                    androidx.credentials.playservices.controllers.BeginSignIn.a_2.u(avg),
                    currentAnchor
                )
                var centerH = 0
                // Runs horizontalExhausted.a times. With base 10 and a count of 3 the indices are
                // 10, 11 and 12, and an index is dropped when m.b.d is null at that step.
                while (centerH < horizontalExhausted.a) {
                    val itemIndex = base + centerH
                    val constraints = P_2.a
                    val layoutState: O_2 = m.b
                    val scheduler = layoutState.d
                    if (scheduler != null) {
                        m.a.add(d0_2(scheduler, itemIndex, constraints, layoutState.c))
                    }
                    centerH++
                }
                return Unit
            }

            3 -> {
                val h = p1 as K.h_2
                val target = state as a0_2
                val snapSpacing = target.c
                val isRectInBounds = snapSpacing.size
                val keyFactory = U9.b_2(
                    snapSpacing,
                    6
                )
                val itemContent = Jc.k_2(
                    snapSpacing,
                    target,
                    base
                )
                // T runs before the static S and receives the list's size as its first argument.
                h.T(
                    isRectInBounds,
                    null,
                    keyFactory,
                    m0.a_2(
                        -632812321,
                        true,
                        itemContent
                    )
                )
                K.h_2.S(h, Wb.b_2.a)
                return Unit
            }

            4 -> {
                val c0 = p1 as c0_2
                // Passes -base after 0, so base 8 becomes -8.
                c0_2
                    .d(
                        c0,
                        state as N0.d0_2,
                        0,
                        -base
                    )
                return Unit
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val f = p1 as MutableList<Any?>
                // The only branch that returns a Boolean. addAll gives false for an empty state
                // and throws IndexOutOfBoundsException when base is negative or past the list's
                // size.
                @Suppress("UNCHECKED_CAST")
                return f.addAll(base, state as Collection<Any?>)
            }
        }
    }
}

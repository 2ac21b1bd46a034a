/*
 * Runs one of several composable bodies chosen by caseIndex, all driven by the same index. Case 0
 * returns a spec with index as duration. Cases 1, 4, 6 and 8 format index with I6.k_2.A and pass
 * it to b5_2.b. Case 3 places J4_2.a using list[index]. Cases 2, 5, 7 and all others call b0.p_2.a
 * with a nested text case as content: 2 nests 1, 5 nests 4, 7 nests 6 and the rest nest 8, each
 * passing index on unchanged.
 */
package ui.badge

import A.C_2
import A.E_2
import A.F_2
import A.y0_2
import J.F0_2
import Y0.O_2
import app.ui.content.H4_2
import app.ui.content.J4_2
import app.ui.content.b5_2
import app.ui.content.f5_2
import app.ui.content.h5_2
import app.ui.content.p0_2
import app.ui.content.s0_2
import e0.f1_2

/**
 * Shared composable slot lambdas; [caseIndex] selects the slot and [index] is its value
 * (animation duration, badge count or selected tab).
 */
class BadgeSlotLambda(
    val index: Int,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Arguments are cast per case, so p1 must match the type the chosen case expects. p2 is cast
     * to e0.o_2 in every case and p3 to Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val switchState = p1 as y0_2
                val composer = p2 as e0.o_2
                (p3 as Number).toInt()
                val composerImpl = composer as e0.s_2
                composerImpl.b0(2115989621)
                val easing: C_2 = E_2.d
                val duration = index
                // A caller that passes description as index, as BadgeIndicatorFactory does, uses
                // one number for both duration and target.
                val spec: F_2 = A.e_2.k(duration, 0, easing, 2)
                // Wrap the spec unless the segment's state is set
                val label: F_2 = if (!(switchState.c() as Boolean)) w_2(spec, duration) else spec
                composerImpl.r(false)
                // This is the only case that returns something other than Unit;
                // BadgeIndicatorFactory casts the result to F_2.
                return label
            }

            1, 4, 6, 8 -> {
                p1 as F0_2
                val composer = p2 as e0.o_2
                val changed = (p3 as Number).toInt()
                // Skips only when bits 0x51 of changed equal exactly 0x10 and F() is true, calling
                // U() instead. With changed 0x10 it may skip, while 0x11 or 0x50 always draws.
                if ((changed and 0x51) == 16 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    // The text depends on index alone, so all four text cases show the same
                    // content and differ only in the key their caller wraps them with.
                    val text = I6.k_2.A(index)
                    val typographyLocal: f1_2 = h5_2.a
                    val baseStyle: O_2 = ((composer as e0.s_2).l(typographyLocal) as f5_2).o
                    // baseStyle is read through l(h5_2.a) on every draw. O_2.a then receives
                    // Oa.a_2.q0 and the result of I6.i_2.D(9) along with it.
                    val fontSize = I6.i_2.D(9)
                    b5_2.b(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        O_2.a(baseStyle, Oa.a_2.q0, fontSize, null, null, 0L, null, 0, 0, 0L, null, null, 16777212),
                        composer,
                        0,
                        0,
                        65534,
                    )
                }
                return Unit
            }

            2 -> {
                p1 as J.x_2
                val composer = p2 as e0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    // An index of 0 emits nothing, neither the layers nor the nested text, and
                    // still returns Unit. Any non-zero value, negative included, draws.
                    if (index != 0) {
                        val modifier = q0.m.a
                        val color = Oa.a_2.q0
                        val shape: Q.e_2 = Q.f_2.a
                        // The same shape value is passed here and again to a_2.b, so both layers
                        // use Q.f_2.a.
                        val bordered: q0.p_2 = android.support.v4.media.session.b_2.p(modifier, 1, color, shape)
                        val colorsLocal: f1_2 = s0_2.a
                        val composerImpl = composer as e0.s_2
                        // s0_2.a is read three times: n for the layer under a_2.m, and f twice as
                        // the second and third arguments.
                        b0.p_2.a(
                            androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.a_2.b(bordered, (composerImpl.l(colorsLocal) as p0_2).n, shape),
                                2,
                            ),
                            (composerImpl.l(colorsLocal) as p0_2).f,
                            (composerImpl.l(colorsLocal) as p0_2).f,
                            m0.b_2.c(-230618947, composer, BadgeSlotLambda(index, 1)),
                            composer,
                            3072,
                            0,
                        )
                    }
                }
                return Unit
            }

            3 -> {
                val list = p1 as List<*>
                val composer = p2 as e0.o_2
                (p3 as Number).toInt()
                // Draws nothing when index is at or past the end. With three entries, index 3 is
                // skipped and index 2 uses the last one.
                if (index < list.size) {
                    val indicator = J4_2.a
                    val position = list[index] as H4_2
                    // The selected element is cast to H4_2, so p1 must hold H4_2 values at that
                    // position.
                    indicator.b(q0.a_2.b(q0.m.a, Q0.p_2.y, Cc.c_2(position, 20)), 0.0f, 0L, composer, 3072, 6)
                }
                return Unit
            }

            5 -> {
                p1 as J.x_2
                val composer = p2 as e0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    if (index != 0) {
                        val modifier = q0.m.a
                        val color = Oa.a_2.q0
                        val shape: Q.e_2 = Q.f_2.a
                        val bordered: q0.p_2 = android.support.v4.media.session.b_2.p(modifier, 1, color, shape)
                        val colorsLocal: f1_2 = s0_2.a
                        val composerImpl = composer as e0.s_2
                        // Differs from cases 2, 7 and the fallback only by passing p0_2.a instead
                        // of p0_2.f, and by its key and nested case 4.
                        b0.p_2.a(
                            androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.a_2.b(bordered, (composerImpl.l(colorsLocal) as p0_2).n, shape),
                                2,
                            ),
                            (composerImpl.l(colorsLocal) as p0_2).a,
                            (composerImpl.l(colorsLocal) as p0_2).a,
                            m0.b_2.c(1449168673, composer, BadgeSlotLambda(index, 4)),
                            composer,
                            3072,
                            0,
                        )
                    }
                }
                return Unit
            }

            7 -> {
                p1 as J.x_2
                val composer = p2 as e0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    if (index != 0) {
                        val modifier = q0.m.a
                        val color = Oa.a_2.q0
                        val shape: Q.e_2 = Q.f_2.a
                        val bordered: q0.p_2 = android.support.v4.media.session.b_2.p(modifier, 1, color, shape)
                        val colorsLocal: f1_2 = s0_2.a
                        val composerImpl = composer as e0.s_2
                        // Same as case 2 apart from key 734799935 and nested case 6.
                        b0.p_2.a(
                            androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.a_2.b(bordered, (composerImpl.l(colorsLocal) as p0_2).n, shape),
                                2,
                            ),
                            (composerImpl.l(colorsLocal) as p0_2).f,
                            (composerImpl.l(colorsLocal) as p0_2).f,
                            m0.b_2.c(734799935, composer, BadgeSlotLambda(index, 6)),
                            composer,
                            3072,
                            0,
                        )
                    }
                }
                return Unit
            }

            else -> {
                // Reached for any caseIndex below 0 or above 8; it nests case 8 under key
                // -25718225.
                p1 as J.x_2
                val composer = p2 as e0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    if (index != 0) {
                        val modifier = q0.m.a
                        val color = Oa.a_2.q0
                        val shape: Q.e_2 = Q.f_2.a
                        val bordered: q0.p_2 = android.support.v4.media.session.b_2.p(modifier, 1, color, shape)
                        val colorsLocal: f1_2 = s0_2.a
                        val composerImpl = composer as e0.s_2
                        b0.p_2.a(
                            androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.a_2.b(bordered, (composerImpl.l(colorsLocal) as p0_2).n, shape),
                                2,
                            ),
                            (composerImpl.l(colorsLocal) as p0_2).f,
                            (composerImpl.l(colorsLocal) as p0_2).f,
                            m0.b_2.c(-25718225, composer, BadgeSlotLambda(index, 8)),
                            composer,
                            3072,
                            0,
                        )
                    }
                }
                return Unit
            }
        }
    }
}

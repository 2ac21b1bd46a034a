/*
 * Draws an optional label, chosen by kind. Kinds 0 and 1 apply the skip check, then draw the label
 * with b5_2.b only while visible is true. The text style is built from AppTypography.labelStyle
 * and the color field. Kind 2, and any other kind, skips that check and always calls
 * SpecificationComposables.expandableHeader.
 */
package app.ui.compose

import app.caldavel.SpecificationComposables
import app.text.AppTypography
import app.ui.content.b5_2
import app.ui.content.p0_2
import app.ui.content.s0_2
import kotlin.jvm.internal.Lambda
import Y0.O_2

/**
 * Lambda for optional label displays.
 *
 * Kinds 0 and 1 show the label as full-width small text while visible;
 * kind 2 forwards to the expandable header composable.
 */
class OptionalBoxLambda : Lambda<Unit>, Function2<e0.o_2, Int, Unit> {

    val kind: Int
    val visible: Boolean
    val label: String?
    val color: Int

    /**
     * This three-argument constructor always yields kind 2, so here color is used only to build
     * the flags passed to expandableHeader.
     */
    constructor(color: Int, label: String?, visible: Boolean) : super(2) {
        this.kind = 2
        this.visible = visible
        this.label = label
        this.color = color
    }

    constructor(label: String?, color: Int, kind: Int, visible: Boolean) : super(2) {
        this.kind = kind
        this.visible = visible
        this.color = color
        this.label = label
    }

    override fun invoke(composer: e0.o_2, changed: Int) {
        when (kind) {
            0, 1 -> {
                // When visible is false and the skip branch is not taken, nothing is drawn at all.
                if ((changed and 0xb) == 2 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else if (visible) {
                    val boxMod = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.d(q0.m.a, 1.0f),
                        0
                    )
                    val local = s0_2.a
                    val style = O_2.a(
                        AppTypography.labelStyle,
                        ((composer as e0.s_2).l(local) as p0_2).w, I6.i_2.D(12), null, null, 0L, null, color, 0, 0L,
                        null, null, 16744444
                    )
                    b5_2.b(
                        label, boxMod, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 48, 0, 65532
                    )
                }
            }
            else -> {
                // Here color is treated as a flag value, with bit 1 forced on. Color 0 gives N(1)
                // and color 6 gives N(7).
                val flags = e0.e_2.N(color or 1)
                SpecificationComposables.expandableHeader(visible, label, composer, flags)
            }
        }
    }
}

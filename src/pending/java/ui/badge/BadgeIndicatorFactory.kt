/*
 * Builds an animated float for the badge from the scope's current value b() and target d.value,
 * using a case 0 BadgeSlotLambda spec. It then reuses the value from P(), unless changed3 is set
 * or P() returns e0.n_2.a.
 */
package ui.badge

import A.A0_2
import A.F0_2
import A.F_2
import A.J0_2
import A.L0_2
import A.M0
import e0.I_2
import e0.e1_2

/**
 * Animates a float between 0 and the given value, following the transition's boolean state.
 */
class BadgeIndicatorFactory : IndicatorFactory() {

    override fun createBadgeState(
        scope: F0_2,
        label: String,
        description: Int,
        modifier: e0.o_2,
        traverseKeyCompat: Int,
    ): e1_2 {
        val composerImpl = modifier as e0.s_2
        composerImpl.b0(119461169)
        // description also becomes the spec's duration, because case 0 passes index straight to
        // A.e_2.k.
        val labelDecayAnimation = BadgeSlotLambda(description, 0)
        // Keeps bits 0xe and shifts bits 0x70 up by three, so 0x46 becomes 0x206.
        val mKeys = (traverseKeyCompat and 0xe) or (traverseKeyCompat shl 3 and 0x380)
        val floatCompanion = Float.Companion
        val converter: L0_2 = M0.a
        val mKey3 = (mKeys shl 3 and 0x1c00) or (mKeys and 0xe)
        val current = scope.b() as Boolean
        composerImpl.b0(-1210845840)
        val initialValue = if (current) description.toFloat() else 0.0f
        composerImpl.r(false)
        val target = scope.d.value as Boolean
        composerImpl.b0(-1210845840)
        val targetValue = if (target) description.toFloat() else 0.0f
        composerImpl.r(false)
        val transitionState: A0_2 = J0_2.b(
            scope,
            initialValue,
            targetValue,
            labelDecayAnimation.invoke(scope.e(), composerImpl, 0) as F_2,
            converter,
            composerImpl,
            (mKey3 and 0xe) or (mKey3 shl 6 and 0x70000),
        )
        // `or` evaluates both sides, so g(transitionState) always runs. Bits 0x800 give 1024 on
        // the left but 2048 on the right, which forces true; bits 0 give 3072, so g(this) decides.
        val changed3 = (
            ((traverseKeyCompat and 0x1c00) xor 0xc00) > 2048 && composerImpl.g(this) ||
                (traverseKeyCompat and 0xc00) == 2048
            ) or composerImpl.g(transitionState)
        var value1 = composerImpl.P()
        if (changed3 || value1 === e0.n_2.a) {
            value1 = A.f_2(5, this, transitionState)
            composerImpl.l0(value1)
        }
        @Suppress("UNCHECKED_CAST")
        val index1: I_2 = e0.e_2.v(value1 as () -> Any?)
        composerImpl.r(false)
        return index1
    }
}

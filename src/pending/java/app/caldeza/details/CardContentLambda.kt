/*
 * Draws the details screen's lazy-list pieces from one Compose lambda class, where variant picks
 * the content. Variant 0 draws the top section. Odd variants 1, 3, 5 and 7 only run the skip check
 * and draw nothing. Variants 2, 4 and 6, and every other value, draw a card with a gradient brush,
 * a rounded shape of 4 and card colors, taking its body from CaldezaDetailsSection. Every branch
 * reads the composer from the second argument and the change flags from the third, and ignores the
 * first. The companion holds nine shared instances, one for each variant from 0 to 8.
 */
package app.caldeza.details

import app.onboarding.PacketUtils
import app.ui.content.ButtonFactory
import graphics.BrushColor
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import modifier.UiModifier
import runtime.UiComposer
import runtime.UiComposerImpl
import shapes.ShapeDefaults
import widgets.TopSection

/**
 * Lazy-list item and card-body content of the details screen.
 * [variant] selects which one this instance draws.
 */
class CardContentLambda(arity: Int, @JvmField val variant: Int) :
    Lambda<Unit>(arity), Function3<Any?, Any?, Any?, Unit> {

    /**
     * p1 is never read. p2 must be a UiComposer and p3 a Number, or the casts throw
     * ClassCastException. The flags are tested with mask 0x51: changed = 16 gives 16 and 0x51 =
     * 16, so the group may be skipped, while changed = 17 gives 17, which fails the test and
     * forces a redraw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Any variant outside 0..7, including negative ones, falls to the last branch and draws
        // the fourth card.
        when (variant) {
            0 -> {
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                // Skip recomposition when nothing changed and the composer allows it.
                if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TopSection.content(composer, 0)
                }
            }
            // Body variant: if the test passes and the composer is skipping, it skips to the group
            // end. Otherwise it falls through and emits nothing, so this body is empty either way.
            1 -> {
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
            // First card. It is the only one whose innermost modifier call gets 16 in two slots
            // with mask 5, and the next call gets 494. The other cards pass 16 once with mask 7.
            2 -> {
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The modifier chain is built inside out: base, then the innermost call with
                    // 16 in its second and fourth slots, then 494, then 1.0, then the gradient
                    // brush and shape.
                    val base = UiModifier.base
                    val verticalPadding = 16f
                    // The body comes from CaldezaDetailsSection, not from this class's companion
                    // fields. The colors, shape (4), and trailing arguments match the other three
                    // cards.
                    ButtonFactory.card(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.d_2.f(
                                    androidx.compose.foundation.layout.a_2.q(base, 0.0f, verticalPadding, 0.0f, verticalPadding, 5),
                                    494f
                                ),
                                1.0f
                            ),
                            PacketUtils.createGradientBrush(composer),
                            ShapeDefaults.rounded(4f),
                            4
                        ),
                        null,
                        ButtonFactory.cardColors(BrushColor.cardColor, 0L, 0L, composer, 6, 14),
                        null,
                        null,
                        CaldezaDetailsSection.firstCardBody,
                        composer,
                        196608,
                        26
                    )
                }
            }
            // Same empty body as variant 1.
            3 -> {
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
            // Second card. It matches the first except that the innermost call gets 16 only in its
            // fourth slot with mask 7, and the next call gets 112.
            4 -> {
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    ButtonFactory.card(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.d_2.f(
                                    androidx.compose.foundation.layout.a_2.q(UiModifier.base, 0.0f, 0.0f, 0.0f, 16f, 7),
                                    112f
                                ),
                                1.0f
                            ),
                            PacketUtils.createGradientBrush(composer),
                            ShapeDefaults.rounded(4f),
                            4
                        ),
                        null,
                        ButtonFactory.cardColors(BrushColor.cardColor, 0L, 0L, composer, 6, 14),
                        null,
                        null,
                        CaldezaDetailsSection.secondCardBody,
                        composer,
                        196608,
                        26
                    )
                }
            }
            // Same empty body as variant 1.
            5 -> {
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
            // Third card. It is built like the second card but passes 40 where the second passes
            // 112.
            6 -> {
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    ButtonFactory.card(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.d_2.f(
                                    androidx.compose.foundation.layout.a_2.q(UiModifier.base, 0.0f, 0.0f, 0.0f, 16f, 7),
                                    40f
                                ),
                                1.0f
                            ),
                            PacketUtils.createGradientBrush(composer),
                            ShapeDefaults.rounded(4f),
                            4
                        ),
                        null,
                        ButtonFactory.cardColors(BrushColor.cardColor, 0L, 0L, composer, 6, 14),
                        null,
                        null,
                        CaldezaDetailsSection.thirdCardBody,
                        composer,
                        196608,
                        26
                    )
                }
            }
            // Same empty body as variant 1.
            7 -> {
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
            else -> {
                // Fourth card, reached by variant 8 and by any unlisted value. It is built like
                // the second card but passes 436 where the second passes 112.
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    ButtonFactory.card(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.d_2.f(
                                    androidx.compose.foundation.layout.a_2.q(UiModifier.base, 0.0f, 0.0f, 0.0f, 16f, 7),
                                    436f
                                ),
                                1.0f
                            ),
                            PacketUtils.createGradientBrush(composer),
                            ShapeDefaults.rounded(4f),
                            4
                        ),
                        null,
                        ButtonFactory.cardColors(BrushColor.cardColor, 0L, 0L, composer, 6, 14),
                        null,
                        null,
                        CaldezaDetailsSection.fourthCardBody,
                        composer,
                        196608,
                        26
                    )
                }
            }
        }
    }

    /**
     * Nine shared instances, all of arity 3 to match the three-argument invoke. Each field fixes
     * one variant and holds no other state, so the same object can be passed on every composition.
     */
    companion object {
        @JvmField
        val topItem = CardContentLambda(3, 0)

        /**
         * The Body fields use odd variants and draw nothing. The Item fields use even variants and
         * draw cards.
         */
        @JvmField
        val firstCardBody = CardContentLambda(3, 1)

        @JvmField
        val firstCardItem = CardContentLambda(3, 2)

        @JvmField
        val secondCardBody = CardContentLambda(3, 3)

        @JvmField
        val secondCardItem = CardContentLambda(3, 4)

        @JvmField
        val thirdCardBody = CardContentLambda(3, 5)

        @JvmField
        val thirdCardItem = CardContentLambda(3, 6)

        @JvmField
        val fourthCardBody = CardContentLambda(3, 7)

        /**
         * Variant 8 has no branch of its own and is served by the else branch.
         */
        @JvmField
        val fourthCardItem = CardContentLambda(3, 8)
    }
}

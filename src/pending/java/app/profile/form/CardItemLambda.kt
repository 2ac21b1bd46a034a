/*
 * Draws loading-placeholder card content, with one class serving nine shared instances and invoke
 * picking a body by kind. Six kinds draw nothing, while kinds 2, 5 and 8 each draw a header card
 * followed by a fixed number of row cards. Every drawing path first tests a mask of the flags and
 * the composer's skipping state, and only when both allow it jumps to the group end instead of
 * emitting. Each card reads the current shape set from ShapeLocals.localShapes and takes a fresh
 * brush from PlaceholderBrush, so shapes and fill follow the surrounding composition.
 */
package app.profile.form

import app.deliveryaddress.ui.AddressScreenUtils
import graphics.ColorPalette
import kotlin.jvm.internal.Lambda
import app.ui.content.ButtonFactory
import material.ShapeLocals
import material.ShapeSet
import placeholder.PlaceholderBrush
import runtime.ComposeContext
import runtime.ComposeContextImpl
import ui.EmptyModifier

class CardItemLambda(arity: Int, @JvmField val kind: Int) : Lambda<Unit>(arity), Function3<Any, ComposeContext, Int, Unit> {

    /**
     * The scope argument is accepted to fit the three-argument function type but is never read;
     * only composer and flags reach the bodies.
     */
    override fun invoke(scope: Any, composer: ComposeContext, flags: Int) {
        when (kind) {
            // Kind is matched against fixed values, so an unlisted kind such as 9 or -1 falls
            // through to the else branch and draws the third section, the same as kind 8.
            0, 1, 3, 4, 6, 7 -> emptyCardBody(composer, flags)
            2 -> drawFirstSection(composer, flags)
            5 -> drawSecondSection(composer, flags)
            else -> drawThirdSection(composer, flags)
        }
    }

    companion object {
        /**
         * Each instance fixes arity 3 and a kind from 0 to 8, and the kind alone decides what
         * invoke draws, so FirstCardBody through SixthCardBody all produce no content.
         */
        @JvmField val FirstCardBody = CardItemLambda(3, 0)
        @JvmField val SecondCardBody = CardItemLambda(3, 1)
        @JvmField val FirstSection = CardItemLambda(3, 2)
        @JvmField val ThirdCardBody = CardItemLambda(3, 3)
        @JvmField val FourthCardBody = CardItemLambda(3, 4)
        @JvmField val SecondSection = CardItemLambda(3, 5)
        @JvmField val FifthCardBody = CardItemLambda(3, 6)
        @JvmField val SixthCardBody = CardItemLambda(3, 7)
        @JvmField val ThirdSection = CardItemLambda(3, 8)

        // Card content that shows nothing.
        private fun emptyCardBody(composer: ComposeContext, flags: Int) {
            // The mask keeps bits 0, 4 and 6 of flags, and the group may be skipped only when the
            // result is exactly 16: flags 16 gives 16 and can skip, while flags 17 gives 17 and
            // does not. When no skip happens the body still emits nothing.
            if ((flags and 0x51) == 16) {
                val composerImpl = composer as ComposeContextImpl
                if (composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd()
                }
            }
        }

        // Placeholder header card followed by four placeholder row cards.
        private fun drawFirstSection(composer: ComposeContext, flags: Int) {
            // Same skip rule as the empty body: the mask result must be 16 and isSkipping must
            // hold, otherwise the whole section is emitted again.
            if ((flags and 0x51) == 16 && (composer as ComposeContextImpl).isSkipping()) {
                (composer as ComposeContextImpl).skipToGroupEnd()
            } else {
                // EmptyModifier.INSTANCE is the root of every modifier chain built below, so the
                // header and each row start from a fresh chain rather than sharing one.
                val modifier = EmptyModifier.INSTANCE
                val padding = 16f
                val horizontal = androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0f, 2)
                val headerSize = 24f
                // The first section builds its header from 0, 0, 0 and 24 with trailing argument
                // 7, while the second and third sections pass 8 as the second value with trailing
                // argument 5, so editing one section's header leaves the others unchanged.
                val headerModifier = androidx.compose.foundation.layout.a_2.q(horizontal, 0.0f, 0.0f, 0.0f, headerSize, 7)
                val shapesLocal = ShapeLocals.localShapes
                val composerImpl = composer as ComposeContextImpl
                // The header card clips to headerShape from the shape set consumed here, then
                // passes 24 and 156 before the placeholder brush is applied; colors come from
                // ColorPalette.cardBase and the content slot is PlaceholderContents.firstHeader.
                ButtonFactory.card(
                    androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.d_2.s(
                            androidx.compose.foundation.layout.d_2.f(
                                AddressScreenUtils.clipToShape(headerModifier, (composerImpl.consume(shapesLocal) as ShapeSet).headerShape),
                                headerSize
                            ),
                            156f
                        ),
                        PlaceholderBrush.create(composer), null, 6
                    ),
                    null,
                    ButtonFactory.cardColors(ColorPalette.cardBase, 0L, 0L, composer, 6, 14),
                    null,
                    null,
                    PlaceholderContents.firstHeader,
                    composer,
                    196608,
                    26
                )
                // Exactly four row cards follow the header, and because the count is fixed every
                // composition emits the same sequence of card calls. Each row rebuilds its
                // modifier from 16, clips to rowShape, passes 46 and 1.0, and reads the shape set
                // again rather than reusing the header's lookup.
                repeat(4) {
                    ButtonFactory.card(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.d_2.f(
                                    AddressScreenUtils.clipToShape(
                                        androidx.compose.foundation.layout.a_2.q(
                                            androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0f, 2),
                                            0.0f, 0.0f, 0.0f, padding, 7
                                        ),
                                        (composerImpl.consume(ShapeLocals.localShapes) as ShapeSet).rowShape
                                    ),
                                    46f
                                ),
                                1.0f
                            ),
                            PlaceholderBrush.create(composer), null, 6
                        ),
                        null,
                        ButtonFactory.cardColors(ColorPalette.cardBase, 0L, 0L, composer, 6, 14),
                        null,
                        null,
                        PlaceholderContents.firstRow,
                        composer,
                        196608,
                        26
                    )
                }
            }
        }

        // Placeholder header card followed by three placeholder row cards.
        private fun drawSecondSection(composer: ComposeContext, flags: Int) {
            // Identical skip check to the other sections: a mask result other than 16, or a
            // composer that is not skipping, emits the full section.
            if ((flags and 0x51) == 16 && (composer as ComposeContextImpl).isSkipping()) {
                (composer as ComposeContextImpl).skipToGroupEnd()
            } else {
                val modifier = EmptyModifier.INSTANCE
                val padding = 16f
                val horizontal = androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0f, 2)
                val headerSize = 24f
                // Unlike the first section, this header passes 8 as its second value with trailing
                // argument 5; the third section uses the same values.
                val headerModifier = androidx.compose.foundation.layout.a_2.q(horizontal, 0.0f, 8f, 0.0f, headerSize, 5)
                val shapesLocal = ShapeLocals.localShapes
                val composerImpl = composer as ComposeContextImpl
                // Header card with the same shape, sizes and colors as the first section's header,
                // differing only in its content slot, PlaceholderContents.secondHeader.
                ButtonFactory.card(
                    androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.d_2.s(
                            androidx.compose.foundation.layout.d_2.f(
                                AddressScreenUtils.clipToShape(headerModifier, (composerImpl.consume(shapesLocal) as ShapeSet).headerShape),
                                headerSize
                            ),
                            156f
                        ),
                        PlaceholderBrush.create(composer), null, 6
                    ),
                    null,
                    ButtonFactory.cardColors(ColorPalette.cardBase, 0L, 0L, composer, 6, 14),
                    null,
                    null,
                    PlaceholderContents.secondHeader,
                    composer,
                    196608,
                    26
                )
                // Three row cards follow, one fewer than in the first section, and each takes
                // PlaceholderContents.secondRow as content.
                repeat(3) {
                    ButtonFactory.card(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.d_2.f(
                                    AddressScreenUtils.clipToShape(
                                        androidx.compose.foundation.layout.a_2.q(
                                            androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0f, 2),
                                            0.0f, 0.0f, 0.0f, padding, 7
                                        ),
                                        (composerImpl.consume(ShapeLocals.localShapes) as ShapeSet).rowShape
                                    ),
                                    46f
                                ),
                                1.0f
                            ),
                            PlaceholderBrush.create(composer), null, 6
                        ),
                        null,
                        ButtonFactory.cardColors(ColorPalette.cardBase, 0L, 0L, composer, 6, 14),
                        null,
                        null,
                        PlaceholderContents.secondRow,
                        composer,
                        196608,
                        26
                    )
                }
            }
        }

        // Placeholder header card followed by three placeholder row cards.
        private fun drawThirdSection(composer: ComposeContext, flags: Int) {
            // Same skip rule as the other sections.
            if ((flags and 0x51) == 16 && (composer as ComposeContextImpl).isSkipping()) {
                (composer as ComposeContextImpl).skipToGroupEnd()
            } else {
                // This body matches drawSecondSection call for call, and only the content slots
                // differ (thirdHeader and thirdRow), so a layout edit has to be made in both to
                // keep the two sections alike.
                val modifier = EmptyModifier.INSTANCE
                val padding = 16f
                val horizontal = androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0f, 2)
                val headerSize = 24f
                val headerModifier = androidx.compose.foundation.layout.a_2.q(horizontal, 0.0f, 8f, 0.0f, headerSize, 5)
                val shapesLocal = ShapeLocals.localShapes
                val composerImpl = composer as ComposeContextImpl
                ButtonFactory.card(
                    androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.d_2.s(
                            androidx.compose.foundation.layout.d_2.f(
                                AddressScreenUtils.clipToShape(headerModifier, (composerImpl.consume(shapesLocal) as ShapeSet).headerShape),
                                headerSize
                            ),
                            156f
                        ),
                        PlaceholderBrush.create(composer), null, 6
                    ),
                    null,
                    ButtonFactory.cardColors(ColorPalette.cardBase, 0L, 0L, composer, 6, 14),
                    null,
                    null,
                    PlaceholderContents.thirdHeader,
                    composer,
                    196608,
                    26
                )
                // Three rows, each showing PlaceholderContents.thirdRow.
                repeat(3) {
                    ButtonFactory.card(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.d_2.f(
                                    AddressScreenUtils.clipToShape(
                                        androidx.compose.foundation.layout.a_2.q(
                                            androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0f, 2),
                                            0.0f, 0.0f, 0.0f, padding, 7
                                        ),
                                        (composerImpl.consume(ShapeLocals.localShapes) as ShapeSet).rowShape
                                    ),
                                    46f
                                ),
                                1.0f
                            ),
                            PlaceholderBrush.create(composer), null, 6
                        ),
                        null,
                        ButtonFactory.cardColors(ColorPalette.cardBase, 0L, 0L, composer, 6, 14),
                        null,
                        null,
                        PlaceholderContents.thirdRow,
                        composer,
                        196608,
                        26
                    )
                }
            }
        }
    }
}

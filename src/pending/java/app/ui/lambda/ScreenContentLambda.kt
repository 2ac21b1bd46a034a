/*
 * Renders one of four composable layouts, chosen by variant, from a nullable text and a click
 * callback. Variant 0 emits a full-width banner row holding a styled message and a text button.
 * Variant 1 shows the text as a text button, variant 2 as clickable padded text, and any other
 * value as a button with text content. Variants 1 and up draw nothing when text is null and can
 * skip when the flags and composer allow. Every variant except 1 hands its button a remembered
 * wrapper that is rebuilt only when onClick changes.
 */
package app.ui.lambda

import amazon.billing.AmazonPurchaseUtils
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.productui.PaddingValues2
import app.text.AnnotatedStringBuilder
import app.text.AppColors
import app.text.AppTypography
import app.text.TextSpanStyle
import app.text.TextStyleConfig
import app.text.font.FontWeightSpec
import app.ui.actions.CallbackLambda
import app.ui.buttons.ButtonCallbackLambda
import app.ui3.ComposeHelpers
import app.ui.content.ButtonFactory
import app.ui.content.ButtonStyles
import app.ui.content.ColorSchemeLocals
import app.ui.content.ShapeLocals
import app.ui.content.Text
import app.ui.content.TextContentLambda
import app.ui.draw.ClipModifiers
import app.ui.graphics.ColorConstants
import app.ui.graphics.ShapeConstants
import app.ui.layout.Alignments
import app.ui.layout.Arrangements
import app.ui.layout.RowPolicies
import app.ui.modifiers.BackgroundModifiers
import app.ui.modifiers.ModifierMaterializer
import app.ui.modifiers.PaddingModifiers
import app.ui.modifiers.SizeModifiers
import app.ui.node.NodeSetters
import app.ui.shared.ComposableLambdas
import com.bumptech.glide.ComposeUiHelpers
import app.ui.shared.ComposeUtils
import app.ui.shared.InlineHelpers
import app.ui.topbar.ActionWrapperFactory
import kotlin.jvm.internal.Lambda

/**
 * Variant 0, 1 and 2 select their own branches; every other value, including negatives, falls to
 * the last branch.
 */
class ScreenContentLambda(
    @JvmField val text: String?,
    @JvmField val onClick: () -> Unit,
    @JvmField val variant: Int
) : Lambda<Unit>(3),
    (Any, Composer, Int) -> Unit {

    /**
     * Two-argument form that defaults to variant 0, the banner row.
     */
    constructor(
        text: String?,
        onClick: () -> Unit
    ) : this(text, onClick, 0)

    /**
     * Each branch first casts the receiver to the scope type it expects, so a mismatched receiver
     * throws ClassCastException before anything is emitted.
     */
    override fun invoke(receiver: Any, composer: Composer, changed: Int) {
        val modifier = Modifier
        val empty = Composer.Empty
        val onClick = this.onClick
        val text = this.text
        when (variant) {
            0 -> {
                receiver as AnimatedVisibilityScope
                val impl = composer as ComposerImpl
                // Chain order matters: clip comes first, so the background is cut to the card
                // shape from ShapeLocals. The 16 padding comes last, so it sits inside the painted
                // background.
                val rowModifier = PaddingModifiers.paddingAll(
                    BackgroundModifiers.background(
                        SizeModifiers.fillMaxWidth(
                            ClipModifiers.clip(modifier, impl.consume(ShapeLocals.local).cardShape),
                            1.0f
                        ),
                        AppColors.bannerBackground,
                        ShapeConstants.backgroundShape
                    ),
                    16f
                )
                // The row lays children from the start and centres them vertically.
                val measurePolicy = RowPolicies.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 0)
                // Key hash, local map and the materialized modifier are captured before the node
                // is started, so the node receives the values of this composition.
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                val factory = NodeSetters.factory
                // Emit the row layout node
                if (impl.applier !is Applier<*>) {
                    ComposeUtils.invalidApplier()
                }
                // On first composition (inserting) a new node is created with the factory; on
                // recomposition the existing node is reused.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // Measure policy and composition locals are pushed onto the node through the
                // NodeSetters lambdas.
                ComposeUtils.updateNode(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                ComposeUtils.updateNode(composer, localMap, NodeSetters.setCompositionLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is applied when inserting, or when the remembered hash no longer
                // equals the current one.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    InlineHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeUtils.updateNode(composer, materialized, NodeSetters.setModifier)
                // This group wraps the string building and is closed by end(false) below; the
                // opens and closes must stay paired.
                impl.startReplaceableGroup(-2061342351)
                val builder = AnnotatedStringBuilder()
                builder.append(ComposeUiHelpers.stringResource(composer, 2131952173))
                val weight = FontWeightSpec(400)
                val spanColor = AppColors.primaryText
                // The pushed style covers only what is appended until the pop. For a resource
                // string R and text T the result is R, then a space and T, with only the
                // space-and-T part in primaryText at weight 400.
                val styleIndex = builder.pushStyle(
                    TextSpanStyle(
                        spanColor, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65530
                    )
                )
                try {
                    builder.append(" ")
                    builder.append(text)
                } finally {
                    builder.pop(styleIndex)
                }
                val annotated = builder.toAnnotatedString()
                impl.end(false)
                val bodyStyle = AppTypography.bodyStyle
                // The label uses the body style recoloured to bodyText, with a value packed from
                // 14.
                val labelStyle = TextStyleConfig.copy(
                    bodyStyle, AppColors.bodyText, ComposeHelpers.packInt(14), null, null, 0L, null, 0, 0, 0L,
                    null, null, 16777212
                )
                if (!(1.0f > 0.0)) {
                    val message = InlineHelpers.concat("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                // Weight 1 with fill makes the message take the row width left after the button.
                // The 14 goes in the third padding position, and the other three stay 0.
                Text(
                    annotated,
                    PaddingModifiers.paddingSides(
                        LayoutWeightElement(true, 1.0f.coerceAtMost(Float.MAX_VALUE)),
                        0.0f,
                        0.0f,
                        14f,
                        0.0f,
                        11
                    ),
                    0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, labelStyle, null, composer, 0, 0, 393212
                )
                val buttonText = ComposeUiHelpers.stringResource(composer, 2131952620)
                val buttonModifier = SizeModifiers.size(modifier, 18f)
                // The button text uses the accent colour read from ColorSchemeLocals, with values
                // packed from 14 and 18.
                val buttonStyle = TextStyleConfig.copy(
                    bodyStyle, impl.consume(ColorSchemeLocals.local).accent, ComposeHelpers.packInt(14), null,
                    null, 0L, null, 0, 0, ComposeHelpers.packInt(18), null, null, 16646140
                )
                val buttonColor = ColorConstants.neutral
                val padding = 0f
                // The button gets zero content padding on all four sides.
                val contentPadding = PaddingValues2(padding, padding, padding, padding)
                impl.startReplaceableGroup(-2061310883)
                val changedCallback = impl.changed(onClick)
                var remembered = impl.rememberedValue()
                // A wrapper is built on first composition, when the slot holds Composer.Empty, or
                // when onClick changed. Otherwise the same wrapper is reused, so the button sees a
                // stable callback across recompositions.
                if (changedCallback || remembered === empty) {
                    remembered = ActionWrapperFactory(onClick, 21)
                    impl.updateRememberedValue(remembered)
                }
                val wrapped = remembered as () -> Unit
                impl.end(false)
                AmazonPurchaseUtils.textButton(
                    buttonModifier, buttonColor, 0L, buttonText, buttonStyle, false, contentPadding, wrapped,
                    composer, 1572918, 36
                )
                // end(true) closes the node group opened by startReusableNode and must stay paired
                // with it.
                impl.end(true)
            }
            1 -> {
                receiver as RowScope
                // Skipping needs the masked flags to equal 16 and the composer to be skipping. For
                // example, changed 16 skips while skipping is on, and changed 0 always composes.
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = this.text
                    // A null text leaves the row empty for this variant.
                    if (title != null) {
                        val titleModifier = SizeModifiers.wrapContentWidth(modifier, null, 3)
                        val titleStyle = TextStyleConfig.copy(
                            AppTypography.bodyStyle, AppColors.primaryText, ComposeHelpers.packInt(16), null, null,
                            0L, null, 0, 0, ComposeHelpers.packInt(20), null, null, 16646140
                        )
                        val color = ColorConstants.neutral
                        val padding = 0f
                        // Unlike the other variants, this branch passes onClick to the button
                        // directly, without a remembered wrapper.
                        AmazonPurchaseUtils.textButton(
                            titleModifier, color, 0L, title, titleStyle, false,
                            PaddingValues2(padding, padding, padding, padding), this.onClick, composer, 1572918, 36
                        )
                    }
                }
            }
            2 -> {
                receiver as RowScope
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else if (text != null) {
                    val titleStyle = TextStyleConfig.copy(
                        AppTypography.bodyStyle, AppColors.primaryText, ComposeHelpers.packInt(16), null, null, 0L,
                        null, 0, 0, 0L, null, null, 16777212
                    )
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(-367408648)
                    val changedCallback = impl.changed(onClick)
                    var remembered = impl.rememberedValue()
                    // Same rule as the banner: the CallbackLambda wrapper is rebuilt only on first
                    // composition or when onClick changes.
                    if (changedCallback || remembered === empty) {
                        remembered = CallbackLambda(onClick, 27)
                        impl.updateRememberedValue(remembered)
                    }
                    val wrapped = remembered as () -> Unit
                    impl.end(false)
                    // The click modifier sits inside the padding, so the padded area is clickable
                    // too. The 16 goes in the third padding position.
                    val titleModifier = PaddingModifiers.paddingSides(
                        ComposeHelpers.clickableOnce(modifier, wrapped), 0.0f, 0.0f, 16f, 0.0f, 11
                    )
                    Text(
                        text, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, impl, 0, 0, 65532
                    )
                }
            }
            else -> {
                receiver as RowScope
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else if (text != null) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(1258410172)
                    val changedCallback = impl.changed(onClick)
                    var remembered = impl.rememberedValue()
                    // The ButtonCallbackLambda wrapper is kept across recompositions until onClick
                    // changes.
                    if (changedCallback || remembered === empty) {
                        remembered = ButtonCallbackLambda(onClick, 7)
                        impl.updateRememberedValue(remembered)
                    }
                    val wrapped = remembered as () -> Unit
                    impl.end(false)
                    val contentPadding = ButtonStyles.contentPadding
                    // The button's content is a remembered composable lambda that renders the
                    // text, and its colours come from textColors built on the neutral colour.
                    ButtonFactory.button(
                        wrapped,
                        null,
                        false,
                        null,
                        ButtonStyles.textColors(ColorConstants.neutral, 0L, 0L, 0L, impl, 14),
                        null,
                        null,
                        null,
                        null,
                        ComposableLambdas.remember(-2005406798, impl, TextContentLambda(text, 2)),
                        impl,
                        805306368,
                        494
                    )
                }
            }
        }
    }
}

/*
 * Composes a layout node with an optional clickable icon followed by a line of text, through one
 * of four branches chosen by icon. Every branch runs the same steps. It checks whether it may
 * skip, then emits the node with its measure policy, composition locals, key hash and modifier. It
 * draws the icon inside a replaceable group only when painter is non-null, then renders text
 * styled from the base typography at 18 sp. The click action wraps maxLines, is kept in a composer
 * slot and is rebuilt only when maxLines changes. Branches differ in group keys, wrapper type and
 * number, and Text.render arguments.
 */
package app.ui.topbar

import app.expressdelivery.compose.ActionRunner
import app.text.AppColors
import app.text.AppTypography
import app.ui3.ComposeHelpers
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import layout.Arrangement
import layout.ColumnLayout
import app.ui.content.AppColorsLocal
import material.AppTheme
import material.IconPainter
import app.ui.content.Text
import node.ComposeNodeKeys
import painter.Painter
import runtime.Applier
import runtime.ComposeUtils
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerImpl
import shape.AppShapes
import text.TextStyleConfig
import app.flow.Alignment
import app.flow.ComposeModifiers
import app.flow.Modifier2
import util.HashUtils

/**
 * Composable lambda that shows an optional clickable icon followed by a line of text.
 * [icon] selects the variant.
 */
class IconTextLambda(
    private val painter: Painter?,
    private val text: String?,
    private val maxLines: Function0<Unit>,
    private val icon: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * p1 is cast to ComposerImpl in each branch, so it must be that type; p2 holds the changed
     * flags and is read only by the skip test.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Values 0, 1 and 2 have their own branches; any other value, negatives included, takes
        // the else branch, which behaves like branch 2 but builds its click wrapper with 5.
        when (icon) {
            0 -> {
                // Skipping needs both the masked flags to equal 2 and the composer to be skipping:
                // p2 = 2 and p2 = 6 both give (p2 and 11) = 2, while p2 = 3 gives 3 and the body
                // always runs.
                if ((p2 and 11) == 2 && (p1 as ComposerImpl).isSkipping()) {
                    p1.skipToGroupEnd()
                } else {
                    val alignment = Alignment.verticalDefault
                    val modifier = Modifier2.instance
                    // The measure policy pairs Arrangement.rowDefault with
                    // Alignment.verticalDefault and is computed here so it can be set on the node
                    // right after the node is emitted.
                    val rowProps = ColumnLayout.measurePolicy(Arrangement.rowDefault, alignment, p1, 48)
                    val composerImpl = p1 as ComposerImpl
                    // The compound key hash and the current locals map are read before startNode
                    // and written into the node further down.
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    // Modifier2.instance is materialized against this composer for the node's own
                    // modifier, while the raw instance is reused below as the base for the icon
                    // modifiers.
                    val materialized = ComposeModifiers.materialize(p1, modifier)
                    val constructor = ComposeNodeKeys.constructor

                    // Emit the layout node and set its measure policy, locals, key hash and modifier
                    if (composerImpl.applier !is Applier) ComposeUtils.invalidApplier()
                    // startNode is matched by end(true) at the end of this branch; every
                    // end(false) in between closes a replaceable group.
                    composerImpl.startNode()
                    // On first composition a new node is created with ComposeNodeKeys.constructor;
                    // on later passes the existing node is reused.
                    if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()

                    // Measure policy and then composition locals are pushed to the node through
                    // ComposeUtils.update with their setter keys.
                    ComposeUtils.update(p1, rowProps, ComposeNodeKeys.setMeasurePolicy)
                    ComposeUtils.update(p1, localMap, ComposeNodeKeys.setCompositionLocals)

                    val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
                    // The key hash is written on insertion, or when the slot's remembered value
                    // differs from it; an unchanged hash on recomposition skips the write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        HashUtils.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }

                    ComposeUtils.update(p1, materialized, ComposeNodeKeys.setModifier)

                    // This group is opened whether or not painter is null, so the icon section
                    // always occupies one group; a null painter leaves it empty and the row holds
                    // only the text.
                    composerImpl.startReplaceableGroup(993729028)
                    val iconInt = painter
                    if (iconInt != null) {
                        val tint = AppColors.iconTint
                        val iconModifier = androidx.compose.foundation.layout.d_2.o(
                            androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 0.0f, 12, 0.0f, 11), 36
                        )
                        // The inner group holds only the remembered click wrapper for the icon.
                        composerImpl.startReplaceableGroup(-248975191)
                        val maxLines = maxLines
                        // changed compares maxLines with what the composer saw last time; together
                        // with the empty-slot test, a new ActionRunner is made only on first
                        // composition or when a different maxLines instance arrives, otherwise the
                        // stored wrapper is reused.
                        val changedClick = composerImpl.changed(maxLines)
                        var remembered = composerImpl.rememberedValue()
                        if (changedClick || remembered === ComposerDefaults.empty) {
                            remembered = ActionRunner(maxLines, 18)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        // Whatever sits in this slot is cast to Function0, so the stored wrapper
                        // must implement it.
                        val function = remembered as Function0<Unit>
                        composerImpl.end(false)

                        // The click is attached first, then a_2.b is given the theme's surface
                        // color with the rounded shape and a_2.m is chained last, so those later
                        // modifiers wrap the clickable one.
                        val clickModifier = ComposeHelpers.clickableOnce(iconModifier, function)
                        val colorsLocal = AppColorsLocal.current
                        // The value provided for AppColorsLocal is consumed at this point in
                        // composition and must be an AppTheme for the cast to pass.
                        val appTheme = composerImpl.consume(colorsLocal) as AppTheme
                        val surfaceColor = appTheme.surfaceColor
                        val shape = AppShapes.rounded
                        val appModifier = androidx.compose.foundation.a_2.b(clickModifier, surfaceColor, shape)
                        val paddedModifier = androidx.compose.foundation.layout.a_2.m(appModifier, 9)
                        // The icon is drawn with a null content description and
                        // AppColors.iconTint.
                        IconPainter.icon(iconInt, null, paddedModifier, tint, p1, 56, 0)
                    }
                    // Closes the icon group opened above, on both the null and non-null painter
                    // paths.
                    composerImpl.end(false)

                    // Branch 0 alone turns a null text into an empty string before rendering.
                    val str = text ?: ""
                    val appTypography = AppTypography.baseStyle
                    val titleColor = AppColors.titleColor
                    val fontSize = ComposeHelpers.sp(18)
                    // Only color and size override the base typography; the remaining null and
                    // zero arguments and 16777212 are passed as given to TextStyleConfig.copy.
                    val styleConfig = TextStyleConfig.copy(
                        appTypography, titleColor, fontSize, null, null, 0L, null, 0, 0, 0L, null, null, 16777212
                    )
                    // Branch 0 passes its own Text.render values, 2 and 1 in the middle and 3120
                    // and 55294 at the end, where branches 1 to 3 pass 0, 0, 0 and 65534.
                    Text.render(
                        str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        styleConfig, p1, 0, 3120, 55294
                    )
                    // Closes the layout node opened by startNode.
                    composerImpl.end(true)
                }
            }

            // Same steps as branch 0, with its own group keys, an ActionRunner built with 28 and
            // text passed to Text.render without a null default.
            1 -> {
                if ((p2 and 11) == 2 && (p1 as ComposerImpl).isSkipping()) {
                    p1.skipToGroupEnd()
                } else {
                    val alignment = Alignment.verticalDefault
                    val modifier = Modifier2.instance
                    val rowProps = ColumnLayout.measurePolicy(Arrangement.rowDefault, alignment, p1, 48)
                    val composerImpl = p1 as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val materialized = ComposeModifiers.materialize(p1, modifier)
                    val constructor = ComposeNodeKeys.constructor

                    if (composerImpl.applier !is Applier) ComposeUtils.invalidApplier()
                    composerImpl.startNode()
                    if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()

                    ComposeUtils.update(p1, rowProps, ComposeNodeKeys.setMeasurePolicy)
                    ComposeUtils.update(p1, localMap, ComposeNodeKeys.setCompositionLocals)

                    val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        HashUtils.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }

                    ComposeUtils.update(p1, materialized, ComposeNodeKeys.setModifier)

                    // The group keys here differ from branch 0, so each branch records its icon
                    // groups under its own keys.
                    composerImpl.startReplaceableGroup(-384227818)
                    val iconInt = painter
                    if (iconInt != null) {
                        val tint = AppColors.iconTint
                        val iconModifier = androidx.compose.foundation.layout.d_2.o(
                            androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 0.0f, 12, 0.0f, 11), 36
                        )
                        composerImpl.startReplaceableGroup(-803797735)
                        val maxLines = maxLines
                        val changedClick = composerImpl.changed(maxLines)
                        var remembered = composerImpl.rememberedValue()
                        if (changedClick || remembered === ComposerDefaults.empty) {
                            // Built with 28 where branch 0 uses 18; the wrapped function is the
                            // same maxLines.
                            remembered = ActionRunner(maxLines, 28)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        val function = remembered as Function0<Unit>
                        composerImpl.end(false)

                        val clickModifier = ComposeHelpers.clickableOnce(iconModifier, function)
                        val colorsLocal = AppColorsLocal.current
                        val appTheme = composerImpl.consume(colorsLocal) as AppTheme
                        val surfaceColor = appTheme.surfaceColor
                        val shape = AppShapes.rounded
                        val appModifier = androidx.compose.foundation.a_2.b(clickModifier, surfaceColor, shape)
                        val paddedModifier = androidx.compose.foundation.layout.a_2.m(appModifier, 9)
                        IconPainter.icon(iconInt, null, paddedModifier, tint, p1, 56, 0)
                    }
                    composerImpl.end(false)

                    val appTypography = AppTypography.baseStyle
                    val titleColor = AppColors.titleColor
                    val fontSize = ComposeHelpers.sp(18)
                    val styleConfig = TextStyleConfig.copy(
                        appTypography, titleColor, fontSize, null, null, 0L, null, 0, 0, 0L, null, null, 16777212
                    )
                    // text may be null here; it goes straight to Text.render with the argument
                    // values shared by branches 1 to 3.
                    Text.render(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        styleConfig, p1, 0, 0, 65534
                    )
                    composerImpl.end(true)
                }
            }

            // Like branch 1 except that the click wrapper is a CheckoutStepPayment rather than an
            // ActionRunner.
            2 -> {
                if ((p2 and 11) == 2 && (p1 as ComposerImpl).isSkipping()) {
                    p1.skipToGroupEnd()
                } else {
                    val alignment = Alignment.verticalDefault
                    val modifier = Modifier2.instance
                    val rowProps = ColumnLayout.measurePolicy(Arrangement.rowDefault, alignment, p1, 48)
                    val composerImpl = p1 as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val materialized = ComposeModifiers.materialize(p1, modifier)
                    val constructor = ComposeNodeKeys.constructor

                    if (composerImpl.applier !is Applier) ComposeUtils.invalidApplier()
                    composerImpl.startNode()
                    if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()

                    ComposeUtils.update(p1, rowProps, ComposeNodeKeys.setMeasurePolicy)
                    ComposeUtils.update(p1, localMap, ComposeNodeKeys.setCompositionLocals)

                    val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        HashUtils.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }

                    ComposeUtils.update(p1, materialized, ComposeNodeKeys.setModifier)

                    composerImpl.startReplaceableGroup(65892548)
                    val iconInt = painter
                    if (iconInt != null) {
                        val tint = AppColors.iconTint
                        val iconModifier = androidx.compose.foundation.layout.d_2.o(
                            androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 0.0f, 12, 0.0f, 11), 36
                        )
                        composerImpl.startReplaceableGroup(524077767)
                        val maxLines = maxLines
                        val changedClick = composerImpl.changed(maxLines)
                        var remembered = composerImpl.rememberedValue()
                        if (changedClick || remembered === ComposerDefaults.empty) {
                            // CheckoutStepPayment with 2 wraps maxLines; the result is stored in
                            // the slot and used as the click action just as the ActionRunner is in
                            // branches 0 and 1.
                            remembered = CheckoutStepPayment(maxLines, 2)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        val function = remembered as Function0<Unit>
                        composerImpl.end(false)

                        val clickModifier = ComposeHelpers.clickableOnce(iconModifier, function)
                        val colorsLocal = AppColorsLocal.current
                        val appTheme = composerImpl.consume(colorsLocal) as AppTheme
                        val surfaceColor = appTheme.surfaceColor
                        val shape = AppShapes.rounded
                        val appModifier = androidx.compose.foundation.a_2.b(clickModifier, surfaceColor, shape)
                        val paddedModifier = androidx.compose.foundation.layout.a_2.m(appModifier, 9)
                        IconPainter.icon(iconInt, null, paddedModifier, tint, p1, 56, 0)
                    }
                    composerImpl.end(false)

                    val appTypography = AppTypography.baseStyle
                    val titleColor = AppColors.titleColor
                    val fontSize = ComposeHelpers.sp(18)
                    val styleConfig = TextStyleConfig.copy(
                        appTypography, titleColor, fontSize, null, null, 0L, null, 0, 0, 0L, null, null, 16777212
                    )
                    Text.render(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        styleConfig, p1, 0, 0, 65534
                    )
                    composerImpl.end(true)
                }
            }

            else -> {
                // Catches every icon value above 2 or below 0; it repeats branch 2 with different
                // group keys.
                if ((p2 and 11) == 2 && (p1 as ComposerImpl).isSkipping()) {
                    p1.skipToGroupEnd()
                } else {
                    val alignment = Alignment.verticalDefault
                    val modifier = Modifier2.instance
                    val rowProps = ColumnLayout.measurePolicy(Arrangement.rowDefault, alignment, p1, 48)
                    val composerImpl = p1 as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val materialized = ComposeModifiers.materialize(p1, modifier)
                    val constructor = ComposeNodeKeys.constructor

                    if (composerImpl.applier !is Applier) ComposeUtils.invalidApplier()
                    composerImpl.startNode()
                    if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()

                    ComposeUtils.update(p1, rowProps, ComposeNodeKeys.setMeasurePolicy)
                    ComposeUtils.update(p1, localMap, ComposeNodeKeys.setCompositionLocals)

                    val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        HashUtils.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }

                    ComposeUtils.update(p1, materialized, ComposeNodeKeys.setModifier)

                    composerImpl.startReplaceableGroup(1258371021)
                    val iconInt = painter
                    if (iconInt != null) {
                        val tint = AppColors.iconTint
                        val iconModifier = androidx.compose.foundation.layout.d_2.o(
                            androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 0.0f, 12, 0.0f, 11), 36
                        )
                        composerImpl.startReplaceableGroup(-621065136)
                        val maxLines = maxLines
                        val changedClick = composerImpl.changed(maxLines)
                        var remembered = composerImpl.rememberedValue()
                        if (changedClick || remembered === ComposerDefaults.empty) {
                            // Same wrapper type as branch 2 but built with 5.
                            remembered = CheckoutStepPayment(maxLines, 5)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        val function = remembered as Function0<Unit>
                        composerImpl.end(false)

                        val clickModifier = ComposeHelpers.clickableOnce(iconModifier, function)
                        val colorsLocal = AppColorsLocal.current
                        val appTheme = composerImpl.consume(colorsLocal) as AppTheme
                        val surfaceColor = appTheme.surfaceColor
                        val shape = AppShapes.rounded
                        val appModifier = androidx.compose.foundation.a_2.b(clickModifier, surfaceColor, shape)
                        val paddedModifier = androidx.compose.foundation.layout.a_2.m(appModifier, 9)
                        IconPainter.icon(iconInt, null, paddedModifier, tint, p1, 56, 0)
                    }
                    composerImpl.end(false)

                    val appTypography = AppTypography.baseStyle
                    val titleColor = AppColors.titleColor
                    val fontSize = ComposeHelpers.sp(18)
                    val styleConfig = TextStyleConfig.copy(
                        appTypography, titleColor, fontSize, null, null, 0L, null, 0, 0, 0L, null, null, 16777212
                    )
                    Text.render(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        styleConfig, p1, 0, 0, 65534
                    )
                    // Ends this branch's layout node, as end(true) does in the others.
                    composerImpl.end(true)
                }
            }
        }
    }
}

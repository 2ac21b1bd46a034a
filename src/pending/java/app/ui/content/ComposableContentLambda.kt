/*
 * Emits slot-based content for a composer in one of two layouts, chosen by a private variant flag
 * that the constructor used sets. Variant 0 builds a node tree directly: a column node whose two
 * children are a filled box and an aligned, padded box. Each node is opened, configured through
 * NodeSetters and closed in a fixed order. Variant 1 instead remembers a measure lambda keyed on
 * the three contents and passes it to a subcompose layout. Both variants skip all work when the
 * changed bits and the composer allow it.
 */
package app.ui.content

import keys.CompoundKeyUpdater
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.BoxScopeImpl
import layout.ColumnPolicies
import measure.SubcomposeLayouts
import node.NodeSetters
import runtime.ComposeRuntime
import runtime.ComposerEngine
import runtime.ComposerHandle
import runtime.ComposerMarkers
import runtime.NodeApplier
import tokens.ContentTokens
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot

/**
 * Composable content in two variants. Variant 0 emits a column holding a box for [boxContent]
 * and an aligned, padded box for [firstContent] and [secondContent]. Variant 1 hands all three
 * contents to a subcompose layout that fills the available width.
 */
class ComposableContentLambda private constructor(
    private val variant: Int,
    val firstContent: (ComposerHandle, Int) -> Unit,
    val secondContent: (ComposerHandle, Int) -> Unit,
    val boxContent: (BoxScopeImpl, ComposerHandle, Int) -> Unit,
) : Lambda<Unit>(2), (ComposerHandle, Int) -> Unit {

    /**
     * Builds variant 1. The parameter order differs from the other constructor, so which one a
     * call site reaches depends only on whether the three-argument box content comes last or
     * first.
     */
    constructor(
        firstContent: (ComposerHandle, Int) -> Unit,
        secondContent: (ComposerHandle, Int) -> Unit,
        boxContent: (BoxScopeImpl, ComposerHandle, Int) -> Unit,
    ) : this(1, firstContent, secondContent, boxContent)

    /**
     * Builds variant 0; AnimatedSurfaceLambda reaches this one by passing boxContent first.
     */
    constructor(
        boxContent: (BoxScopeImpl, ComposerHandle, Int) -> Unit,
        firstContent: (ComposerHandle, Int) -> Unit,
        secondContent: (ComposerHandle, Int) -> Unit,
    ) : this(0, firstContent, secondContent, boxContent)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: ComposerHandle, changed: Int) {
        // variant is fixed at construction, so an instance always takes the same branch.
        when (variant) {
            0 -> {
                // Skip when the parameters are unchanged and the composer allows skipping
                if ((changed and 3) == 2 && (composer as ComposerEngine).canSkip()) {
                    (composer as ComposerEngine).skipToEnd()
                } else {
                    val arrangement = Arrangements.columnArrangement
                    val modifier = ModifierRoot.INSTANCE
                    val columnPolicy = ColumnPolicies.measurePolicy(arrangement, Alignments.columnAlignment, composer, 6)
                    // All three nodes below go through this engine, and each startNode is matched
                    // by an endGroup(true). The filled box is closed before the padded box opens,
                    // and the column is closed last, so the two boxes are siblings inside the
                    // column.
                    val engine = composer as ComposerEngine
                    val columnKey = engine.compoundKey
                    val columnLocals = engine.currentLocals()
                    val columnModifier = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeSetters.factory
                    // The applier type is checked once, and the result is reused before each of
                    // the three nodes starts. invalidApplier runs whenever the applier is not a
                    // NodeApplier.
                    val hasApplier = engine.applier is NodeApplier
                    if (!hasApplier) {
                        ComposeRuntime.invalidApplier()
                    }
                    // Column node
                    engine.startNode()
                    // A new node is created from factory only while inserting; on later passes the
                    // existing node is reused, and the setters below are applied to it.
                    if (engine.inserting) {
                        engine.createNode(factory)
                    } else {
                        engine.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    ComposeRuntime.update(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.setLocals
                    ComposeRuntime.update(composer, columnLocals, setLocals)
                    val setCompoundKey = NodeSetters.setCompoundKey
                    // The compound key is written only while inserting or when the remembered
                    // value differs from the current key. For example, a reused node whose
                    // remembered value still equals columnKey skips the update.
                    if (engine.inserting || engine.rememberedValue() != columnKey) {
                        CompoundKeyUpdater.update(columnKey, engine, columnKey, setCompoundKey)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposeRuntime.update(composer, columnModifier, setModifier)

                    // Box holding the box content
                    val boxScope = BoxScopeImpl.INSTANCE
                    // The box content runs in BoxScopeImpl.INSTANCE, the same scope object that
                    // later aligns the padded box.
                    val boxModifier = boxScope.fillParent(modifier, false)
                    val boxAlignment = Alignments.boxAlignment
                    val boxPolicy = BoxPolicies.measurePolicy(boxAlignment, false)
                    val boxKey = engine.compoundKey
                    val boxLocals = engine.currentLocals()
                    val materializedBox = ModifierMaterializer.materialize(composer, boxModifier)
                    if (!hasApplier) {
                        ComposeRuntime.invalidApplier()
                    }
                    engine.startNode()
                    if (engine.inserting) {
                        engine.createNode(factory)
                    } else {
                        engine.useNode()
                    }
                    ComposeRuntime.update(composer, boxPolicy, setMeasurePolicy)
                    ComposeRuntime.update(composer, boxLocals, setLocals)
                    if (engine.inserting || engine.rememberedValue() != boxKey) {
                        CompoundKeyUpdater.update(boxKey, engine, boxKey, setCompoundKey)
                    }
                    ComposeRuntime.update(composer, materializedBox, setModifier)
                    // boxContent runs after the box node is fully configured and before it is
                    // closed, so anything it emits falls inside this box.
                    boxContent.invoke(boxScope, composer, 6)
                    engine.endGroup(true)

                    // Aligned, padded box holding the two slot contents
                    val contentModifier = androidx.compose.foundation.layout.a_2.l(
                        boxScope.align(modifier, Alignments.childAlignment),
                        ContentPaddings.DEFAULT,
                    )
                    // contentPolicy uses the same alignment and flag as the first box. The
                    // placement of the padded box itself comes from the align-and-padding modifier
                    // built just above.
                    val contentPolicy = BoxPolicies.measurePolicy(boxAlignment, false)
                    val contentKey = engine.compoundKey
                    val contentLocals = engine.currentLocals()
                    val materializedContent = ModifierMaterializer.materialize(composer, contentModifier)
                    if (!hasApplier) {
                        ComposeRuntime.invalidApplier()
                    }
                    engine.startNode()
                    if (engine.inserting) {
                        engine.createNode(factory)
                    } else {
                        engine.useNode()
                    }
                    ComposeRuntime.update(composer, contentPolicy, setMeasurePolicy)
                    ComposeRuntime.update(composer, contentLocals, setLocals)
                    if (engine.inserting || engine.rememberedValue() != contentKey) {
                        CompoundKeyUpdater.update(contentKey, engine, contentKey, setCompoundKey)
                    }
                    ComposeRuntime.update(composer, materializedContent, setModifier)
                    // Resolves the container color and text style from ContentTokens through the
                    // theme for this composer. It passes a keyed SlotContentLambda that holds
                    // firstContent and secondContent and is built with 1 as its last argument.
                    com.bumptech.glide.c_2.m(
                        ThemeColors.resolve(ContentTokens.containerColor, composer),
                        ThemeTypography.resolve(ContentTokens.textStyle, composer),
                        ComposableLambdas.create(642347978, composer, SlotContentLambda(firstContent, secondContent, 1)),
                        composer,
                        384,
                    )
                    engine.endGroup(true)
                    // Closes the column, the outermost node opened in this branch.
                    engine.endGroup(true)
                }
            }

            else -> {
                if ((changed and 3) == 2 && (composer as ComposerEngine).canSkip()) {
                    (composer as ComposerEngine).skipToEnd()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.d_2.d(ModifierRoot.INSTANCE, 1.0f)
                    val engine = composer as ComposerEngine
                    val first = firstContent
                    val firstChanged = engine.changed(first)
                    val second = secondContent
                    // Uses or rather than ||, so all three engine.changed calls run on every pass
                    // whatever the earlier results are. The number and order of these calls
                    // therefore stay fixed.
                    val slotsChanged = firstChanged or engine.changed(second)
                    val box = boxContent
                    val anyChanged = slotsChanged or engine.changed(box)
                    // Reuse the remembered measure lambda unless one of the contents changed
                    var measureLambda = engine.rememberedValue()
                    // A new SlotMeasureLambda is built and remembered when any content changed or
                    // nothing is remembered yet (EMPTY). For example, if only secondContent
                    // changed, slotsChanged and anyChanged become true and the old lambda is
                    // replaced. Otherwise the remembered instance is passed again.
                    if (anyChanged || measureLambda === ComposerMarkers.EMPTY) {
                        measureLambda = SlotMeasureLambda(first, second, box)
                        engine.updateRememberedValue(measureLambda)
                    }
                    SubcomposeLayouts.layout(fillModifier, measureLambda as Function2<Any?, Any?, Any?>, engine, 6, 0)
                }
            }
        }
    }
}

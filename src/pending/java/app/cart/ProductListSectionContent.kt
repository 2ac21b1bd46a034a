/*
 * Serves as composable content with three unrelated uses chosen by kind, and casts target, source
 * and extra to different types in each. Kind 0 wraps the filter row from ProductGridItemContent
 * kind 1 in an animated section driven by active. Kind 1 draws the authentication screen from a
 * navigator, a member flag and a text. Other kinds emit a row node holding either a progress
 * indicator while active, or an optional icon followed by text. The secondary constructor builds
 * that last, button-content variant.
 */
package app.cart

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.d_2
import app.auth.AuthenticationContent
import app.navigation.AppNavigator
import app.text.TextStyleConfig
import app.ui.content.ProgressIndicators
import app.ui.content.TextElements
import app.ui.image.ImageViews
import com.dralavel.com.activity.AuthenticationActivity
import composehelpers.KeyHashUpdater
import composition.ComposeNodes
import composition.ComposerCore
import composition.ComposerHandle
import composition.NodeApplier
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnScopeObject
import layout.PaddingSet
import layout.RowPolicies
import node.NodeSetters
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot

/**
 * The primary constructor accepts any combination of values; if the field types do not match what
 * the chosen kind casts them to, invoke throws a ClassCastException.
 */
class ProductListSectionContent(
    val kind: Int,
    val target: Any?,
    val source: Any?,
    val extra: Any?,
    val active: Boolean
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds kind 2 by mapping icon to target, text to source and style to extra, which are the
     * fields the else branch reads.
     */
    constructor(active: Boolean, icon: Int?, text: String?, style: TextStyleConfig?) : this(2, icon, text, style, active)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val extra = this.extra
        val source = this.source
        val target = this.target
        when (kind) {
            // Filter row that appears and disappears with the filter list
            0 -> {
                val composer = p2 as ComposerHandle
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerCore).canSkip()) {
                    (composer as ComposerCore).skipGroup()
                } else {
                    // The filter row content is created with the state from source and the
                    // callback from extra, and is passed through ComposableLambdas.remember under
                    // a fixed key.
                    val content = ComposableLambdas.remember(
                        187774366,
                        composer,
                        ProductGridItemContent(source as ProductListUiState, extra as (Any?) -> Any?, 1)
                    )
                    // target must be the ColumnScopeObject, and active is handed to the animation
                    // call together with the remembered content.
                    androidx.compose.animation.a_2.b(
                        target as ColumnScopeObject,
                        active,
                        null,
                        null,
                        null,
                        null,
                        content,
                        composer,
                        1572864,
                        30
                    )
                }
            }

            // Authentication screen body inside the scaffold padding
            1 -> {
                val padding = p1 as PaddingSet
                val composer = p2 as ComposerHandle
                val changed = (p3 as Number).toInt()
                // When changed has none of the 0xe bits set, the composer is asked whether padding
                // changed, and 4 (changed) or 2 (same) is ORed in. For example, changed 0 with the
                // same padding gives dirty 2.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as ComposerCore).changed(padding)) 2 else 4)
                } else {
                    changed
                }
                // Skipping needs dirty and 0x5b to equal 18. With dirty 2 the masked value is 2,
                // so the screen is drawn, while dirty 18 lets the composer skip if it can.
                if ((dirty and 0x5b) == 18 && (composer as ComposerCore).canSkip()) {
                    (composer as ComposerCore).skipGroup()
                } else {
                    val modifier = ModifierRoot.instance
                    val isMember = (source as AuthenticationActivity).isMember
                    // A null isMember is treated as false and a null text as an empty label, so
                    // the screen never receives nulls for these.
                    val memberFlag = isMember ?: false
                    val text = extra as String?
                    val label = text ?: ""
                    AuthenticationContent.Screen(target as AppNavigator, modifier, active, memberFlag, label, composer, 56)
                }
            }

            // Button content: a progress indicator or an optional icon with text
            else -> {
                val composer = p2 as ComposerHandle
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerCore).canSkip()) {
                    (composer as ComposerCore).skipGroup()
                } else {
                    val modifier = ModifierRoot.instance
                    val fill: FillElement = d_2.c
                    val policy = RowPolicies.create(Arrangements.rowArrangement, Alignments.rowAlignment, composer, 54)
                    val core = composer as ComposerCore
                    val keyHash = core.keyHash
                    val locals = core.localsMap()
                    val materialized = ModifierMaterializer.materialize(composer, fill)
                    val factory = NodeSetters.factory
                    // Nodes can only be emitted into the UI node applier
                    if (core.applier !is NodeApplier) {
                        ComposeNodes.invalidApplier()
                        throw NullPointerException()
                    }
                    core.startNode()
                    if (core.inserting) {
                        core.createNode(factory)
                    } else {
                        core.useNode()
                    }
                    ComposeNodes.setNodeValue(composer, policy, NodeSetters.setPolicy)
                    ComposeNodes.setNodeValue(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (core.inserting || core.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, core, keyHash, setKeyHash)
                    }
                    ComposeNodes.setNodeValue(composer, materialized, NodeSetters.setModifier)
                    // While active, only the progress indicator is drawn, and the icon and text
                    // are left out.
                    if (active) {
                        core.startGroup(-1860591030)
                        ProgressIndicators.CircularProgress(2, 0, 390, 26, 0L, 0L, composer, d_2.o(modifier, 28f))
                        core.endGroup(false)
                    } else {
                        core.startGroup(-1860150675)
                        // The inner group surrounds only the optional icon, so the icon can appear
                        // or vanish when target is null without shifting the text call that
                        // follows.
                        core.startGroup(1602563797)
                        // target must be an Int or null; null skips the image entirely.
                        val icon = target as Int?
                        if (icon != null) {
                            ImageViews.Image(
                                com.bumptech.glide.c_2.y(icon, composer, 0),
                                null,
                                d_2.o(androidx.compose.foundation.layout.a_2.q(modifier, 4f, 0.0f, 6f, 0.0f, 10), 24f),
                                null,
                                null,
                                0.0f,
                                null,
                                composer,
                                440,
                                120
                            )
                        }
                        core.endGroup(false)
                        // The text comes from source and the style from extra, and both may be
                        // null.
                        TextElements.Text(
                            source as String?,
                            modifier,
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
                            extra as TextStyleConfig?,
                            composer,
                            48,
                            0,
                            65532
                        )
                        core.endGroup(false)
                    }
                    // Closes the row node opened by startNode, after either the indicator or the
                    // icon and text have been emitted.
                    core.endGroup(true)
                }
            }
        }
        return Unit
    }
}

/*
 * Draws card bodies for a composition. Each instance's kind is fixed at construction and chooses
 * between emitting nothing and emitting a full-width row that holds two lines of text. The row is
 * built by hand as a layout node: a measure policy and a modifier are prepared, the node is
 * created or reused, its setters are applied, the texts are composed as its children, and the node
 * is closed. The companion keeps one shared instance per kind, so callers pass these objects
 * instead of allocating new ones.
 */
package app.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.ui3.ComposeHelpers
import app.graphics.Palette
import app.keys.KeyHashes
import app.layoutkit.Arrangements
import app.layoutkit.RowLayout
import app.material.TextComposables
import app.node.NodeSetters
import app.runtime.NodeApplier
import app.runtime.NodeUpdates
import app.text.TextStyleConfig
import app.text.AppColors
import app.text.AppTypography
import app.ui.Alignments
import app.ui.ModifierMaterializer
import com.bumptech.glide.ComposeStrings
import com.dralavel.R
import kotlin.jvm.internal.Lambda

/**
 * Kinds 0 to 3 are empty card bodies; every other kind is the benefits row shown as a list item.
 */
class CardContentLambda(arity: Int, private val kind: Int) :
    Lambda<Unit>(arity), Function3<Any?, Composer, Int, Unit> {

    /**
     * Every kind first applies the same mask. With i = 0x10, (0x10 and 0x51) is 0x10, so a
     * skipping composer skips the whole group. With i = 0x11 the masked value is 0x11, so the body
     * runs, and for kinds 0 to 3 that body is empty.
     */
    override fun invoke(scope: Any?, composer: Composer, i: Int) {
        when (kind) {
            0 -> {
                if ((i and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if ((i and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if ((i and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if ((i and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((i and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // The row fills the width, paints the benefits background with square corners,
                    // then pads 16dp horizontally and 24dp vertically. The texts below get the
                    // bare Modifier, so only the row carries these settings.
                    val rowModifier = modifier
                        .fillMaxWidth(1.0f)
                        .background(AppColors.benefitsBackground, RectangleShape)
                        .padding(16.dp, 24.dp)
                    val verticalAlignment = Alignments.rowAlignment
                    val measurePolicy = RowLayout.measurePolicy(Arrangements.rowArrangement, verticalAlignment, composer, 54)
                    val keyHash = composer.compositeKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = NodeSetters.constructor
                    // Each step here runs in a fixed order: applier check, startReusableNode,
                    // create or reuse, property setters, children, then the matching endNode. The
                    // two texts become children of this row only because they are composed between
                    // startReusableNode and endNode.
                    if (composer.applier !is NodeApplier) {
                        NodeUpdates.invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a fresh node is built from the factory. On later passes
                    // the existing node is reused, and the setters below run against it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdates.set(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so an unchanged hash on recomposition triggers no update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, materialized, NodeSetters.setModifier)
                    val title = ComposeStrings.stringResource(composer, R.string.menu_your_benefits)
                    val typeface = AppTypography.benefitsText
                    val color = Palette.textColor
                    // Both lines share the benefits typeface and text color. The two
                    // TextStyleConfig.copy calls take identical arguments, so changing the look of
                    // one line means editing both.
                    TextComposables.text(
                        title, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        TextStyleConfig.copy(
                            typeface, color, ComposeHelpers.packInt(16), null, null, 0L, null, 0, 0,
                            ComposeHelpers.packInt(20), null, null, 16646140
                        ),
                        composer, 48, 3072, 57340
                    )
                    TextComposables.text(
                        ComposeStrings.stringResource(composer, R.string.benefits_subtitle), modifier, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        TextStyleConfig.copy(
                            typeface, color, ComposeHelpers.packInt(16), null, null, 0L, null, 0, 0,
                            ComposeHelpers.packInt(20), null, null, 16646140
                        ),
                        composer, 48, 3072, 57340
                    )
                    composer.endNode()
                }
            }
        }
    }

    companion object {
        @JvmField
        val cardLambdaA = CardContentLambda(3, 0)

        @JvmField
        val cardLambdaB = CardContentLambda(3, 1)

        @JvmField
        val cardLambdaC = CardContentLambda(3, 2)

        @JvmField
        val cardLambdaD = CardContentLambda(3, 3)

        /**
         * Kind 4 falls into the else branch, so this is the only shared instance that draws the
         * benefits row.
         */
        @JvmField
        val itemLambda = CardContentLambda(3, 4)
    }
}

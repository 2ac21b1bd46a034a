/*
 * Emits three composable bodies chosen by kind: kind 0 lays out a row holding a remote image, a
 * fixed text and a divider, and every other kind shows a single icon. The row body drives the
 * composer directly: it starts a reusable node, creates or reuses it, sets its measure policy,
 * local values, key hash and modifier, then emits the children before end closes the node. Each
 * body first applies a skip test on the changed bits.
 */
package app.profile.form

import app.deliveryaddress.ui.AddressScreenUtils
import app.ui3.ComposeHelpers
import image.RemoteImages
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.RowPolicies
import app.ui.content.ButtonFactory
import material.IconComponents
import material.TextComponents
import node.NodeSetters
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.ComposeRuntime
import runtime.NodeApplier
import scale.ImageScales
import shape.ShapeConstants
import text.TextStyleConfig
import app.text.AppColors
import app.text.AppTypography
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import util.ComposeUtils

class FlagContentLambda(arity: Int, @JvmField val kind: Int) : Lambda<Unit>(arity), Function2<ComposeContext, Int, Unit> {

    override fun invoke(composer: ComposeContext, changed: Int) {
        // Kinds 1 and 2 reach bodies with identical code, and any kind other than 0 or 1, such as
        // 7, takes the else branch.
        when (kind) {
            0 -> flagContent(composer, changed)
            1 -> flagImage(composer, changed)
            else -> flagImageLarge(composer, changed)
        }
    }

    companion object {
        @JvmField val FlagContent = FlagContentLambda(2, 0)
        @JvmField val FlagImage = FlagContentLambda(2, 1)
        @JvmField val FlagImageLarge = FlagContentLambda(2, 2)

        // Row with the flag image, the "+974" prefix and a thin vertical divider.
        private fun flagContent(composer: ComposeContext, changed: Int) {
            // The mask keeps bits 0, 1 and 3 of changed, and skipping is possible only when the
            // result is exactly 2: changed 2 can skip, while changed 3 cannot.
            if ((changed and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                (composer as ComposeContextImpl).skipToGroupEnd()
            } else {
                val modifier = EmptyModifier.INSTANCE
                val horizontalPadding = 8f
                // The row modifier nests helper calls on the empty modifier, passing 8 at both the
                // inner and the outer level.
                val rowModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.d_2.w(
                        androidx.compose.foundation.layout.a_2.o(modifier, horizontalPadding, 0.0f, 2), null, 3
                    ),
                    horizontalPadding, 0.0f, 2
                )
                val verticalAlignment = Alignments.centerVertically
                // spacing sets the gap of the row arrangement and is reused below as the first
                // value of the divider's modifier.
                val spacing = 4f
                val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(spacing), verticalAlignment, composer, 54)
                val composerImpl = composer as ComposeContextImpl
                val keyHash = composerImpl.compoundKeyHash
                val localValues = composerImpl.currentLocalValues()
                val materializedModifier = ModifierMaterializer.materialize(composer, rowModifier)
                val nodeFactory = NodeSetters.nodeFactory
                // The node can be emitted only into a NodeApplier; any other applier is reported
                // through invalidApplier and then a NullPointerException is thrown, so nothing
                // below runs.
                if (composerImpl.applier !is NodeApplier) {
                    ComposeRuntime.invalidApplier()
                    throw NullPointerException()
                }
                // Emit the row layout node.
                composerImpl.startReusableNode()
                // While inserting, a new node is built from nodeFactory; otherwise the existing
                // node at this position is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeRuntime.update(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                ComposeRuntime.update(composer, localValues, NodeSetters.setLocalValues)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written on first insertion, or when the remembered value no
                // longer equals the current compoundKeyHash, so unchanged positions skip the
                // write.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeUtils.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // The modifier is set after the measure policy, locals and key hash, and the
                // children must be emitted after this point and before end.
                ComposeRuntime.update(composer, materializedModifier, NodeSetters.setModifier)
                // Flag image, clipped and sized
                RemoteImages.asyncImage(
                    "https://upload.wikimedia.org/wikipedia/commons/thumb/6/65/Flag_of_Qatar.svg/800px-Flag_of_Qatar.svg.png",
                    null,
                    androidx.compose.foundation.layout.d_2.o(
                        AddressScreenUtils.clipToShape(modifier, ShapeConstants.defaultShape), 20f
                    ),
                    null,
                    null,
                    ImageScales.defaultScale,
                    0.0f,
                    composer,
                    27702,
                    64480
                )
                // The text style derives from AppTypography.bodyText with AppColors.codeText and
                // sp values 14 and 18.
                val codeStyle = TextStyleConfig.derive(
                    AppTypography.bodyText, AppColors.codeText, ComposeHelpers.sp(14), null, null, 0L, null, 0, 0,
                    ComposeHelpers.sp(18), null, null, 16646140
                )
                TextComponents.text(
                    "+974", modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, codeStyle,
                    composer, 54, 3072, 57340
                )
                ButtonFactory.verticalDivider(
                    androidx.compose.foundation.layout.d_2.s(
                        androidx.compose.foundation.layout.d_2.f(
                            androidx.compose.foundation.layout.a_2.q(modifier, spacing, 0.0f, 0.0f, 0.0f, 14), 36f
                        ),
                        1f
                    ),
                    0.0f,
                    AppColors.divider,
                    composer,
                    6,
                    2
                )
                // Closes the node opened by startReusableNode, so the image, text and divider
                // above become its children; without this call the node would be left open.
                composerImpl.end(true)
            }
        }

        /**
         * Draws one icon through IconComponents.icon with the same resource value and arguments as
         * flagImageLarge.
         */
        private fun flagImage(composer: ComposeContext, changed: Int) {
            if ((changed and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                (composer as ComposeContextImpl).skipToGroupEnd()
            } else {
                IconComponents.icon(com.bumptech.glide.c_2.y(2131231115, composer, 0), null, null, 0L, composer, 56, 12)
            }
        }

        private fun flagImageLarge(composer: ComposeContext, changed: Int) {
            if ((changed and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                (composer as ComposeContextImpl).skipToGroupEnd()
            } else {
                IconComponents.icon(com.bumptech.glide.c_2.y(2131231115, composer, 0), null, null, 0L, composer, 56, 12)
            }
        }
    }
}

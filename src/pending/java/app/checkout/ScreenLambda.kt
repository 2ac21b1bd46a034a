/*
 * Supplies four composable bodies behind one Function3. Each body takes a receiver, a Composer and
 * an Int of change flags. Three of them emit layout nodes through the same sequence: open a
 * reusable node, create or reuse it, set the measure policy, composition locals, key hash and
 * modifier, emit the children, then end the node. Every branch wraps the captured callback in a
 * click or modifier object. That object is remembered under the branch's own group key, so it is
 * rebuilt only when the callback changes. Kind 1 returns that object instead of Unit.
 */
package app.checkout

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ConsumedInsetsModifier
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import amazon.billing.BookingComposables
import app.callbacks.EventCallback
import app.deliveryaddress.ui.AddressScreenUtils
import app.expressdelivery.ui.NoOpAction
import app.payment.CategoryComposables
import app.shop.ui.ShopComponents
import app.text.AppColors
import app.text.AppTypography
import app.ui3.ComposeHelpers
import material.CallbackAction
import material.IconElements
import material.ShapeLocals
import material.ShapeTheme
import material.TextElements
import util.ComposeOutlines

/**
 * Composable lambdas sharing one class; [kind] selects which one runs.
 */
class ScreenLambda(val kind: Int, val callback: (Any?) -> Unit) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 is cast to the receiver type each branch expects and p2 to Composer, so a caller passing
     * other types gets a ClassCastException. Any kind other than 0, 1 and 2, negatives included,
     * runs the last branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> { // column with a message and an action button
                // The receiver is only type-checked and nothing below uses it. The flags Int is
                // read and discarded, so unlike kinds 2 and above this branch never skips.
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val mod = Modifier
                val modifier = d_2.d(mod, 1.0f)
                // Arrangement.Center with Alignment.CenterHorizontally centers the column's
                // children on both axes.
                val measurePolicy = columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
                val composerImpl = composer as ComposerImpl
                // These three values are read before the node is opened and are applied to it
                // through Updater once it exists.
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composer.materializeModifier(modifier)
                val factory = ComposeUiNode.Constructor
                // Node emission needs an Applier. Without one, invalidApplier is called before any
                // node is started.
                if (composerImpl.applier !is Applier<*>) {
                    invalidApplier()
                }
                // On first composition (inserting) a new ComposeUiNode is created from the
                // factory. On recomposition the node already at this slot is reused instead.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // Updater.set applies a value only on insert or when it differs from the last
                // value stored for this node, so an unchanged measure policy or unchanged locals
                // cause no node update.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // Unlike the set calls around it, the key hash is compared by hand. It is written
                // on insert, or when the remembered value no longer equals it.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeOutlines.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // The message text, and the button label below, come from e_2.I with the composer
                // and a numeric id. They are fetched again on every run of this branch.
                val message = com.bumptech.glide.e_2.I(composer, 2131952473)
                val messageStyle = TextStyle.a(AppTypography.bodyStyle, AppColors.secondaryText,
                    ComposeHelpers.packInt(16), null, null, 0L, null, 0, 0, 0L, null, null, 16777212)
                // The text is the column's first child because it is emitted after the node is
                // opened and before endNode.
                TextElements.text(message, androidx.compose.foundation.layout.a_2.q(mod, 0.0f, 44.0f, 0.0f, 16.0f, 5),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 48, 0,
                    65532)
                val modifier2 = d_2.f(d_2.d(mod, 1.0f), 52.0f)
                val label = com.bumptech.glide.e_2.I(composer, 2131952230)
                val containerColor = AppColors.surface
                val contentColor = AppColors.primary
                // The same contentColor goes to c_2.b and to the button's content color, so both
                // follow AppColors.primary.
                val border = com.bumptech.glide.c_2.b(1.0f, contentColor)
                val iconRes: Int? = 2131231094
                // The click handler is remembered in its own replaceable group. composer.changed
                // compares the captured callback with the one seen in the previous composition.
                composerImpl.startReplaceGroup(-1442908428)
                val callback = this.callback
                val changed = composerImpl.changed(callback)
                var remembered = composerImpl.rememberedValue()
                // A new EventCallback is built on first composition (the slot holds
                // Composer.Empty) or when callback changed. Otherwise the stored instance is
                // reused, so ActionButton receives the same object across recompositions.
                if (changed || remembered === Composer.Empty) {
                    remembered = EventCallback(18, callback)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.endReplaceGroup()
                // ActionButton is emitted second, so it becomes the column's second child below
                // the message.
                ShopComponents.ActionButton(modifier2, label, containerColor, contentColor, null, 0L, 0L, null,
                    contentColor, iconRes, null, false, false, null, border, onClick, composer, 6, 0, 15600)
                // endNode closes the column. Only nodes emitted before this call belong to it.
                composerImpl.endNode()
                return Unit
            }
            1 -> { // remembers the consumed-insets modifier for the callback
                // The receiver and the flags are ignored. This branch emits no node and only
                // produces a value, so callers use its result as a Modifier.
                p1 as Modifier?
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                // Because the result is remembered under this group, the same
                // ConsumedInsetsModifier instance is returned while callback is unchanged. A
                // different callback yields a new instance.
                composerImpl.startReplaceGroup(-1608161351)
                val callback = this.callback
                val changed = composerImpl.changed(callback)
                var remembered = composerImpl.rememberedValue()
                if (changed || remembered === Composer.Empty) {
                    remembered = ConsumedInsetsModifier(callback)
                    composerImpl.updateRememberedValue(remembered)
                }
                val insetsModifier = remembered as ConsumedInsetsModifier
                composerImpl.endReplaceGroup()
                // This is the only branch whose return value matters. The others return Unit.
                return insetsModifier
            }
            2 -> { // row with a title and an icon button
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val compColor = (p3 as Number).toInt()
                // The branch skips when the flags masked with 0x51 equal 16 and the composer
                // allows skipping. For example, 16 and 18 both mask to 16 and can skip, while 17
                // masks to 17 and 0 to 0, so both of those always recompose.
                if ((compColor and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    // skipToGroupEnd leaves the previously emitted row in place, and no node calls
                    // run.
                    composer.skipToGroupEnd()
                } else {
                    val mod = Modifier
                    val modifier = d_2.d(mod, 1.0f)
                    val verticalAlignment = Alignment.CenterVertically
                    // SpaceBetween places the title at the row's start and the button at its end,
                    // both centered vertically.
                    val measurePolicy = rowMeasurePolicy(Arrangement.SpaceBetween, verticalAlignment, composer, 54)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composerImpl.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeOutlines.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val title = com.bumptech.glide.e_2.I(composer, 2131952640)
                    val titleStyle = AppTypography.titleStyle
                    // The title is the row's first child.
                    TextElements.text(title, mod, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        TextStyle.a(titleStyle, AppColors.primary, ComposeHelpers.packInt(20), null, null, 0L, null, 0,
                            0, 0L, null, null, 16777212),
                        composer, 48, 3072, 57340)
                    val modifier3 = d_2.s(d_2.f(mod, 48.0f), 160.0f)
                    val label = com.bumptech.glide.e_2.I(composer, 2131952786)
                    val fillColor = Color.e
                    val contentColor = Color.b
                    // The label style is built from the same titleStyle with contentColor, the
                    // same color later passed for the icon.
                    val labelStyle = TextStyle.a(titleStyle, contentColor, ComposeHelpers.packInt(16), null, null, 0L,
                        null, 0, 0, ComposeHelpers.packInt(18), null, null, 16646140)
                    val localShapes = ShapeLocals.localShapes
                    // The shape is read from the ShapeTheme that ShapeLocals.localShapes provides
                    // at this point in the tree, so a different provider above this row changes
                    // the button's shape.
                    val shape = (composerImpl.consume(localShapes) as ShapeTheme).small
                    val padding = 12.0f
                    val contentPadding = PaddingValuesImpl(padding, padding, padding, padding)
                    val iconRes: Int? = 2131231241
                    // This uses the same remember pattern as kind 0, under its own group key, but
                    // wraps callback in CallbackAction(13, ...).
                    composerImpl.startReplaceGroup(-1081673469)
                    val callback = this.callback
                    val changed = composerImpl.changed(callback)
                    var remembered = composerImpl.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = CallbackAction(13, callback)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.endReplaceGroup()
                    // The title and this button are the row's only two children, and the endNode
                    // below closes the row.
                    CategoryComposables.iconTextButton(modifier3, 0L, fillColor, 0L, contentColor, contentColor, label,
                        labelStyle, contentColor, iconRes, false, false, shape, onClick, contentPadding, composer,
                        100884870, 24576, 3082)
                    composerImpl.endNode()
                }
                return Unit
            }
            else -> { // header animation with a close button
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val compColor = (p3 as Number).toInt()
                // Same skip test as kind 2: for example, flags of 16 can skip, while 17 always
                // recomposes.
                if ((compColor and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val mod = Modifier
                    val topStart = Alignment.TopStart
                    // The outer box's children are the header animation and the close-button box.
                    // Box draws them in emission order, so the button box is layered over the
                    // animation.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(mod)
                    val factory = ComposeUiNode.Constructor
                    // The applier check runs once here, and its result is reused for the inner
                    // node below.
                    val hasApplier = composerImpl.applier is Applier<*>
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The setter objects are kept in locals so the inner node can apply its values
                    // with the same ones.
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeOutlines.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                    val headerColor = AppColors.headerBackground
                    val rectangle = RectangleShape
                    val modifier = d_2.d(d_2.f(
                        androidx.compose.foundation.a_2.b(mod, headerColor, rectangle), 181.0f), 1.0f)
                    // The animation is the outer box's first child, so everything emitted after it
                    // in this box is drawn above it.
                    BookingComposables.rawAnimation(2131886081, 3456, composer, NoOpAction, modifier, true)
                    val inset = 16.0f
                    // The close-button modifier chain starts from mod with 16 in its first two
                    // slots. AddressScreenUtils.clipToShape then applies the theme's extraLarge
                    // shape to it.
                    val padded = androidx.compose.foundation.layout.a_2.q(mod, inset, inset, 0.0f, 0.0f, 12)
                    val localShapes = ShapeLocals.localShapes
                    val clip = AddressScreenUtils.clipToShape(padded,
                        (composerImpl.consume(localShapes) as ShapeTheme).extraLarge)
                    val border = androidx.compose.foundation.a_2.b(d_2.o(clip, 40.0f), AppColors.surface, rectangle)
                    // Same remember pattern again, under group -80229825, wrapping callback in
                    // CallbackAction(23, ...).
                    composerImpl.startReplaceGroup(-80229825)
                    val callback = this.callback
                    val changed = composerImpl.changed(callback)
                    var remembered = composerImpl.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = CallbackAction(23, callback)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.endReplaceGroup()
                    // onClick is attached through ComposeHelpers.clickableOnce to the modifier
                    // that the inner box materializes next.
                    val clickable = ComposeHelpers.clickableOnce(border, onClick)
                    // The inner box is opened while the outer one is still open, which makes it a
                    // child of the outer box. It then runs the same create-or-reuse and set
                    // sequence.
                    val innerPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                    val innerKeyHash = composerImpl.compoundKeyHash
                    val innerLocalMap = composerImpl.currentCompositionLocalMap
                    val innerMaterialized = composer.materializeModifier(clickable)
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(innerPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(innerLocalMap, setLocals)
                    // The inner node's key hash is compared by hand against the remembered value,
                    // just as the outer one was.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(innerMaterialized, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val closeIcon = com.bumptech.glide.c_2.y(2131231129, composer, 0)
                    val tint = AppColors.primary
                    // The icon is the inner box's only child. Its modifier is built from mod with
                    // 16 and Alignment.Center, and it is tinted AppColors.primary.
                    IconElements.icon(closeIcon, null, boxScope.a(d_2.o(mod, inset), Alignment.Center), tint,
                        composer, 56, 0)
                    // The first endNode closes the inner box and the second closes the outer one.
                    // Dropping either call would leave the node tree unbalanced.
                    composerImpl.endNode()
                    composerImpl.endNode()
                }
                return Unit
            }
        }
    }
}

/*
 * Composes one layout node holding an optional clickable image and an optional icon button. The
 * image appears only for a non-null iconRes and runs onNavigationClick; the button runs
 * onActionClick with content built from contentId. Each callback is wrapped in ActionRunner and
 * kept in a composer slot, rebuilt only when the callback instance changes or the slot is empty.
 * The TopAppBarScope argument is not read.
 */
package app.ui.topbar

import app.expressdelivery.compose.ActionRunner
import app.nav.ComposableLambdas
import app.ui.catalog.ComposableRouter
import app.ui.shared.AppUtils
import app.ui3.ComposeHelpers
import com.bumptech.glide.c_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import layout.Arrangement
import layout.ColumnLayout
import layout.TopAppBarScope
import app.ui.content.ButtonFactory
import node.ComposeNodeKeys
import runtime.Applier
import runtime.ComposeUtils
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerImpl
import scale.ImageScale
import app.flow.Alignment
import app.flow.ComposeModifiers
import app.flow.Modifier2
import util.HashUtils

/**
 * Composable lambda for a top app bar slot.
 *
 * Lays out an optional clickable image for [iconRes] and, if [showNavigation] is true,
 * an icon button that runs [onActionClick].
 */
class TopAppBarNavigationIconLambda(
    private val iconRes: Int?,
    private val onNavigationClick: Function0<Unit>,
    private val showNavigation: Boolean,
    private val onActionClick: Function0<Unit>,
    private val contentId: Int
) : Lambda<Unit>(3), Function3<TopAppBarScope, Composer, Int, Unit> {

    override fun invoke(p1: TopAppBarScope, p2: Composer, p3: Int) {
        // Skipping needs (p3 and 0x51) to equal 16 and the composer to be skipping: p3 = 48 masks
        // to 16, while p3 = 80 masks to 80 and composes.
        if ((p3 and 0x51) == 16 && (p2 as ComposerImpl).isSkipping()) {
            p2.skipToGroupEnd()
        } else {
            val alignment = Alignment.verticalDefault
            val modifier = Modifier2.instance
            // Built from Arrangement.rowDefault and Alignment.verticalDefault, as in
            // IconTextLambda.
            val columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangement.rowDefault, alignment, p2, 48)
            val composerImpl = p2 as ComposerImpl
            val keyHash = composerImpl.compoundKeyHash
            val compositionLocalMap = composerImpl.currentLocalMap()
            val rawModifier = ComposeModifiers.materialize(p2, modifier)
            val constructor = ComposeNodeKeys.constructor

            // Emit the layout node and set its measure policy, locals, key hash and modifier
            if (composerImpl.applier !is Applier) {
                ComposeUtils.invalidApplier()
            }
            // Paired with end(true) at the end of invoke.
            composerImpl.startNode()
            // A node is created on insertion and reused otherwise.
            if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()

            ComposeUtils.update(p2, columnMeasurePolicy, ComposeNodeKeys.setMeasurePolicy)
            ComposeUtils.update(p2, compositionLocalMap, ComposeNodeKeys.setCompositionLocals)

            val setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash
            // Written on insertion or when the stored value no longer equals keyHash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                HashUtils.applyKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
            }

            ComposeUtils.update(p2, rawModifier, ComposeNodeKeys.setModifier)

            // This group is always opened and closed, so a null iconRes leaves it empty instead of
            // removing it.
            composerImpl.startReplaceableGroup(-2085427222)
            val composerKey = ComposerDefaults.empty

            // Navigation icon
            iconRes?.let { resId ->
                val iconModifier = androidx.compose.foundation.layout.d_2.o(
                    androidx.compose.foundation.layout.a_2.m(modifier, 2), 22
                )
                // A new ActionRunner around onNavigationClick is stored only when
                // onNavigationClick changed or the slot is empty.
                composerImpl.startReplaceableGroup(-2085420494)
                val onNavigationClick = onNavigationClick
                val changedClick = composerImpl.changed(onNavigationClick)
                var value = composerImpl.rememberedValue()
                if (changedClick || value === composerKey) {
                    value = ActionRunner(onNavigationClick, 15)
                    composerImpl.updateRememberedValue(value)
                }
                val onClickAction = value as Function0<Unit>
                composerImpl.end(false)

                // The image modifier starts from a_2.m and d_2.o on the base modifier, then
                // becomes clickable with the remembered action.
                val clickableModifier = ComposeHelpers.clickableOnce(iconModifier, onClickAction)
                // The painter comes from c_2.y for resId, and the description is the fixed string
                // shown, whatever iconRes holds.
                AppUtils.image(
                    c_2.y(resId, p2, 0),
                    "image description",
                    clickableModifier,
                    null,
                    ImageScale.standard,
                    0.0f,
                    null,
                    p2,
                    24632,
                    104
                )
            }
            // Closes the image group on both the null and non-null iconRes paths.
            composerImpl.end(false)

            // Action button
            if (showNavigation) {
                // Unlike the image section, this group is opened only when showNavigation is true,
                // so hiding the button removes its group entirely.
                composerImpl.startReplaceableGroup(-2085410676)
                val onActionClick = onActionClick
                val changedAction = composerImpl.changed(onActionClick)
                var value2 = composerImpl.rememberedValue()
                if (changedAction || value2 === composerKey) {
                    value2 = ActionRunner(onActionClick, 16)
                    composerImpl.updateRememberedValue(value2)
                }
                val onClickAction2 = value2 as Function0<Unit>
                composerImpl.end(false)

                // The button receives the base modifier and content from
                // ComposableRouter(contentId, 15).
                ButtonFactory.iconButton(
                    onClickAction2,
                    modifier,
                    false,
                    null,
                    null,
                    ComposableLambdas.composableLambda(383442959, p2, ComposableRouter(contentId, 15)),
                    p2,
                    196656,
                    28
                )
            }
            // Closes the layout node and with it the whole slot.
            composerImpl.end(true)
        }
    }
}

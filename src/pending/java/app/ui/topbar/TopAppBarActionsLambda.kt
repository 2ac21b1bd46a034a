/*
 * Composes the top app bar actions: unless showBack is true, a back icon button, then always a
 * second icon button whose content is a composable lambda built from contentId. Both click
 * handlers wrap the captured callbacks in ActionRunner and are remembered in composer slots, each
 * inside its own replaceable group. A new wrapper is made only on first composition or when the
 * callback instance changes. The TopAppBarScope argument is not read.
 */
package app.ui.topbar

import app.expressdelivery.compose.ActionRunner
import app.nav.ComposableLambdas
import app.ui.catalog.ComposableRouter
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import layout.TopAppBarScope
import app.ui.content.ButtonFactory
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerImpl

/**
 * Composable lambda for the top app bar actions: a back button unless [showBack] is set,
 * followed by an action button.
 */
class TopAppBarActionsLambda(
    private val showBack: Boolean,
    private val onBackClick: Function0<Unit>,
    private val onActionClick: Function0<Unit>,
    private val contentId: Int
) : Lambda<Unit>(3), Function3<TopAppBarScope, Composer, Int, Unit> {

    /**
     * Skipping needs (p3 and 0x51) to equal 16 and the composer to be skipping: p3 = 16 or 48 both
     * mask to 16, while p3 = 17 masks to 17 and forces composition.
     */
    override fun invoke(p1: TopAppBarScope, p2: Composer, p3: Int) {
        if ((p3 and 0x51) == 16 && (p2 as ComposerImpl).isSkipping()) {
            p2.skipToGroupEnd()
        } else {
            val composerImpl = p2 as ComposerImpl
            // This outer group is opened for both values of showBack and closed below, so the
            // group structure ahead of the second button is the same either way.
            composerImpl.startReplaceableGroup(1455443164)
            val composerKey = ComposerDefaults.empty

            if (!showBack) {
                composerImpl.startReplaceableGroup(1455444666)
                val onBackClick = onBackClick
                val changedBack = composerImpl.changed(onBackClick)
                var value = composerImpl.rememberedValue()
                if (changedBack || value === composerKey) {
                    value = ActionRunner(onBackClick, 20)
                    composerImpl.updateRememberedValue(value)
                }
                val onClickAction = value as Function0<Unit>
                composerImpl.end(false)

                ButtonFactory.iconButton(
                    onClickAction,
                    null,
                    false,
                    null,
                    null,
                    PostDtoCompanion.backIcon,
                    composerImpl,
                    196608,
                    30
                )
            }
            composerImpl.end(false)

            composerImpl.startReplaceableGroup(1455459281)
            val onActionClick = onActionClick
            val changedAction = composerImpl.changed(onActionClick)
            var value2 = composerImpl.rememberedValue()
            if (changedAction || value2 === composerKey) {
                value2 = ActionRunner(onActionClick, 21)
                composerImpl.updateRememberedValue(value2)
            }
            val onClickAction2 = value2 as Function0<Unit>
            composerImpl.end(false)

            // The second button's content comes from a composable lambda over
            // ComposableRouter(contentId, 16), not from a fixed icon like the back button's
            // PostDtoCompanion.backIcon.
            ButtonFactory.iconButton(
                onClickAction2,
                null,
                false,
                null,
                null,
                ComposableLambdas.composableLambda(-1328429985, composerImpl, ComposableRouter(contentId, 16)),
                composerImpl,
                196608,
                30
            )
        }
    }
}

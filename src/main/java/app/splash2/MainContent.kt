package app.splash2

import Rg.K_2
import androidx.lifecycle.LifecycleOwner
import app.analytics.LocalAnalyticsLogger
import mainview.ui.MainViewScreen
import app.theme.ThemedContent
import com.dralavel.com.activity.MainActivity
import e0.N_2
import androidx.compose.runtime.Composer as o_2
import androidx.compose.runtime.Composer as s_2

/**
 * One class whose kind selects the lambda body.
 */
class MainContent(
    private val activity: MainActivity,
    private val idx: Boolean,
    private val kind: Int,
) : Function2<o_2, Int, Unit> {
    /**
     * Kind 2 is outermost: it watches the lifecycle and provides the analytics logger around kind
     * 1, which wraps kind 0 in ThemedContent. idx passes unchanged down to MainViewScreen.
     */
    override operator fun invoke(composer: o_2, changedInt: Int) {
        when (kind) {
            0 -> {
                if ((changedInt and 0xb) == 2 && (composer as s_2).F()) {
                    composer.skipToGroupEnd()
                } else {
                    val uiState = rc.s_2.e(activity.mainViewModel.uiState, composer)
                    val isDeliveryAddressStored = uiState.value.isDeliveryAddressStored
                    val pendingNotification = activity.navigationState.value
                    // The handler gets the state holder, not a snapshot. When it runs, it checks
                    // the delivery address and the pending notification again itself.
                    val pendingHandler: suspend K_2.() -> Unit = {
                        PendingNotificationHandler(activity, uiState).run()
                    }
                    N_2.g(isDeliveryAddressStored, pendingNotification, pendingHandler, composer)
                    MainViewScreen(activity.mainViewModel, idx, composer, 8)
                }
            }
            1 -> {
                if ((changedInt and 0xb) == 2 && (composer as s_2).F()) {
                    composer.skipToGroupEnd()
                } else {
                    G5.e_2.a(false, fh.h_2(activity, 5), composer, 0, 1)
                    ThemedContent(
                        false,
                        0L,
                        false,
                        m0.b_2.c(-77880220, composer, MainContent(activity, idx, 0)),
                        composer,
                        3072,
                        7
                    )
                }
            }
            else -> {
                if ((changedInt and 0xb) == 2 && (composer as s_2).F()) {
                    composer.skipToGroupEnd()
                } else {
                    val localLifecycleOwner = v2.e_2.a
                    val composerImpl = composer as s_2
                    val lifecycleState = e0.e_2.q(
                        (composerImpl.l(localLifecycleOwner) as LifecycleOwner).lifecycle.currentStateFlow,
                        composerImpl
                    )
                    val resumeAction: suspend K_2.() -> Unit = {
                        LifecycleResumeAction(activity, lifecycleState).run()
                    }
                    // The resume action is passed along with the current lifecycle state. It
                    // refreshes only when that state is RESUMED.
                    N_2.f(composerImpl, lifecycleState.value, resumeAction)
                    e0.e_2.a(
                        LocalAnalyticsLogger.c(activity.analyticsLogger),
                        m0.b_2.c(558696370, composerImpl, MainContent(activity, idx, 1)),
                        composerImpl,
                        56
                    )
                }
            }
        }
    }
}

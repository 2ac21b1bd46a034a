package app.splash2

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.LocalAnalyticsLogger
import kotlinx.coroutines.CoroutineScope
import mainview.ui.renderMainView
import app.theme.ThemedContent
import com.dralavel.com.activity.MainActivity

/**
 * One class whose kind selects the lambda body.
 */
class MainContent(
    private val activity: MainActivity,
    private val idx: Boolean,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /** MainActivity's whole content: kind 2, the outermost. */
    constructor(activity: MainActivity, idx: Boolean) : this(activity, idx, 2)

    /** This lambda as a composable, for setContent and for the outer kinds. */
    val content: @Composable () -> Unit = { Content() }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, changedInt: Int) {
        (content as (Composer, Int) -> Unit)(composer, changedInt)
    }

    /**
     * Kind 2 is outermost: it watches the lifecycle and provides the analytics logger around kind
     * 1, which wraps kind 0 in ThemedContent. idx passes unchanged down to renderMainView.
     */
    @Composable
    private fun Content() {
        when (kind) {
            0 -> {
                val uiState = activity.mainViewModel.uiState.collectAsStateWithLifecycle()
                val isDeliveryAddressStored = uiState.value.isDeliveryAddressStored
                val pendingNotification = activity.navigationState.value
                // The handler gets the state holder, not a snapshot. When it runs, it checks
                // the delivery address and the pending notification again itself.
                val pendingHandler: suspend CoroutineScope.() -> Unit = {
                    PendingNotificationHandler(activity, uiState).run()
                }
                LaunchedEffect(isDeliveryAddressStored, pendingNotification, block = pendingHandler)
                renderMainView(activity.mainViewModel, idx)
            }
            1 -> {
                // Back on the shell sends the task to the background instead of finishing it.
                BackHandler { activity.moveTaskToBack(true) }
                ThemedContent(content = MainContent(activity, idx, 0).content)
            }
            else -> {
                val localLifecycleOwner = LocalLifecycleOwner.current
                val lifecycleState = localLifecycleOwner.lifecycle.currentStateFlow.collectAsState()
                val resumeAction: suspend CoroutineScope.() -> Unit = {
                    LifecycleResumeAction(activity, lifecycleState).run()
                }
                // The resume action is passed along with the current lifecycle state. It
                // refreshes only when that state is RESUMED.
                LaunchedEffect(lifecycleState.value, block = resumeAction)
                CompositionLocalProvider(
                    LocalAnalyticsLogger provides activity.analyticsLogger,
                    content = MainContent(activity, idx, 1).content,
                )
            }
        }
    }
}

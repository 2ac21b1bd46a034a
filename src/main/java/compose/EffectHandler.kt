package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

// Stand-in: compose-runtime's LaunchedEffect under the name the first commit's files call (EffectHandler.launchOnce).
object EffectHandler {
    @Composable
    fun launchOnce(key: Any?, block: suspend CoroutineScope.() -> Unit) = LaunchedEffect(key, block)
}

package android.support.v4.media.session

import androidx.compose.animation.AnimatedContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/** The app's shared composables under the short name their callers write. */
object b_2 {
    /** An amount that animates to each new value, in the price badges' colour and size. */
    @JvmStatic
    @Composable
    fun f(value: Int, modifier: Modifier, fontSize: Int) {
        AnimatedContent(targetState = value, modifier = modifier, label = "") { shown ->
            Text("$shown", color = Color(0xFFC51F54), fontSize = fontSize.sp, style = MaterialTheme.typography.headlineMedium)
        }
    }
}

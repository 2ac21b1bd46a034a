package app.ui.compose

import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * A click that runs once per tap: a second click within half a second of the one that ran (a double
 * tap) is dropped.
 */
fun Modifier.clickableOnce(onClick: () -> Unit): Modifier = composed {
    val lastClick = remember { longArrayOf(-1L) }
    clickable {
        val now = SystemClock.uptimeMillis()
        if (lastClick[0] < 0 || now - lastClick[0] >= 500L) {
            lastClick[0] = now
            onClick()
        }
    }
}

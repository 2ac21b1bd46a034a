package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Taps closer together than this to the last one taken are dropped. */
const val CLICK_INTERVAL_MS = 500L

/**
 * Clickable that takes one tap at a time: a tap within CLICK_INTERVAL_MS of the last one taken is
 * dropped, so a double tap doesn't open a page or send a request twice.
 */
fun Modifier.clickableOnce(onClick: () -> Unit): Modifier = composed {
    val lastClick = remember { longArrayOf(0L) }
    clickable {
        val now = System.currentTimeMillis()
        if (now - lastClick[0] >= CLICK_INTERVAL_MS) {
            lastClick[0] = now
            onClick()
        }
    }
}

package app.ui.state

import androidx.compose.runtime.Composer as o_2
import androidx.compose.runtime.Composer as s_2

/**
 * Acts only when changed and 0xb equals 2: e.g. 6 qualifies, but 3 and 10 don't.
 */
val StateCheckAction: (o_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2) {
        val composerImpl = composer as s_2
        if (composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        }
    }
}

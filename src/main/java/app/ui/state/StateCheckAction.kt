/*
 * Empty composable body that only calls skipToGroupEnd when the changed-flag check passes and the
 * composer is skipping.
 */
package app.ui.state

import androidx.compose.runtime.Composer

val StateCheckAction: (Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2) {
        val composerImpl = composer as Composer
        if (composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        }
    }
}

/*
 * Composable function object that sends value and callback to one of three renderers by kind. Kind
 * 0 and kind 1 choose named renderers, and any other kind goes to the third.
 */
package app.options

import app.ui3.ItemKeys
import app.screens.AppScreens
import androidx.compose.runtime.Composable

class ComposableDispatcher(val value: String, val callback: (String) -> Unit, val changed: Int, val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> ItemKeys.renderRow(value, callback)
            1 -> AppScreens.StatusFilterChip(value, callback)
            else -> com.bumptech.glide.e_2.f(value, callback)
        }
    }
}

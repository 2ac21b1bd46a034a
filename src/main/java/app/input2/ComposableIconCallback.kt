/*
 * Draws a Compose Icon from one drawable resource with no content description, and both branches
 * draw the same painter.
 */
package app.input2

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

class ComposableIconCallback(private val kind: Int) {
    companion object {
        /**
         * Instances are shared by kind, and any kind other than 1 takes the else branch.
         */
        val INSTANCE_ZERO = ComposableIconCallback(0)
        val INSTANCE_ONE = ComposableIconCallback(1)
    }

    /**
     * This must run inside a composition, because painterResource and Icon are composables.
     */
    @Composable
    fun Content() {
        when (kind) {
            1 -> Icon(
                painter = painterResource(id = 2131231115),
                contentDescription = null,
            )

            else -> Icon(
                painter = painterResource(id = 2131231115),
                contentDescription = null,
            )
        }
    }
}

/*
 * A composable callable holds padding values and a callback and forwards both to one of four
 * screens chosen by kind. Kinds 0 to 2 each map to a specific screen. Every other value, including
 * negatives, renders TransactionsHistoryScreen.
 */
package app.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.ui.compose5.TransactionsHistoryScreen
import app.ui3.TopBarScaffold
import app.view.ExpressDeliveryScreen
import com.bumptech.glide.c_2

internal class RetryableContentLambda(
    private val paddingValues: PaddingValues,
    private val action: () -> Unit,
    val kind: Int
) {
    /**
     * Swaps the argument order and fixes kind at 3, which falls into the else branch.
     */
    constructor(action: () -> Unit, paddingValues: PaddingValues) : this(paddingValues, action, 3)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> c_2.f(paddingValues, action)
            1 -> ExpressDeliveryScreen(paddingValues, action)
            2 -> TopBarScaffold(paddingValues, action)
            else -> TransactionsHistoryScreen(paddingValues, action)
        }
    }
}

package actions

import android.content.Context
import android.widget.Toast
import app.account.ui.AccountUiState
import app.common.error.ErrorInfo
import status.LoadStatus
import text.UiText

/**
 * The account hub's error view button (kind 20). It holds the hub's state and context, no intent, so it says again
 * what failed (as app.ui.screen.handleErrorAction does for the same state-and-context retry).
 */
class RetryLambda(private val kind: Int, private val viewState: AccountUiState, private val context: Context) : () -> Unit {
    override fun invoke() {
        val error = (viewState.contentViewState as LoadStatus.Error).error as ErrorInfo
        val text = when (val message = error.details.description) {
            is UiText.DynamicString -> message.value
            is UiText.StringResource -> context.getString(message.resId)
            null -> ""
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}

/*
 * Adds account rows to a lazy list: an instance goes wherever a LazyListScope receiver function is
 * expected, and invoking it adds either one item or three. The mode fixed at construction picks
 * the layout, and each content object is wrapped with composableLambdaInstance and asItemContent
 * before it becomes an item.
 */
package app.account.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.accountcontent.AccountItemContent
import app.actioncontent.ActionItemContent
import app.contextcontent.ContextItemContent
import app.statecontent.StateItemContent

/**
 * The primary constructor is private, so mode can only be 0 or 1, set by the two public
 * constructors.
 */
class AccountLazyColumnBuilder private constructor(
    val mode: Int,
    val uiState: AccountUiState,
    val context: Context,
    val onEvent: (AccountEvent) -> Unit,
    val onRetry: () -> Unit
) : (LazyListScope) -> Unit {

    constructor(
        uiState: AccountUiState,
        context: Context,
        onEvent: (AccountEvent) -> Unit,
        onRetry: () -> Unit
    ) : this(0, uiState, context, onEvent, onRetry)

    /**
     * This constructor has the same parameter types as the one above in a different order. Putting
     * uiState last selects mode 1, so argument order at the call site picks the layout.
     */
    constructor(
        context: Context,
        onEvent: (AccountEvent) -> Unit,
        onRetry: () -> Unit,
        uiState: AccountUiState
    ) : this(1, uiState, context, onEvent, onRetry)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyListScope: LazyListScope) {
        // The constructor used decides which items are added.
        when (mode) {
            0 -> {
                val content = AccountItemContent(uiState, context, onEvent, onRetry, 9)
                lazyListScope.item(
                    content = composableLambdaInstance(-1120773443, true, content)
                        .asItemContent()
                )
            }

            else -> {
                // Three items are added in this order (context, action, state), and the list shows
                // them in that order. The action item receives no uiState.
                val contextContent = ContextItemContent(12, context, onEvent)
                lazyListScope.item(
                    content = composableLambdaInstance(1050717533, true, contextContent)
                        .asItemContent()
                )
                val actionContent = ActionItemContent(onRetry, 5)
                lazyListScope.item(
                    content = composableLambdaInstance(-1041073772, true, actionContent)
                        .asItemContent()
                )
                val stateContent = StateItemContent(context, onEvent, uiState, 27)
                lazyListScope.item(
                    content = composableLambdaInstance(122507413, true, stateContent)
                        .asItemContent()
                )
            }
        }
    }
}

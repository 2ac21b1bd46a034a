package app.accountcontent

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.account.ui.AccountEvent
import app.account.ui.AccountUiState

/**
 * The account hub as one list item (AccountLazyColumnBuilder's first form, [kind] 9): the heading, the loyalty card
 * ([onRetry]: the loyalty entry), the tiles, the sections, logout and the version. Built as the compiled lambda
 * that composableLambdaInstance takes, which composes the source-form content.
 */
class AccountItemContent(
    private val uiState: AccountUiState,
    private val context: Context,
    private val onEvent: (AccountEvent) -> Unit,
    private val onRetry: () -> Unit,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    private val content: @Composable LazyItemScope.() -> Unit = {
        HubHeading(uiState, context, onEvent)
        HubLoyaltyCard(onRetry)
        HubTiles(uiState, onEvent)
        HubSections(uiState, context, onEvent)
    }

    // The source-form content is compiled to a ComposableLambda, which takes the composer as its caller passes it.
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}

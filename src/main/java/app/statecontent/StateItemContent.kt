package app.statecontent

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.account.ui.AccountEvent
import app.account.ui.AccountUiState
import app.accountcontent.HubSections
import app.accountcontent.HubTiles

/**
 * The account hub's tiles, sections, logout and version as a list item of AccountLazyColumnBuilder's second form
 * ([kind] 27).
 */
class StateItemContent(
    private val context: Context,
    private val onEvent: (AccountEvent) -> Unit,
    private val uiState: AccountUiState,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    private val content: @Composable LazyItemScope.() -> Unit = {
        HubTiles(uiState, onEvent)
        HubSections(uiState, context, onEvent)
    }

    // The source-form content is compiled to a ComposableLambda, which takes the composer as its caller passes it.
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}

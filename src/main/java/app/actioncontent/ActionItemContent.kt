package app.actioncontent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.accountcontent.HubLoyaltyCard

/** The account hub's loyalty card as a list item of AccountLazyColumnBuilder's second form ([kind] 5): [onRetry] opens it. */
class ActionItemContent(
    private val onRetry: () -> Unit,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    private val content: @Composable LazyItemScope.() -> Unit = { HubLoyaltyCard(onRetry) }

    // The source-form content is compiled to a ComposableLambda, which takes the composer as its caller passes it.
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}

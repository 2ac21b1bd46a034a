package app.contextcontent

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.account.ui.AccountEvent
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.accountcontent.GuestSignInOffer

/**
 * The account hub's heading as a list item of AccountLazyColumnBuilder's second form ([kind] 12): a guest's
 * sign-in and registration offer.
 */
class ContextItemContent(
    private val kind: Int,
    private val context: Context,
    private val onEvent: (AccountEvent) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    private val content: @Composable LazyItemScope.() -> Unit = {
        androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.padding(16.dp)) { GuestSignInOffer(onEvent) }
    }

    // The source-form content is compiled to a ComposableLambda, which takes the composer as its caller passes it.
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}

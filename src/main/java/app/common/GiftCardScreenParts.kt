package app.common

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.checkout.model.GiftCardItemModel
import app.state.AccountStatus
import app.state.LoadStatus
import app.theme.Background
import app.theme.BorderColor
import app.theme.InfoBackground
import status.LoadStatus as UiStatus

/**
 * What the first commit's gift card page (ScreenView) reads: giftcard.GiftCardState as it shows it (the cards,
 * the chosen one, the message as comment, the wrap's price as additionalPrice), and [retry] for its error's button.
 */
data class GiftCardState(
    val status: LoadStatus,
    val title: String?,
    val items: List<GiftCardItemModel>,
    val selectedItem: GiftCardItemModel?,
    val comment: TextFieldValue,
    val additionalPrice: String?,
    val retry: () -> Unit,
) {
    constructor(state: giftcard.GiftCardState, retry: () -> Unit) : this(
        when {
            state.status is UiStatus.Error -> LoadStatus.Loading((state.status as UiStatus.Error).error as? Throwable ?: Exception(state.status.toString()))
            state.loading -> AccountStatus.Empty
            else -> LoadStatus.Failed
        },
        state.title, state.giftCards, state.selectedGiftCard, state.message, state.wrapPrice, retry,
    )
}

/** The gift card page's intents: a card chosen, the message typed, the card bought with the message. */
sealed class IntentMessage {
    class SelectItem(val item: GiftCardItemModel) : IntentMessage()

    class CommentChanged(val comment: TextFieldValue) : IntentMessage()

    class Submit(val state: GiftCardState) : IntentMessage()
}

fun retryLoading(viewState: GiftCardState, context: Context) = viewState.retry()

/** The cards on offer, about two and a half to a screen's width; the chosen one framed. */
fun LazyListScope.amountItems(viewState: GiftCardState, screenWidthDp: Int, uiIntent: (IntentMessage?) -> Unit) {
    items(viewState.items) { item ->
        val selected = item == viewState.selectedItem
        Column(
            Modifier
                .width((screenWidthDp / 2.5).dp)
                .border(1.dp, if (selected) MaterialTheme.colorScheme.primary else BorderColor, MaterialTheme.shapes.small)
                .background(if (selected) InfoBackground else Background, MaterialTheme.shapes.small)
                .clickable { uiIntent(IntentMessage.SelectItem(item)) }
                .padding(12.dp),
        ) {
            Text(item.name.orEmpty())
            item.price?.toDoubleOrNull()?.let { Text(app.format.formatPrice(LocalContext.current, it)) }
        }
    }
}

// ScreenView's focus group for its form: rememberSharedState's interaction source, focusable while flags' bit 2 is set.
@Composable
fun rememberSharedState(): MutableInteractionSource = remember { MutableInteractionSource() }

fun applyFocusableFlags(modifier: Modifier, scope: MutableInteractionSource, flags: Int): Modifier =
    modifier.focusable((flags and 2) != 0, scope)

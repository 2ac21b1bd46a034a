/*
 * Renders a gift card screen chosen by the status held in the given state, and sends user actions
 * back through the one intent callback instead of changing state itself. A loading status shows
 * the shared error view, whose retry calls retryLoading with the state and context. The empty
 * account status shows a progress indicator, and a failed load shows the full purchase form; any
 * other status draws nothing. The form reads the title, comment, selected item and additional
 * price from the state, emits CommentChanged on each edit and Submit with the whole state when the
 * buy button is pressed.
 */
package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.ui.components.PrimaryButton as ActionButton
import app.components.ProgressIndicator
import app.components.elevatedShadow
import app.error.CommonErrorState
import app.format.formatPrice
import app.state.AccountStatus
import app.state.LoadStatus
import app.theme.Background
import app.theme.BodyBold
import app.theme.BodyRegular
import app.theme.BorderColor
import app.theme.DisabledButton
import app.theme.InfoBackground
import app.theme.PrimaryText
import app.theme.SecondaryText

@Composable
fun ScreenView(
    viewState: GiftCardState,
    uiIntent: (IntentMessage?) -> Unit,
) {

    // Read once per composition, so the retry lambda and the price formatter below use the same
    // context.
    val context = LocalContext.current
    // Passed on to amountItems; it comes from the current configuration, so a rotation or size
    // change recomposes with the new width.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp

    // Binding the status to a local lets the Loading branch read its error through the smart cast.
    when (val state = viewState.status) {
        is LoadStatus.Loading -> CommonErrorState(
            message = state.error.message,
            onRetry = { retryLoading(viewState, context) },
        )

        // Matched by equality rather than by type, so only this exact value reaches the progress
        // indicator.
        AccountStatus.Empty -> ProgressIndicator()

        is LoadStatus.Failed -> {
            // With Arrangement.Top and no weight on the form, the bottom bar sits directly under
            // the form content rather than being pinned to the screen bottom.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The chain starts from applyFocusableFlags' result, built from a remembered
                // shared state and the fixed value 14, then adds top and navigation bar padding.
                // Because the background is set inside the base chain before that padding, the
                // padded strip is filled with Background too.
                Column(
                    modifier = applyFocusableFlags(
                        Modifier.fillMaxWidth().background(Background),
                        rememberSharedState(),
                        14
                    )
                        .padding(top = 8.dp)
                        .navigationBarsPadding(),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Falls back to the generic error text when the state has no title, and shows
                    // at most four lines.
                    Text(
                        text = viewState.title ?: stringResource(R.string.throwable_something_went_wrong),
                        modifier = Modifier.padding(16.dp),
                        maxLines = 4,
                        style = BodyRegular.copy(color = SecondaryText, fontSize = 14.sp)
                    )
                    // Padding comes before clip and clip before background, so the banner is inset
                    // 16dp and its fill takes the rounded shape.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                            .clip(MaterialTheme.shapes.extraSmall)
                            .background(InfoBackground)
                    ) {
                        Text(
                            text = stringResource(R.string.giftcard_failed_subtitle),
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                            style = BodyRegular.copy(color = PrimaryText, fontSize = 14.sp)
                        )
                    }
                    Text(
                        text = stringResource(R.string.category_try_again),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        style = BodyBold.copy(color = PrimaryText, fontSize = 16.sp)
                    )
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Entries are added in the row's scope from the state, screen width and
                        // callback, with 8dp between them.
                        amountItems(viewState, screenWidthDp, uiIntent)
                    }
                    Text(
                        text = stringResource(R.string.gift_card_message_title),
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 20.dp, bottom = 12.dp),
                        style = BodyBold.copy(color = PrimaryText, fontSize = 16.sp)
                    )
                    // The field is controlled: typed text appears only after the state comes back
                    // with the new comment, so if CommentChanged is not handled, typing has no
                    // visible effect.
                    TextField(
                        value = viewState.comment,
                        onValueChange = { uiIntent(IntentMessage.CommentChanged(it)) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .imePadding()
                            .padding(horizontal = 16.dp)
                            .clip(MaterialTheme.shapes.small)
                            .border(1.dp, BorderColor, MaterialTheme.shapes.small),
                        placeholder = { Text(text = stringResource(R.string.gift_card_message_hint)) },
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Background,
                            unfocusedContainerColor = Background,
                            focusedIndicatorColor = Background,
                            unfocusedIndicatorColor = Background
                        )
                    )
                    // Adds a 24dp gap below the comment field before the bottom bar.
                    Spacer(
                        modifier = Modifier
                            .background(Background)
                            .height(24.dp)
                    )
                }
                // The shadow is applied before the white background so it is drawn around it; the
                // price column and the button each take weight 1f and so share the width equally.
                Row(
                    modifier = Modifier
                        .elevatedShadow(16.dp)
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Read once so the price check, its smart cast and the button's state all use
                    // the same value.
                    val selectedItem = viewState.selectedItem
                    Column(
                        modifier = Modifier
                            .wrapContentWidth()
                            .weight(1f)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // When no item is selected or the item has no price, the column stays
                        // empty but still takes half of the bar.
                        if (selectedItem?.price != null) {
                            val additionalPrice = viewState.additionalPrice
                            // Item price plus the additional price; the item price alone while no additional price is set
                            val total = if (additionalPrice != null) {
                                // Both values are converted to Double before adding, e.g. price
                                // 500 and additional price 150 give a total of 650.0, while a null
                                // additional price gives 500.0.
                                additionalPrice.toDouble() + selectedItem.price.toDouble()
                            } else {
                                selectedItem.price.toDouble()
                            }
                            // The formatter gets the context read at the top so it can produce the
                            // localized price text.
                            Text(
                                text = formatPrice(context, total),
                                modifier = Modifier.wrapContentWidth(),
                                maxLines = 1,
                                style = BodyBold.copy(color = PrimaryText, fontSize = 14.sp)
                            )
                            // Shown only together with the total, under the same price check, with
                            // the fixed argument 2 filled into the format string.
                            Text(
                                text = stringResource(R.string.price_multiplier_format, 2),
                                modifier = Modifier.wrapContentWidth(),
                                maxLines = 1,
                                style = BodyRegular.copy(color = SecondaryText, fontSize = 12.sp)
                            )
                        }
                    }
                    // Arguments are positional and follow the button's parameter order. The first
                    // boolean is true only when an item is selected, even one without a price
                    // whose total is hidden. The click sends the whole current state, not just the
                    // selection.
                    ActionButton(
                        Modifier
                            .weight(1f)
                            .height(48.dp)
                            .wrapContentHeight(),
                        24.dp,
                        12.dp,
                        stringResource(R.string.gift_card_buy),
                        MaterialTheme.colorScheme.primary,
                        MaterialTheme.colorScheme.primary,
                        DisabledButton,
                        Background,
                        BodyBold.copy(color = Background, fontSize = 16.sp, lineHeight = 20.sp),
                        selectedItem != null,
                        false,
                        shape = MaterialTheme.shapes.small,
                        onClick = { uiIntent(IntentMessage.Submit(viewState)) },
                    )
                }
            }
        }

        else -> {}
    }

}

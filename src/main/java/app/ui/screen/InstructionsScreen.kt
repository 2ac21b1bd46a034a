/*
 * Renders the gift-wrap screen from a GiftWrapUiState by switching on its content load status, and
 * sends user actions back through the uiIntent callback. Errors show a retry view that hands the
 * state and an Android Context to handleErrorAction, and loading shows a spinner view. On success,
 * a column holds a header, an instruction line and a three-column grid filled by giftWrapItems. A
 * white bar is laid over the bottom of that column, and its continue button is only enabled once
 * the state holds a selection.
 */
package app.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.delivery.ExpressDeliveryDetailModel
import app.giftwrap.GiftWrapIntent as AddressUiEvent
import app.giftwrap.GiftWrapUiState
import app.productui.ErrorContent
import app.shop.ui.ActionButton
import app.text.BodyTextStyle
import app.text.ButtonText
import app.text.CardBackground
import app.text.HeadingTextStyle
import app.text.ScreenBackground
import app.text.SubtitleTextStyle
import app.text.TextAccent
import app.text.TextPrimary
import app.text.TextSecondary
import app.ui.compose5.LoadingContent
import app.ui.compose5.coloredShadow
import status.LoadStatus

/**
 * Shows the gift-wrap screen for the current content state: an error view, a loading view,
 * or the item grid with a continue button.
 */
@Composable
fun InstructionsScreen(
    viewState: GiftWrapUiState,
    uiIntent: (AddressUiEvent) -> Unit,
) {

    // The context is read here in composable scope because CompositionLocals cannot be read inside
    // the plain onRetry lambda that later needs it.
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // This is the screen width in dp as an integer, read once per composition and handed to
    // giftWrapItems.
    val screenWidth = configuration.screenWidthDp
    // Binding the status lets the Error branch read its smart-cast error, and any status other
    // than Error, Loading or Success draws nothing.
    when (val status = viewState.contentViewState) {
        is LoadStatus.Error -> {
            // Retry passes the whole current viewState rather than just the error, so
            // handleErrorAction sees the state as it was at this composition.
            ErrorContent(
                message = status.error.message,
                onRetry = { handleErrorAction(viewState, context) },
            )
        }

        LoadStatus.Loading -> {
            LoadingContent()
        }

        is LoadStatus.Success -> {
            // A Box is used so the bottom Row can overlap the Column instead of being stacked
            // after it, and the Row draws on top because it comes later.
            Box(
                modifier = Modifier.background(ScreenBackground, RectangleShape)
            ) {
                Column(modifier = Modifier.fillMaxSize()) {

                    // Long descriptions are cut off after four lines.
                    Text(
                        // If description exists view model sets desc else static title is shown
                        text = viewState.description ?: stringResource(R.string.packaging_header),
                        modifier = Modifier.padding(16.dp),
                        maxLines = 4,
                        style = SubtitleTextStyle.copy(color = TextSecondary, fontSize = 14.sp),
                    )

                    Text(
                        text = stringResource(R.string.label_click_plus),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        style = HeadingTextStyle.copy(color = TextPrimary, fontSize = 16.sp),
                    )

                    // Screen content - item grid
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The grid's LazyGridScope receives its entries from giftWrapItems, along
                        // with the state, the width and the intent callback used for item actions.
                        giftWrapItems(viewState, screenWidth, uiIntent)
                    }
                }

                // Modifier order matters here. The shadow comes before the white background so it
                // draws around the bar, and padding comes after it so the padded area stays white.
                // align is the Box-scope modifier that pins the bar to the bottom center.
                Row(
                    modifier = Modifier
                        .coloredShadow(16.dp)
                        .fillMaxWidth()
                        .background(Color.White, RectangleShape)
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .align(Alignment.BottomCenter),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // With selection == null the button is disabled and takes the ScreenBackground
                    // colour. Any non-null selection enables it, and a click passes the current
                    // state to onContinueClick.
                    ActionButton(
                        modifier = Modifier
                            .height(48.dp)
                            .fillMaxWidth(),
                        text = stringResource(R.string.label_continue),
                        backgroundColor = MaterialTheme.colorScheme.primary,
                        textColor = ButtonText,
                        disabledBackgroundColor = ScreenBackground,
                        iconRes = R.drawable.ic_continue,
                        enabled = viewState.selection != null,
                        onClick = { onContinueClick(viewState, uiIntent) },
                    )
                }
            }
        }

        else -> {}
    }
}

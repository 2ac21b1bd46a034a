package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.download.ui.OrderDetailIntent
import app.download.ui.OrderDetailSubmitLambda
import app.download.ui.OrderDetailUiState
import app.logging.LoggerHolder
import app.text.AppColors
import app.text.AppTypography
import app.ui.button.PrimaryButton
import app.ui.placeholders.FeedbackPlaceholder
import app.ui.rating.starTint
import com.bumptech.glide.e

// Screen-level composables: the rating form with its submit bar pinned to the bottom,
// and a section title followed by a divider.
object CartScreens {

    /**
     * Stateless screen: everything shown comes from viewState and every user action is sent back
     * through uiIntent.
     */
    @Composable
    fun renderScreen(
        modifier: Modifier = Modifier,
        viewState: OrderDetailUiState,
        uiIntent: (OrderDetailIntent) -> Unit
    ) {
        // Read once per composition and logged each time the screen recomposes.
        val buttonEnabled = viewState.buttonEnabled
        LoggerHolder.logger.d("buttonenable $buttonEnabled")
        // Box is used so the submit bar can be aligned to the bottom and layered over the
        // scrolling content, which is declared first.
        Box(modifier = modifier) {
            Column(
                modifier = Modifier
                    .background(AppColors.background)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.Bottom
            ) {
                Row(
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    Icon(
                        painter = painterResource(2131231129),
                        contentDescription = null,
                        modifier = Modifier.clickable { uiIntent(OrderDetailIntent.Close) }
                    )
                }
                Text(
                    text = stringResource(2131952212),
                    modifier = Modifier.padding(bottom = 20.dp),
                    style = AppTypography.heading.copy(color = AppColors.textPrimary, fontSize = 24.sp)
                )
                Text(
                    text = stringResource(2131952595),
                    modifier = Modifier.padding(bottom = 20.dp),
                    style = AppTypography.body.copy(color = AppColors.textPrimary, fontSize = 16.sp)
                )
                Row(
                    modifier = Modifier
                        .padding(bottom = 20.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row {
                        // Five stars with zero-based indices 0 to 4; the tapped index is sent as
                        // the selection and starTint decides each star's color from the current
                        // rating.
                        for (index in 0 until 5) {
                            LoggerHolder.logger.d("index $index")
                            // Order matters: size fixes the 44dp touch target, clickable covers
                            // all of it, and the trailing padding comes after, so the star is
                            // drawn in 36dp while the 8dp gap still responds to taps.
                            Icon(
                                painter = painterResource(2131231417),
                                contentDescription = null,
                                tint = starTint(viewState.rating, index),
                                modifier = Modifier
                                    .size(44.dp)
                                    .clickable { uiIntent(OrderDetailIntent.SelectRating(index)) }
                                    .padding(end = 8.dp)
                            )
                        }
                    }
                    // SpaceBetween pushes this text to the far end of the row, across from the
                    // stars.
                    Text(
                        text = viewState.reviewText,
                        style = AppTypography.body.copy(color = AppColors.textPrimary, fontSize = 16.sp)
                    )
                }
                Text(
                    text = stringResource(2131952740),
                    modifier = Modifier.padding(bottom = 20.dp),
                    style = AppTypography.body.copy(color = AppColors.textPrimary, fontSize = 16.sp)
                )
                e(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    value = viewState.comment,
                    onValueChange = { uiIntent(OrderDetailIntent.CommentChanged(it)) },
                    label = stringResource(2131952770),
                    placeholder = stringResource(2131952770),
                    errorText = "",
                    borderColor = AppColors.border,
                    minLines = 1,
                    imeAction = 6,
                    maxLines = 5,
                    showBorder = true
                )
                // The submit bar below is drawn over the Column inside the same Box. This 68dp
                // plus the Column's 16dp padding gives 84dp of trailing space, more than the bar's
                // 72dp (48dp button plus 12dp above and below), so the last field can scroll clear
                // of it.
                Row(
                    modifier = Modifier
                        .padding(bottom = 68.dp)
                        .clip(MaterialTheme.shapes.small)
                        .border(1.dp, AppColors.border, MaterialTheme.shapes.small)
                ) {
                    // Indicator colors match the container so no underline shows; the outline
                    // comes from the parent Row's border, and the Row's clip keeps the field's
                    // corners inside that shape.
                    TextField(
                        value = viewState.feedback,
                        onValueChange = { uiIntent(OrderDetailIntent.FeedbackChanged(it)) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(104.dp),
                        placeholder = FeedbackPlaceholder,
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = AppColors.background,
                            unfocusedContainerColor = AppColors.background,
                            focusedIndicatorColor = AppColors.background,
                            unfocusedIndicatorColor = AppColors.background
                        )
                    )
                }
                // The error line is only laid out when there is a message, so an empty one takes
                // no space.
                if (viewState.errorMessage.isNotEmpty()) {
                    Text(
                        text = viewState.errorMessage,
                        modifier = Modifier.padding(top = 8.dp),
                        color = Color.Red,
                        fontSize = 12.sp
                    )
                }
            }

            // Submit bar pinned to the bottom of the screen
            Row(
                modifier = Modifier
                    .shadow(16.dp)
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Submit is also disabled while a request is loading, even when buttonEnabled is
                // true, so a second tap can't send it again; isLoading drives the button's
                // progress state.
                PrimaryButton(
                    modifier = Modifier
                        .height(48.dp)
                        .fillMaxWidth(),
                    text = stringResource(2131952725),
                    containerColor = MaterialTheme.colorScheme.primary,
                    enabled = buttonEnabled && !viewState.isLoading,
                    isLoading = viewState.isLoading,
                    onClick = OrderDetailSubmitLambda(uiIntent, viewState)
                )
            }
        }
    }

    /**
     * Title text with a 1dp divider 8dp below it.
     */
    @Composable
    fun renderTitleBar(
        title: String,
        modifier: Modifier = Modifier
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = title,
                style = AppTypography.body.copy(
                    color = AppColors.textPrimary,
                    fontSize = 16.sp,
                    lineHeight = 20.sp
                )
            )
            HorizontalDivider(thickness = 1.dp, color = AppColors.divider)
        }
    }

}

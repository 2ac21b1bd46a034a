package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import buttons.AppButton
import callbacks.ViewCallback
import drawing.DrawCallback
import loading.LoadingOverlay
import model.NotificationItem
import outlined.AppOutlinedButton
import settings.NotificationSettingsState
import app.text.AppColors
import app.text.AppTypography
import toggle.ToggleWithContent

abstract class CartScreens : ViewCallback, DrawCallback {


    companion object {

        @Composable
        fun RemoveItemsBottomSheet(
            productList: List<CartProduct>,
            saveForLater: (List<CartProduct>, Boolean) -> Unit,
            onRemoveItems: (List<CartProduct>) -> Unit,
            confirmMethod: () -> Unit,
            closeBottomSheet: () -> Unit,
            isSavedForLater: Boolean
        ) {
            // navigationBarsPadding comes after background, so the surface colour still fills the
            // inset area while the content stays above the navigation bar.
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The close icon has no content description, so screen readers do not announce it.
                Icon(
                    painter = painterResource(id = 2131231129),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 24.dp)
                        .clickable { closeBottomSheet() }
                )

                // The heading is limited to one line and ellipsized, so a long translation cannot
                // push the list down.
                Text(
                    text = stringResource(id = 2131952455),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.heading.copy(
                        color = AppColors.Primary,
                        fontSize = 24.sp
                    )
                )

                Text(
                    text = stringResource(id = 2131952762),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    style = AppTypography.body.copy(
                        color = AppColors.TextSecondary,
                        fontSize = 14.sp,
                        lineHeight = 18.sp
                    )
                )

                HorizontalDivider(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    thickness = DividerDefaults.Thickness,
                    color = AppColors.Divider
                )

                // In a Box, later children draw on top. The button row is aligned to the bottom,
                // so it overlaps the last part of the 400dp list instead of sitting below it.
                Box(modifier = Modifier.fillMaxWidth()) {
                    // The fixed 400dp height keeps the lazy list bounded inside a wrap-content
                    // sheet. It also means the sheet's height does not change with the number of
                    // products.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(400.dp)
                            .padding(horizontal = 16.dp),
                        contentPadding = PaddingValues(vertical = 8.dp)
                    ) {
                        // Without a key, rows are tracked by position, so removing a product can
                        // shift state to the next row.
                        items(productList) { product -> RemoveItemRow(product = product) }
                    }

                    // Action buttons pinned over the bottom of the list
                    Row(
                        modifier = Modifier
                            .shadow(elevation = 16.dp)
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(horizontal = 16.dp, vertical = 12.dp)
                            .align(Alignment.BottomCenter),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Both buttons use weight(1f), so they split the row width equally after
                        // the 8dp spacing.
                        AppOutlinedButton(
                            modifier = Modifier
                                .weight(1f)
                                .height(52.dp),
                            backgroundColor = Color.White,
                            borderColor = AppColors.Primary,
                            contentColor = AppColors.Primary,
                            text = stringResource(id = if (isSavedForLater) 2131952622 else 2131952649),
                            textStyle = AppTypography.button.copy(
                                color = AppColors.Primary,
                                fontSize = 14.sp,
                                lineHeight = 18.sp
                            ),
                            shape = MaterialTheme.shapes.small,
                            onClick = {
                                if (isSavedForLater) onRemoveItems(productList) else saveForLater(productList, true)
                            },
                            contentPadding = PaddingValues(0.dp)
                        )

                        // Always enabled. confirmMethod takes no arguments, so the caller must
                        // already know which products this confirmation applies to.
                        AppButton(
                            modifier = Modifier
                                .weight(1f)
                                .height(52.dp),
                            text = stringResource(id = 2131952497),
                            backgroundColor = MaterialTheme.colorScheme.secondary,
                            disabledBackgroundColor = AppColors.Divider,
                            borderColor = AppColors.Primary,
                            textStyle = AppTypography.button.copy(
                                color = AppColors.White,
                                fontSize = 14.sp,
                                lineHeight = 18.sp
                            ),
                            enabled = true,
                            onClick = { confirmMethod() }
                        )
                    }
                }
            }
        }

        @Composable
        fun CartContent(
            innerPadding: PaddingValues,
            viewState: NotificationSettingsState,
            uiIntent: (NotificationItem) -> Unit
        ) {
            // innerPadding is applied before the background, so the white fill stops at the
            // scaffold insets. The horizontal padding then indents only the content.
            Box(
                modifier = Modifier
                    .padding(innerPadding)
                    .background(AppColors.White)
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    // This is a plain loop, not a lazy list, so every item is composed at once and
                    // nothing scrolls. An empty list shows only the overlay, if it is loading.
                    for (item in viewState.items) {
                        Row(
                            modifier = Modifier
                                .padding(top = 24.dp, bottom = 16.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {

                            Column(
                                modifier = Modifier.wrapContentWidth(),
                                verticalArrangement = Arrangement.spacedBy(6.dp),
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // A missing title or subtext becomes an empty string, so the row
                                // keeps its layout.
                                Text(
                                    text = item.title ?: "",
                                    modifier = Modifier.wrapContentWidth(),
                                    style = AppTypography.title.copy(
                                        color = AppColors.TextPrimary,
                                        fontSize = 16.sp,
                                        lineHeight = 20.sp
                                    )
                                )

                                Text(
                                    text = item.subText ?: "",
                                    modifier = Modifier.wrapContentWidth(),
                                    style = AppTypography.body.copy(
                                        color = AppColors.TextSecondary,
                                        fontSize = 14.sp,
                                        lineHeight = 18.sp
                                    )
                                )
                            }

                            // The toggle's checked state comes only from item.isChecked. A tap
                            // sends the whole item to uiIntent, and the toggle changes only when a
                            // new viewState arrives.
                            ToggleWithContent(
                                { uiIntent(item) },
                                null,
                                item.isChecked
                            )

                        }
                    }
                }

                // The overlay is declared after the Column, so it draws above the rows. At 0.6
                // alpha the settings stay faintly visible underneath.
                if (viewState.isLoading)
                    LoadingOverlay(
                        modifier = Modifier
                            .padding()
                            .alpha(0.6f)
                            .background(MaterialTheme.colorScheme.background)
                            .fillMaxSize()
                    )

            }
        }

    }

}

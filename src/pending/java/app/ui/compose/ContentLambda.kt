/*
 * Renders one of thirty fixed pieces of composable UI, chosen by an integer, and hands the same
 * callback to each of them. An instance is itself a composable function value, so it can be passed
 * to any slot that expects a @Composable () -> Unit, such as a top bar's actions or an icon
 * button's content. The index and the callback are set at construction and never change, so every
 * recomposition takes the same branch. Three cases are handled by private helpers, and any index
 * outside the listed ones falls through to a default top bar.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.AppColors
import app.text.AppTypography
import app.ui.actions.ActionIcon
import app.ui.banner.BannerTitle
import app.ui.details.DetailsContent
import app.ui.dialog.DialogContent
import app.ui.drawer.DrawerContent
import app.ui.header.HeaderActions
import app.ui.header.HeaderIcons
import app.ui.header.HeaderTitle
import app.ui.navigation.NavigationIcons
import app.ui.overlay.OverlayContent
import app.ui.panel.PanelContent
import app.ui.profile.ProfileIcon
import app.ui.settings.SettingsIcon
import app.ui.shared.AppTopBar
import app.ui.sheet.SheetContent
import app.ui.status.StatusIcon
import app.ui.summary.SummaryIcon
import app.ui.toolbar.BackIcon
import app.ui.toolbar.CloseIcon
import app.ui.toolbar.HomeIcon
import app.ui.toolbar.InfoIcon
import app.ui.toolbar.MenuIcon
import app.ui.toolbar.MoreIcon
import app.ui.tracking.TrackingIcon
import app.ui3.clickableOnce
import coil.compose.AsyncImage
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2

/**
 * Composable content shared by several screens; [caseIndex] selects which one is shown.
 */
class ContentLambda(
    val onAction: () -> Unit,
    val caseIndex: Int,
) : @Composable () -> Unit {

    /**
     * The opt-in to the experimental Material 3 API is needed because cases 7 and 8 use TopAppBar.
     * No state is remembered here, so the output depends only on the two constructor values.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        // Branches match exact values: with caseIndex 5 only the back header icon is drawn, and a
        // value such as 29 or -1 matches no listed case and reaches the else branch.
        when (caseIndex) {
            0 -> {
                // The painter comes from c_2.y with a numeric id. The null contentDescription
                // gives the icon no spoken label, and taps are handled by clickableOnce rather
                // than by a button.
                Icon(
                    painter = c_2.y(2131231129),
                    contentDescription = null,
                    modifier = Modifier.clickableOnce { onAction() },
                )
            }
            1 -> {
                // Modifier order matters here. The outer 8.dp padding comes before
                // wrapContentWidth, and clickableOnce comes after the second 8.dp padding, so the
                // clickable area is only the content inside both paddings, not the full 16.dp on
                // each side.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .wrapContentWidth()
                        .padding(horizontal = 8.dp)
                        .clickableOnce { onAction() },
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The image loads asynchronously from a fixed remote address. With a null
                    // placeholder and a null error image, nothing is drawn until it arrives or if
                    // loading fails, while the fixed 20.dp circular slot keeps the row's layout
                    // stable.
                    AsyncImage(
                        model = "https://upload.wikimedia.org/wikipedia/commons/thumb/6/65/Flag_of_Qatar.svg/800px-Flag_of_Qatar.svg.png",
                        contentDescription = null,
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(20.dp),
                        placeholder = null,
                        error = null,
                        contentScale = ContentScale.Crop,
                    )
                    // maxLines = 1 keeps the fixed label on one line. The style copies the app's
                    // body style and overrides only color, size and line height.
                    Text(
                        text = "+974",
                        modifier = Modifier.padding(end = 2.dp),
                        maxLines = 1,
                        style = AppTypography.body.copy(
                            color = AppColors.bodyText,
                            fontSize = 14.sp,
                            lineHeight = 18.sp,
                        ),
                    )
                    // The 1.dp by 28.dp line separates the label from the row's end. Its 4.dp
                    // start padding, the 4.dp row spacing and the text's 2.dp end padding add up
                    // to 10.dp between the label and the line.
                    VerticalDivider(
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .height(28.dp)
                            .width(1.dp),
                        color = AppColors.divider,
                    )
                }
            }
            2 -> {
                // Cases 2, 3, 9, 10 and 13 make the same d_2.D call and differ only in the
                // composable passed after onAction.
                d_2.D("", null, false, null, onAction, SheetContent, false)
            }
            3 -> {
                d_2.D("", null, false, null, onAction, DialogContent, false)
            }
            4 -> {
                // Cases 4 to 6, 11, 12, 18 and 21 to 25, plus case 26 through renderIconButton,
                // each draw an IconButton whose onClick calls onAction; only the icon content
                // differs.
                IconButton(onClick = { onAction() }, content = HeaderIcons.menu)
            }
            5 -> {
                IconButton(onClick = { onAction() }, content = HeaderIcons.back)
            }
            6 -> {
                IconButton(onClick = { onAction() }, content = HeaderIcons.close)
            }
            7 -> {
                Column {
                    // Cases 7 and 8 share this shape and differ only in the title composable and
                    // in the integer given to HeaderActions.
                    TopAppBar(
                        title = HeaderTitle,
                        actions = HeaderActions(onAction, 0),
                    )
                }
            }
            8 -> {
                Column {
                    TopAppBar(
                        title = BannerTitle,
                        actions = HeaderActions(onAction, 1),
                    )
                }
            }
            9 -> {
                d_2.D("", null, false, null, onAction, PanelContent, false)
            }
            10 -> {
                d_2.D("", null, false, null, onAction, DrawerContent, false)
            }
            11 -> {
                IconButton(onClick = { onAction() }, content = NavigationIcons.back)
            }
            12 -> {
                IconButton(onClick = { onAction() }, content = NavigationIcons.close)
            }
            13 -> {
                d_2.D("", null, false, null, onAction, OverlayContent, false)
            }
            14 -> {
                Column {
                    // Each top bar case takes its title from e_2.I with the current composer and a
                    // numeric id, and passes an empty subtitle. No navigationIcon is given here,
                    // so AppTopBar's default for that parameter applies.
                    AppTopBar(
                        title = e_2.I(currentComposer, 2131951803),
                        subtitle = "",
                        onNavigationClick = { onAction() },
                    )
                }
            }
            15 -> {
                // Unlike cases 14, 16, 17 and 19, cases 15, 20 and 28 and the else branch place
                // AppTopBar directly rather than inside a Column, so it sits straight in whatever
                // layout hosts this composable.
                AppTopBar(
                    title = e_2.I(currentComposer, 2131951935),
                    subtitle = "",
                    navigationIcon = DetailsContent.navigationIcon,
                    onNavigationClick = { onAction() },
                    actions = DetailsContent.actions,
                )
            }
            16 -> {
                Column {
                    // These arguments are positional, so they bind by AppTopBar's parameter order:
                    // the third is null and SummaryIcon fills the fourth slot.
                    AppTopBar(
                        e_2.I(currentComposer, 2131951666),
                        "",
                        null,
                        SummaryIcon,
                        { onAction() },
                    )
                }
            }
            17 -> {
                Column {
                    AppTopBar(
                        title = e_2.I(currentComposer, 2131951943),
                        subtitle = "",
                        onNavigationClick = { onAction() },
                    )
                }
            }
            18 -> {
                IconButton(onClick = { onAction() }, content = ActionIcon)
            }
            19 -> {
                Column {
                    AppTopBar(
                        title = e_2.I(currentComposer, 2131952523),
                        subtitle = "",
                        navigationIcon = StatusIcon,
                        onNavigationClick = { onAction() },
                    )
                }
            }
            20 -> {
                AppTopBar(
                    title = e_2.I(currentComposer, 2131952640),
                    subtitle = "",
                    navigationIcon = TrackingIcon,
                    onNavigationClick = { onAction() },
                )
            }
            21 -> {
                IconButton(onClick = { onAction() }, content = BackIcon)
            }
            22 -> {
                IconButton(onClick = { onAction() }, content = CloseIcon)
            }
            23 -> {
                IconButton(onClick = { onAction() }, content = MenuIcon)
            }
            24 -> {
                IconButton(onClick = { onAction() }, content = HomeIcon)
            }
            25 -> {
                IconButton(onClick = { onAction() }, content = InfoIcon)
            }
            // Cases 26 to 28 delegate to private helpers that take no parameters and read onAction
            // from the instance.
            26 -> renderIconButton()
            27 -> renderLabeledButton()
            28 -> renderActionButton()
            else -> {
                // This catch-all handles every index not listed above, drawing a top bar with its
                // own title id and the default navigation icon.
                AppTopBar(
                    title = e_2.I(currentComposer, 2131952820),
                    subtitle = "",
                    onNavigationClick = { onAction() },
                )
            }
        }
    }

    /**
     * Used by case 26, this has the same IconButton shape as the other icon cases, with MoreIcon
     * as content.
     */
    @Composable
    private fun renderIconButton() {
        IconButton(onClick = { onAction() }, content = MoreIcon)
    }

    @Composable
    private fun renderLabeledButton() {
        Column {
            // As in case 16, a Column wraps a top bar built from positional arguments, with
            // ProfileIcon in the fourth slot instead of SummaryIcon.
            AppTopBar(
                e_2.I(currentComposer, 2131952508),
                "",
                null,
                ProfileIcon,
                { onAction() },
            )
        }
    }

    /**
     * Used by case 28, this places the top bar without a Column, like case 15, and uses
     * SettingsIcon for navigation.
     */
    @Composable
    private fun renderActionButton() {
        AppTopBar(
            title = e_2.I(currentComposer, 2131952787),
            subtitle = "",
            navigationIcon = SettingsIcon,
            onNavigationClick = { onAction() },
        )
    }
}

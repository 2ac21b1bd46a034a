/*
 * Compose pieces of the return items screen: a top bar of text buttons, a body that passes the
 * view model's state to ScreenContent, and a selectable product row. None of them hold state.
 * Selection and navigation come in as values and callbacks, so the caller decides what each tap
 * does.
 */
package returns

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.text.AppColors
import app.text.AppTypography
import app.ui.compose5.ReturnListItemsUiState
import app.ui.compose5.ScreenContent
import app.ui.compose5.processIntent
import coil.compose.AsyncImage
import com.dralavel.order.presentation.viewmodel.ReturnItemListViewModel
import order.model.OrderedProductModel

// The parts of the first commit's ReturnItemListScreen that the tree lacks: its top bar, its body's join and its rows.

/** The return items' top bar: back, the title, help and home. */
@Composable
fun ReturnItemListTopBar(navigateUp: () -> Unit, navigateToFAQScreen: (String, String) -> Unit, navigateToHome: () -> Unit) {
    // The title has weight 1, so it takes the width that the back, help and home buttons leave.
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The back button calls navigateUp directly. Its test tag lets UI tests find it.
        TextButton(onClick = navigateUp, Modifier.testTag("return_items_back")) { Text("<") }
        Text(stringResource(app.R.string.return_request_items), Modifier.weight(1f), style = AppTypography.titleStyle)
        // The help button always asks for the same FAQ entry, with two fixed strings.
        TextButton(onClick = { navigateToFAQScreen("Refund Policy", "refund-policy") }) { Text(stringResource(app.R.string.cancellation_and_returns)) }
        // Home is tagged for tests, like back.
        TextButton(onClick = navigateToHome, Modifier.testTag("return_items_home")) { Text(stringResource(app.R.string.home)) }
    }
}

/** The return items' body: the first commit's (ScreenContent, FeedComposables.kt) on the view model's events. */
@Composable
fun ReturnItemListBody(paddingValues: PaddingValues, viewModel: ReturnItemListViewModel, uiState: ReturnListItemsUiState, navigateUp: () -> Unit) {
    // ScreenContent's intents go to processIntent on the view model, and the result comes back in
    // through uiState, so this composable only joins the two.
    ScreenContent(paddingValues, viewState = uiState, uiIntent = { viewModel.processIntent(it) }, navigateUp = navigateUp)
}

/** One returnable item: picture, name and price; a tap chooses it or leaves it out. */
@Composable
fun ReturnItemRow(item: OrderedProductModel, selected: Boolean, onClick: () -> Unit) {
    // formatPrice below takes a Context, read once from the composition.
    val context = LocalContext.current
    // Padding is applied after clickable, so a tap anywhere in the padded row counts.
    Row(
        Modifier.fillMaxWidth().background(AppColors.background).clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp).testTag("return_item"),
        horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checkbox ignores its new checked value and calls the same onClick. It shows whatever
        // selected says, so it changes only when the caller passes a new value.
        Checkbox(checked = selected, onCheckedChange = { onClick() })
        // The placeholder drawable shows both while loading and when loading fails. Fit keeps the
        // whole picture inside the 56 dp square.
        AsyncImage(
            model = item.productImage, contentDescription = item.productName, modifier = Modifier.size(56.dp),
            placeholder = painterResource(app.R.drawable.ic_placeholder), error = painterResource(app.R.drawable.ic_placeholder),
            contentScale = ContentScale.Fit,
        )
        // The text column takes the width left after the checkbox and image.
        Column(Modifier.weight(1f)) {
            // A missing name shows as empty text.
            Text(item.productName.orEmpty(), style = AppTypography.bodyStyle)
            // With no price, the price line is left out entirely.
            item.productPrice?.let { Text(formatting.formatPrice(context, it), style = AppTypography.captionStyle) }
        }
    }
}

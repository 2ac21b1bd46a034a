package returns

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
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
import app.ui.components.PrimaryButton
import app.ui.compose5.ContinueClick
import app.ui.compose5.ItemClick
import app.ui.compose5.ReturnListItemsUiState
import coil.compose.AsyncImage
import com.dralavel.order.presentation.viewmodel.ReturnItemListViewModel
import status.LoadStatus

// The parts of the first commit's ReturnItemListScreen that the tree lacks: its top bar and its body.

/** The return items' top bar: back, the title, help and home. */
@Composable
fun ReturnItemListTopBar(navigateUp: () -> Unit, navigateToFAQScreen: (String, String) -> Unit, navigateToHome: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = navigateUp, Modifier.testTag("return_items_back")) { Text("<") }
        Text(stringResource(app.R.string.return_request_items), Modifier.weight(1f), style = AppTypography.titleStyle)
        TextButton(onClick = { navigateToFAQScreen("Refund Policy", "refund-policy") }) { Text(stringResource(app.R.string.cancellation_and_returns)) }
        TextButton(onClick = navigateToHome, Modifier.testTag("return_items_home")) { Text(stringResource(app.R.string.home)) }
    }
}

/**
 * The order's returnable items, each chosen by a tap; Continue takes the chosen ones to the return request (it is
 * offered once one is chosen).
 */
@Composable
fun ReturnItemListBody(paddingValues: PaddingValues, viewModel: ReturnItemListViewModel, uiState: ReturnListItemsUiState, navigateUp: () -> Unit) {
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().padding(paddingValues)) {
        if (uiState.contentViewState == LoadStatus.Loading) CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        LazyColumn(Modifier.fillMaxWidth().weight(1f).background(AppColors.sectionBackground), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            items(uiState.orderedItems.orEmpty()) { item ->
                val selected = uiState.selectedItems.orEmpty().contains(item)
                Row(
                    Modifier.fillMaxWidth().background(AppColors.background).clickable { viewModel.handleIntent(ItemClick(item)) }
                        .padding(horizontal = 16.dp, vertical = 8.dp).testTag("return_item"),
                    horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(checked = selected, onCheckedChange = { viewModel.handleIntent(ItemClick(item)) })
                    AsyncImage(
                        model = item.productImage, contentDescription = item.productName, modifier = Modifier.size(56.dp),
                        placeholder = painterResource(app.R.drawable.ic_placeholder), error = painterResource(app.R.drawable.ic_placeholder),
                        contentScale = ContentScale.Fit,
                    )
                    Column(Modifier.weight(1f)) {
                        Text(item.productName.orEmpty(), style = AppTypography.bodyStyle)
                        item.productPrice?.let { Text(formatting.formatPrice(context, it), style = AppTypography.captionStyle) }
                    }
                }
            }
        }
        Row(Modifier.fillMaxWidth().background(AppColors.background).padding(horizontal = 16.dp, vertical = 12.dp)) {
            PrimaryButton(
                modifier = Modifier.fillMaxWidth().height(48.dp).testTag("return_items_continue"),
                buttonText = stringResource(app.R.string.continue_btn),
                enabled = !uiState.selectedItems.isNullOrEmpty(),
                onClick = { viewModel.handleIntent(ContinueClick(uiState.selectedItems)) },
            )
        }
    }
}

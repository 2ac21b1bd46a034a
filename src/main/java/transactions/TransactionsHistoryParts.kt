package transactions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.model.HistoryDetailsModel
import app.common.BarcodeWriterBase
import app.myaccount.CartItemState
import app.screens2.TransactionsHistoryUiState
import app.text.AppColors
import app.text.AppTypography
import app.ui.compose5.ListContent
import app.ui.compose5.processIntent
import com.dralavel.account.presentation.viewmodel.TransactionsHistoryViewModel

// The parts of the first commit's TransactionsHistoryScreen that the tree lacks: its top bar, its body's join and the
// sections its body lists (FeedComposables.checkoutSections).

/** The points history's top bar: back and the title. */
@Composable
fun TransactionsHistoryTopBar(navigateUp: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = navigateUp, Modifier.testTag("transactions_back")) { Text("<") }
        Text(stringResource(app.R.string.points_history), Modifier.weight(1f), style = AppTypography.titleStyle)
    }
}

/** The points history's body: the first commit's (ListContent, FeedComposables.kt) on the view model's events. */
@Composable
fun TransactionsHistoryBody(paddingValues: PaddingValues, viewModel: TransactionsHistoryViewModel, uiState: TransactionsHistoryUiState) {
    ListContent(paddingValues, uiState) { viewModel.processIntent(it) }
}

/** The member's points: the balance, points received and redeemed. */
@Composable
fun TransactionsSummary(uiState: TransactionsHistoryUiState) {
    Column(Modifier.fillMaxWidth().background(AppColors.sectionBackground).padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text("${stringResource(app.R.string.points_total)} ${points(uiState.totalPoints)}", style = AppTypography.titleStyle)
        Text("${stringResource(app.R.string.points_received)} ${points(uiState.receivedPoints)}", style = AppTypography.bodyStyle)
        Text("${stringResource(app.R.string.points_redeemed)} ${points(uiState.redeemPoints)}", style = AppTypography.bodyStyle)
    }
}

/** The tabs: all transactions, those with points expiring, the others. */
@Composable
fun TransactionsHistoryTabs(selectedTab: CartItemState, onTabSelected: (CartItemState) -> Unit) {
    val tabs = CartItemState.entries
    // The first commit's tabs (BarcodeWriterBase.drawTabItem).
    Row(Modifier.fillMaxWidth()) {
        tabs.forEach { tab -> BarcodeWriterBase.drawTabItem(tab, selectedTab == tab, onTabSelected) }
    }
}

/** One transaction: what it was, its points, its date (and when its points expire). */
@Composable
fun TransactionRow(item: HistoryDetailsModel) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(Modifier.fillMaxWidth()) {
            Text(item.comment ?: item.action.orEmpty(), Modifier.weight(1f), style = AppTypography.bodyStyle)
            Text(points(item.amount), style = AppTypography.titleStyle)
        }
        Text(listOfNotNull(item.actionDate, item.expirationDate?.let { "→ $it" }).joinToString("  "), style = AppTypography.captionStyle.copy(color = AppColors.TextSecondary))
    }
}

private fun points(value: Double?): String = (value ?: 0.0).let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() }

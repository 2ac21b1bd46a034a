/*
 * Draws one of three layouts from the list state in viewState and turns taps into FilterIntent
 * values or a back call. A loading state shows a translucent indicator over the whole area. A
 * loaded state shows a full-screen button built from the loaded items, and clicking it requests
 * data again. An empty state shows the two-column filter layout with two buttons below it. Both
 * columns get their rows from FilterListBuilder and share the same viewState and uiIntent, so a
 * choice in one column appears in the other with the next state. Any other state draws nothing.
 */
package app.plp.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.util.ListCounterState
import com.dralavel.com.R

/**
 * Filter screen: filter groups on the left, the values of the selected group on the right
 * and two action buttons below.
 */
@Composable
fun CartScreen(
    viewState: ProductsFilterUiState,
    uiIntent: (FilterIntent) -> Unit,
    back: () -> Unit,
) {
    val context = LocalContext.current
    // Render UI state
    val loading = viewState.contentViewState
    // This is an equality check, so only the Loading value itself matches. The branches below are
    // tried in order and the first true one wins.
    val loadingValue = loading == ListCounterState.Loading
    when {
        loadingValue -> {
            LoadingIndicator(
                Modifier
                    .padding(horizontal = 0.dp, vertical = 0.dp)
                    .alpha(0.6f)
                    .background(MaterialTheme.colorScheme.background)
                    .fillMaxSize(),
            )
        }
        // The type check smart-casts loading, which is what allows reading its items below.
        loading is ListCounterState.Loaded -> {
            Button(
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surface),
                loading.items.value,
                {
                    // Sends the same intent as the reload button in the empty layout.
                    uiIntent(TriggerDataRequest)
                },
            )
        }
        loading == ListCounterState.Empty -> {
            Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                // Weight 1 inside the column makes this row take all the height the button row
                // leaves, which keeps the buttons at the bottom.
                Row(
                    Modifier.fillMaxWidth()
                        .weight(1f)
                        .background(MaterialTheme.colorScheme.background),
                ) {
                    // The weights 0.35 and 0.65 split the row width. Kind 0 fills this narrower
                    // column with the groups, and kind 1 fills the wider one with the values of
                    // the selected group.
                    LazyColumn(
                        Modifier
                            .fillMaxHeight()
                            .weight(0.35f),
                        content = FilterListBuilder(viewState, uiIntent, 0),
                    )
                    LazyColumn(
                        Modifier
                            .fillMaxHeight()
                            .background(MaterialTheme.colorScheme.surface)
                            .weight(0.65f),
                        content = FilterListBuilder(viewState, uiIntent, 1),
                    )
                }
                // Modifier order matters here. The navigation bar inset is added outside the
                // shadow and surface background, while the 16 dp padding and the keyboard inset
                // are added inside them.
                Row(
                    Modifier
                        .navigationBarsPadding()
                        .shadow(14.dp)
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(16.dp)
                        .imePadding()
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    ActionButton(
                        Modifier
                            .padding(start = 8.dp, end = 8.dp)
                            .weight(1f)
                            .height(48.dp),
                        stringResource(R.string.shop_now),
                        onClick = { back() },
                    )
                    FilledActionButton(
                        Modifier
                            .padding(end = 8.dp)
                            .weight(1f)
                            .height(48.dp),
                        stringResource(R.string.reload),
                        onClick = { uiIntent(TriggerDataRequest) },
                    )
                }
            }
        }

        // assume ContentState.Empty / ContentState.NotStarted / others
        else -> {}
    }
}

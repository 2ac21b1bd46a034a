/*
 * Renders a modal bottom sheet that lists items as text rows, with a search field that filters
 * them case-insensitively by their toString form. The filter text lives in remembered state. Each
 * edit recomposes the function, which rebuilds filteredItems from listOfItems before drawing the
 * list or an empty-state message. Tapping a row passes that item to onItemSelected, and the row
 * equal to payload is drawn in the primary color. Dismissing the sheet or tapping the close icon
 * calls onClose, and selecting a row does not call it here.
 */
package amazon.billing

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import search.SearchTextField
import theme.BodyTextStyle
import theme.EmptyStateTextColor
import theme.SheetBackground

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showSelectionSheet(sheetState: SheetState, title: String?, onClose: () -> Unit, listOfItems: List<Any>,
                       onItemSelected: (Any) -> Unit = {}, payload: Any?) {
    // Kept in remember so the query survives recomposition, and writing to it recomposes the
    // sheet. It starts empty, so the full list shows first.
    var filterTextState = remember { mutableStateOf(TextFieldValue("")) }
    var filteredItems: MutableList<Any>

    // An empty query keeps every item in its original order. Otherwise only items whose toString
    // contains the query, ignoring case, are kept. For example, the query "ap" keeps "Apple" and
    // "Grape" but drops "Pear".
    when (filterTextState.value.text.length) {
        0 -> filteredItems = listOfItems.toMutableList()
        else -> {
            val newFilteredItems = listOfItems.filter {
                it.toString().contains(filterTextState.value.text, ignoreCase = true)
            }
            filteredItems = newFilteredItems.toMutableList()
        }
    }

    // Bottom inset of the on-screen keyboard
    val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current)
    with(LocalDensity.current) { imeBottom.toDp() }

    ModalBottomSheet(
        onDismissRequest = { onClose() },
        sheetState = sheetState,
        containerColor = Color.Transparent,
    ) {
        // Caps the sheet content at 60% of the available height and keeps it clear of the
        // navigation bar.
        Box(modifier = Modifier.navigationBarsPadding().fillMaxWidth().fillMaxHeight(0.6f)) {
            // The 24dp top padding sits outside the background, and the sheet container is
            // transparent, so a see-through strip shows above the panel.
            Column(
                modifier = Modifier.padding(top = 24.dp).fillMaxWidth().background(SheetBackground),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // weight(1f) gives this column whatever height the bottom spacer leaves over, so a
                // long list scrolls inside it instead of pushing the spacer out.
                Column(
                    modifier = Modifier.fillMaxWidth().weight(1f).padding(horizontal = 16.dp, vertical = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Aligned to the end edge. Tapping it calls onClose, the same callback the
                    // sheet's dismiss request uses.
                    Icon(
                        painter = painterResource(2131231129),
                        contentDescription = null,
                        modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp)
                            .align(Alignment.End).clickable { onClose() },
                    )
                    val keyboardController = LocalSoftwareKeyboardController.current
                    // Each edit stores the new value in filterTextState, which triggers the
                    // refilter at the top on recomposition. The clear action resets the text to
                    // empty, which brings back the full list.
                    SearchTextField(
                        Modifier.height(48.dp).fillMaxWidth().clip(RoundedCornerShape(50))
                            .background(MaterialTheme.colorScheme.background).height(48.dp),
                        Modifier.fillMaxSize(),
                        filterTextState.value,
                        { newValue ->
                            filterTextState.value = newValue
                            filteredItems = listOfItems.filter {
                                it.toString().contains(newValue.text, ignoreCase = true)
                            }.toMutableList()
                        },
                        stringResource(2131952655),
                        { filterTextState.value = TextFieldValue("") },
                        autoFocus = false,
                    )
                    // This shows both when nothing matches the query and when listOfItems itself
                    // is empty.
                    if (filteredItems.isEmpty()) {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Text(
                                text = stringResource(2131952702),
                                modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                                textAlign = TextAlign.Center,
                                style = BodyTextStyle.copy(color = EmptyStateTextColor, fontSize = 24.sp),
                            )
                        }
                    } else {
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth(),
                            contentPadding = PaddingValues(vertical = 4.dp),
                        ) {
                            // The highlight compares each item to payload with equals. Items are
                            // non-null, so a null payload highlights no row.
                            items(filteredItems) { item ->
                                Text(
                                    text = item.toString(),
                                    modifier = Modifier.fillMaxWidth().clickable { onItemSelected(item) }
                                        .padding(vertical = 12.dp),
                                    color = if (item == payload) MaterialTheme.colorScheme.primary else Color.Unspecified,
                                )
                            }
                        }
                    }
                }
                // The navigation-bar and keyboard insets lift this spacer, and with it the list
                // above, clear of the on-screen keyboard while it is open.
                Spacer(modifier = Modifier.navigationBarsPadding().imePadding().fillMaxWidth().height(16.dp))
            }
        }
    }
}

/*
 * Renders the wish-list screen. A Hilt-provided view model exposes a UI state flow that is
 * collected into Compose state, and its warranties list fills a lazy column of items inside the
 * app scaffold. When the state holds a selected item, a bottom sheet lists that item's warranty
 * options. Tapping an option sets a local changed flag and passes the choice to the view model.
 * Dismissing the sheet reports the item and that flag, then resets the flag. Two non-UI helpers
 * pack float bits into a Long and reject null provider results.
 */
package amazon.billing

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.text.AppColors
import app.text.AppTypography
import app.ui.content.AppTopBarForReusableScreen
import app.ui.content.ScaffoldContentBox
import app.ui.content.WishListItem
import bottomsheet.AppBottomSheet
import com.dralavel.account.presentation.viewmodel.WishListViewModel
import events.ObserveEvents
import gradient.createGradientBrush
import app.comparisons.AppScaffold
import model.BrandListModel
import model.WarrantyList
import model.WishListModel
import snackbar.SnackbarContainer

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WishListScreen(
    parentPaddingValues: PaddingValues,
    navigateUp: () -> Unit,
    navigateToProductDetails: (String, BrandListModel?, Boolean, String, String) -> Unit,
    navigateToHome: () -> Unit
) {
    val viewModel: WishListViewModel = hiltViewModel()
    val uiState by viewModel.uiState.collectAsState()
    // Records whether any warranty was tapped while the current sheet was open. It survives
    // recomposition and is cleared after each dismissal, so each new sheet starts from false.
    var isWarrantyChanged by remember { mutableStateOf(false) }
    // skipPartiallyExpanded makes the sheet open straight to full height, and confirmValueChange
    // returning true accepts every state change, including dismissal.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { true }
    )

    // One-off navigation events sent by the view model
    val onEvent: (WishListViewModel.Event) -> Unit = remember(navigateToProductDetails, navigateToHome) {
        { event ->
            when (event) {
                is WishListViewModel.Event.NavigateToProductDetails -> navigateToProductDetails(
                    event.sku,
                    event.brand,
                    event.fromWishList,
                    event.categoryId,
                    event.categoryName
                )
                is WishListViewModel.Event.NavigateToHome -> navigateToHome()
            }
        }
    }
    // The event handler above is remembered keyed on both navigation lambdas, so it is rebuilt
    // only when one of them changes.
    ObserveEvents(viewModel.events, onEvent)

    AppScaffold(
        parentPaddingValues = parentPaddingValues,
        topBar = {
            AppTopBarForReusableScreen(
                onBackClick = navigateUp,
                onHomeClick = navigateToHome
            )
        },
        content = {
            ScaffoldContentBox(
                isLoading = uiState.isLoading
            ) {
                WishListContent(
                    list = uiState.warranties
                )
            }
        }
    )

    // Passes the message's current value and the view model's dismiss function to the snackbar
    // container.
    SnackbarContainer(viewModel.snackbarMessage.value, viewModel::dismissSnackbar)

    // The sheet exists only while the state holds a selected item, so clearing that item removes
    // the sheet from composition.
    if (uiState.selectedItem != null) {
        // On dismiss, the view model receives the selected item and whether any warranty was
        // tapped. The flag is reset afterwards so it cannot carry over into the next opening.
        AppBottomSheet(
            sheetState = sheetState,
            onDismissRequest = {
                viewModel.closeWarrantySheet(uiState.selectedItem, isWarrantyChanged)
                isWarrantyChanged = false
            }
        ) {
            // A missing title or warranty list falls back to an empty string or an empty list, so
            // the section renders blank instead of failing.
            WarrantySection(
                title = uiState.selectedItem?.title.orEmpty(),
                list = uiState.selectedItem?.warranties.orEmpty(),
                changeWarranty = { warranty ->
                    isWarrantyChanged = true
                    viewModel.changeWarranty(warranty)
                }
            )
        }
    }
}

@Composable
fun WishListContent(
    list: List<WishListModel>
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 20.dp)
    ) {
        // Each wish-list model becomes one WishListItem. No key is given, so items are identified
        // by their position.
        items(list) { item ->
            WishListItem(item = item)
        }
    }
}

@Composable
fun WarrantySection(
    title: String,
    list: List<WarrantyList>,
    changeWarranty: (WarrantyList) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White, RectangleShape),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = title,
            style = AppTypography.Title.copy(color = AppColors.TitleText, fontSize = 13.sp)
        )

        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A null isSelected counts as not selected, which draws the underline in the
            // unselected colour.
            items(list) { item ->
                WarrantyView(
                    item = item,
                    onItemClick = changeWarranty,
                    isSelected = item.isSelected ?: false
                )
            }
        }
    }
}

/**
 * Draws a full-width 150 dp block filled with the gradient brush. The default
 * RoundedCornerShape(0) gives square corners, and clip runs before background, so a rounded shape
 * would also trim the gradient.
 */
@Composable
fun LoadingPlaceholder(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(0)
) {
    // Transparent container so the gradient background stays visible
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(150.dp)
            .clip(shape)
            .background(createGradientBrush()),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent)
    ) {}
}

@Composable
fun WarrantyView(
    item: WarrantyList,
    onItemClick: (WarrantyList) -> Unit,
    isSelected: Boolean
) {
    // Width of the column in pixels, updated after each layout. It starts at 0, so the first frame
    // draws a zero-width underline until the measured value triggers recomposition.
    var textWidth by remember { mutableStateOf(0) }

    // onGloballyPositioned follows padding, so the measured width excludes the 8 dp side padding.
    // clickable also comes after padding, so taps register only inside the padded area.
    Column(
        modifier = Modifier
            .padding(start = 8.dp, top = 16.dp, end = 8.dp)
            .onGloballyPositioned { textWidth = it.size.width }
            .clickable { onItemClick(item) },
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // A null label shows as empty text.
        Text(
            text = item.label ?: "",
            modifier = Modifier,
            style = AppTypography.Small.copy(color = MaterialTheme.colorScheme.scrim, fontSize = 12.sp)
        )

        // Underline as wide as the measured content above it
        HorizontalDivider(
            modifier = Modifier.width(with(LocalDensity.current) { textWidth.toDp() }),
            thickness = 2.dp,
            color = if (isSelected) AppColors.FlowStyle else AppColors.Unselected
        )
    }
}

// Packs the raw bits of two floats into the high and low 32 bits of a Long
fun packFloats(first: Float, second: Float): Long {
    // toRawBits keeps the exact bit pattern of the float, including NaN payloads, so no bits are
    // lost in packing.
    val high = first.toRawBits().toLong()
    val low = second.toRawBits().toLong()
    // The mask is needed because toLong sign-extends negative patterns. For example, -1.0f has the
    // bits 0xBF800000, which toLong turns into 0xFFFFFFFFBF800000. Without the mask, those high
    // ones would overwrite the first value. Sign extension in high is harmless because shl 32
    // pushes it out.
    return (high shl 32) or (low and 0xFFFFFFFFL)
}

fun checkNotNullFromProvides(instance: Any?) {
    // Any null instance throws a NullPointerException with a fixed message, and a non-null value
    // returns without effect.
    if (instance == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

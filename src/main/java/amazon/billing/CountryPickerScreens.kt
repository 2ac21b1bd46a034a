/*
 * Compose building blocks for choosing a delivery country, showing a product offer, listing
 * suggested items and picking add-on services, plus a MapView helper that puts a ComposeView in an
 * overlay. Only CountryPickerScreen holds state: it gets its view model through Hilt, renders that
 * model's uiState and turns list taps into ItemClick intents. Each event the model emits is handed
 * to backToMap. The other composables keep no state of their own: they draw what they are given
 * and report taps through their callbacks. overlayCompose reuses one container view, found by id,
 * for every overlay it adds.
 */
package amazon.billing

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.maps.MapView
import com.dralavel.main.R
import com.dralavel.main.deliveryaddress.presentation.viewmodel.CountryPickerViewModel
import app.countrypicker.ItemClick
import app.compose.CollectEvents as CollectEffect
import app.comparisons.AppScaffold
import components.AppButton
import java.io.Closeable
import maps.OverlayContainerView
import app.model.ProductOptionsModel
import app.catalog2.isSelected
import app.catalog.model.SimpleProductDetailsModel
import app.address.DeliveryAddressUiState
import theme.AccentColor
import theme.ActionIconTintColor
import theme.BackgroundColor
import theme.BodyTextStyle
import theme.CaptionTextStyle
import theme.HeadingTextStyle
import theme.IconTintColor
import theme.TextPrimaryColor
import theme.TextSecondaryColor
import theme.TitleTextStyle

@JvmField
var thread: Thread? = null

/**
 * Two back paths exist here: the system back gesture goes to handleBackPress, while the top bar's
 * back action calls navigateUp.
 */
@Composable
fun CountryPickerScreen(
    parentPaddingValues: PaddingValues,
    navigateUp: () -> Unit,
    backToMap: (Any) -> Unit,
    handleBackPress: () -> Unit,
) {
    // hiltViewModel ties the instance to the current ViewModelStoreOwner, so the same model and
    // its state survive recomposition.
    val countryPickerViewModel: CountryPickerViewModel = hiltViewModel()
    // Each new uiState value recomposes the readers below, so the list always shows the latest
    // state.
    val countryPickerViewState by countryPickerViewModel.uiState.collectAsState()

    // CollectEvents is imported under this alias; every emitted event object reaches backToMap
    // unchanged.
    CollectEffect(countryPickerViewModel.eventFlow) { backToMap(it) }
    // This handler overrides the default back behaviour only while this screen is in composition.
    BackHandler {
        handleBackPress()
    }
    AppScaffold(
        parentPaddingValues,
        topBar = {
            CountryPickerTopBar(navigateUp = navigateUp)
        },
    ) {
        // The tapped country goes back to the view model as an intent; the list changes only when
        // the model emits new state.
        CountryPickerList(viewState = countryPickerViewState) { country ->
            countryPickerViewModel.handleIntent(ItemClick(country))
        }
    }
}

/**
 * Header row: the title, with an optional back icon, sits on the left, and the current country's
 * flag and code sit on the right; the whole right cluster is one tap target for countryClick.
 */
@Composable
fun CountryPickerContent(
    viewState: DeliveryAddressUiState,
    showBack: Boolean,
    navigateUp: () -> Unit,
    countryClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .background(BackgroundColor)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.padding(start = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When showBack is false the icon is left out entirely, so the title moves to the
            // start of the inner row.
            if (showBack) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = null,
                    modifier = Modifier.clickable { navigateUp() }
                )
            }
            Text(
                text = stringResource(R.string.country_heading),
                style = TitleTextStyle.copy(color = TextPrimaryColor, fontSize = 18.sp),
            )
        }
        Row(
            modifier = Modifier.clickable { countryClick() },
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {


            // The flag is drawn only when both the country and its drawable id are non-null, since
            // painterResource needs a real resource id.
            viewState.country?.image?.let { countryImage -> painterResource(id = countryImage) }?.let { countryPainter ->
                Image(painter = countryPainter, contentDescription = null, modifier = Modifier.size(20.dp))
            }
            // The code comes from an exact, case-sensitive match on the name: "India" shows "IND"
            // and "Qatar" shows "QAT", while any name not listed shows an empty Text.
            viewState.country?.countryName?.let { countryName ->
                Text(text = if (countryName == "Srilanka") "LKA" else if (countryName == "India") "IND" else if (countryName == "Qatar") "QAT" else if (countryName == "Saudi Arabia") "SAU" else "", style = TitleTextStyle.copy(color = TextPrimaryColor, fontSize = 16.sp))
            }

        }
    }

}

/**
 * Modifier order sets the look here: the surface background covers the padded outer area, and the
 * clip comes after it, so only the inner tinted box has rounded corners.
 */
@Composable
fun ItemCard(
    item: SimpleProductDetailsModel,
) {
    Row(
        modifier = Modifier
            .padding(bottom = 12.dp)
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(vertical = 8.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color(0xFFF9E9EE))
            .padding(horizontal = 8.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(id = R.drawable.ic_compare_price_bg), contentDescription = null)
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
        ) {
            // The sentence is put together as start text, then a bold span in the secondary colour
            // holding the first highlight entry and its suffix, then the middle text with the
            // second entry, then the end text.
            Text(
                text = buildAnnotatedString {
                    append(stringResource(R.string.offer_text_start))
                    withStyle(SpanStyle(color = MaterialTheme.colorScheme.secondary, fontWeight = FontWeight.Bold)) {
                        // Indices 0 and 1 are both read, so a non-null highlight list needs at
                        // least two entries or get throws IndexOutOfBoundsException.
                        append(" " + item.highlight?.get(0) + " ")
                        append(stringResource(R.string.offer_text_highlight_suffix))
                    }
                    append(stringResource(R.string.offer_text_middle) + item.highlight?.get(1) + " ")
                    append(stringResource(R.string.offer_text_end))
                },
                style = CaptionTextStyle.copy(fontSize = 14.sp),
            )
        }
    }
}

/**
 * The row has two separate tap targets that pass the same value: the weighted left part calls
 * suggestedItemClicked and the trailing icon calls suggestedItemToFieldClicked.
 */
@Composable
fun SuggestedItemField(
    value: String,
    suggestedItemClicked: (String) -> Unit,
    suggestedItemToFieldClicked: (String) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this part only the width the icon leaves, so a long value is cut to one
        // ellipsized line instead of pushing the icon out.
        Row(
            modifier = Modifier
                .weight(1f)
                .clickable { suggestedItemClicked(value) },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(painter = painterResource(id = R.drawable.ic_location), contentDescription = null, tint = IconTintColor)
            Text(
                text = value,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = BodyTextStyle.copy(color = TextPrimaryColor, fontSize = 14.sp),
            )
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_add_item),
            contentDescription = null,
            modifier = Modifier.clickable { suggestedItemToFieldClicked(value) },
            tint = ActionIconTintColor
        )
    }
}

/**
 * The sheet is built only when at least one list has entries. Each section appears only if its own
 * list is non-empty, and ZeroContent is shown when both lists are null or empty.
 */
@Composable
fun ProductDetailsSheet(
    warrantyList: List<ProductOptionsModel>?,
    insuranceList: List<ProductOptionsModel>?,
    addressSummary: AddressSummary?,
    updateWarranty: (ProductOptionsModel) -> Unit,
    updateInstallation: (ProductOptionsModel) -> Unit,
    closeBottomSheet: () -> Unit,
    isContinue: () -> Unit
) {
    // Example: warrantyList null and insuranceList with one option gives the sheet with just the
    // installation section.
    if (!warrantyList.isNullOrEmpty() || !insuranceList.isNullOrEmpty()) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .fillMaxWidth()
                .wrapContentHeight()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // align(Alignment.End) moves only the close icon to the right edge; every other child
            // starts at the left.
            Icon(
                painter = painterResource(id = R.drawable.close),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 8.dp)
                    .align(Alignment.End)
                    .clickable { closeBottomSheet() }
            )
            Text(
                text = stringResource(R.string.additional_services),
                modifier = Modifier.padding(horizontal = 16.dp),
                maxLines = 2,
                style = HeadingTextStyle.copy(color = TextPrimaryColor, fontSize = 24.sp),
            )
            if (!warrantyList.isNullOrEmpty()) {
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    WarrantySection(stringResource(R.string.warranty_plan), warrantyList) { updateWarranty(it) }
                }
            }
            // insuranceList is shown under the installation heading, and its selections go to
            // updateInstallation.
            if (!insuranceList.isNullOrEmpty()) {
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    WarrantySection(stringResource(R.string.installation), insuranceList) { updateInstallation(it) }
                }
            }
            Row(
                modifier = Modifier
                    .shadow(16.dp)
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .weight(1f)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // When the summary or its amount is null the text reads "QAR 0.0"; a missing
                    // count is formatted as 0.
                    Text(
                        text = "QAR ${addressSummary?.amount ?: 0.0}",
                        modifier = Modifier.wrapContentWidth(),
                        maxLines = 1,
                        style = TitleTextStyle.copy(color = TextPrimaryColor, fontSize = 14.sp),
                    )
                    Text(
                        text = stringResource(R.string.total_items_count, addressSummary?.count ?: 0),
                        modifier = Modifier.wrapContentWidth(),
                        maxLines = 1,
                        style = CaptionTextStyle.copy(color = TextSecondaryColor, fontSize = 12.sp),
                    )
                }
                warrantyList?.filter { it.isSelected }
                insuranceList?.filter { it.isSelected }
                // The button is always enabled, so continuing does not depend on any option being
                // selected; both weighted children share the row width equally.
                AppButton(
                    text = stringResource(R.string.continue_label),
                    borderColor = MaterialTheme.colorScheme.secondary,
                    disabledColor = AccentColor,
                    backgroundColor = Color(0xFFC51F54),
                    textStyle = TitleTextStyle.copy(color = BackgroundColor, fontSize = 16.sp, lineHeight = 20.sp),
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp)
                        .wrapContentSize(),
                    enabled = true,
                    onClick = { isContinue() },
                )
            }
        }
    } else {
        ZeroContent()
    }

}

/**
 * Attaches composeView to a shared overlay container inside this MapView and makes its composition
 * a child of parentContext, so it inherits CompositionLocals from the caller's tree.
 */
fun MapView.overlayCompose(
    composeView: ComposeView,
    parentContext: CompositionContext
) {
    // findViewById searches this MapView and all its descendants, so a container added by an
    // earlier call is found again and not duplicated.
    var overlayContainer = findViewById<OverlayContainerView?>(R.id.compose_overlay_container)
    if (overlayContainer == null) {
        overlayContainer = OverlayContainerView(context).apply {
            id = R.id.compose_overlay_container
        }
        // The container is added only on the first call; later calls go straight to adding their
        // view to it.
        addView(overlayContainer)
    }
    overlayContainer.addView(composeView)
    // Setting the parent context links this view's composition to the caller's composition instead
    // of giving it a separate root.
    composeView.setParentCompositionContext(parentContext)
    // The handle is closed right away, which removes the view from the container again.
    Closeable { overlayContainer?.removeView(composeView) }.use { }
}

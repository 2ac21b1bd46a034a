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
import app.comparisons.AppScaffold as l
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

@Composable
fun CountryPickerScreen(
    parentPaddingValues: PaddingValues,
    navigateUp: () -> Unit,
    backToMap: (Any) -> Unit,
    handleBackPress: () -> Unit,
) {
    val countryPickerViewModel: CountryPickerViewModel = hiltViewModel()
    val countryPickerViewState by countryPickerViewModel.uiState.collectAsState()

    // Every effect the view model emits is passed straight to backToMap, and this screen does not
    // filter it.
    CollectEffect(countryPickerViewModel.eventFlow) { backToMap(it) }
    // System back goes to handleBackPress, while the top bar arrow uses navigateUp. The two exits
    // can behave differently.
    BackHandler {
        handleBackPress()
    }
    l(
        parentPaddingValues,
        topBar = {
            CountryPickerTopBar(navigateUp = navigateUp)
        },
    ) {
        CountryPickerList(viewState = countryPickerViewState) { country ->
            countryPickerViewModel.handleIntent(ItemClick(country))
        }
    }
}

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
            modifier = Modifier.clickable { },
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {


            // A country with no image resource shows no flag, and no placeholder takes its space.
            viewState.country?.image?.let { countryImage -> painterResource(id = countryImage) }?.let { countryPainter ->
                Image(painter = countryPainter, contentDescription = null, modifier = Modifier.size(20.dp))
            }
            // The code is chosen by exact, case-sensitive name match. Only the four listed names
            // get a code, so any other name, including "Sri Lanka" spelled with a space, shows
            // empty text. The flag still shows if present.
            viewState.country?.countryName?.let { countryName ->
                Text(text = if (countryName == "Srilanka") "LKA" else if (countryName == "India") "IND" else if (countryName == "Qatar") "QAT" else if (countryName == "Saudi Arabia") "SAU" else "", style = TitleTextStyle.copy(color = TextPrimaryColor, fontSize = 16.sp))
            }

        }
    }

}

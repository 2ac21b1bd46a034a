/*
 * Draws the country picker's two composables: a top bar whose back icon calls navigateUp, and a
 * lazy list of countries from the picker state. The list takes its state as Any? and shows nothing
 * when that is not a CountryPickerUiState or holds no countries. Each row reports its country
 * through onClick, and selection is left to the caller.
 */
package amazon.billing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.countrypicker.CountryPickerUiState
import com.dralavel.main.R
import com.dralavel.main.deliveryaddress.presentation.component.CountyItemModel
import theme.BackgroundColor
import theme.BodyTextStyle
import theme.TextPrimaryColor
import theme.TitleTextStyle

/** The country picker's top bar: back arrow (navigateUp) and the "Country" heading. */
@Composable
fun CountryPickerTopBar(navigateUp: () -> Unit) {
    // The 16dp spacing separates the back icon from the heading.
    Row(
        modifier = Modifier.background(BackgroundColor).fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the icon is clickable, not the whole bar. Its null contentDescription leaves it
        // unlabeled for screen readers.
        Icon(painter = painterResource(id = R.drawable.ic_back), contentDescription = null, modifier = Modifier.clickable { navigateUp() })
        Text(text = stringResource(R.string.country_heading), style = TitleTextStyle.copy(color = TextPrimaryColor, fontSize = 18.sp))
    }
}

/** The countries of the picker's state (CountryPickerUiState.countryList), each with its flag; a tap picks it. */
@Composable
fun CountryPickerList(viewState: Any?, onClick: (CountyItemModel) -> Unit) {
    // The safe cast and orEmpty turn a wrong state type or a null list into an empty list, so the
    // LazyColumn renders no rows instead of failing.
    val countries = (viewState as? CountryPickerUiState)?.countryList.orEmpty()
    LazyColumn(modifier = Modifier.fillMaxSize().background(BackgroundColor)) {
        // clickable sits before padding, so the whole padded row is the touch target and not just
        // its content.
        items(countries) { country ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onClick(country) }.padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // An image of 0 means no flag resource, so it is skipped; the name then starts at
                // the row's left padding.
                if (country.image != 0) {
                    Image(painter = painterResource(id = country.image), contentDescription = null, modifier = Modifier.size(24.dp))
                }
                Text(text = country.countryName, style = BodyTextStyle.copy(color = TextPrimaryColor, fontSize = 16.sp))
            }
            // A divider follows every row, the last one included.
            HorizontalDivider()
        }
    }
}

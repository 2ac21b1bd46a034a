/*
 * Pairs the load status of the country list with the countries the picker shows.
 */
package app.countrypicker

import status.LoadStatus
import com.dralavel.main.deliveryaddress.presentation.component.CountyItemModel

data class CountryPickerUiState(
        val contentViewState: LoadStatus,
        val countryList: List<CountyItemModel>,
)

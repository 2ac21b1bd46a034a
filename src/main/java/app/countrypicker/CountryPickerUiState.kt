package app.countrypicker

import status.LoadStatus as e_2
import com.dralavel.main.deliveryaddress.presentation.component.CountyItemModel

/**
 * The state is immutable, so changes need copy() with a new view state or list.
 */
data class CountryPickerUiState(
        val contentViewState: e_2,
        val countryList: List<CountyItemModel>,
)

package app.address

import android.location.Address
import com.dralavel.main.deliveryaddress.presentation.component.CountyItemModel
import androidx.compose.ui.text.input.TextFieldValue as TextValue

/**
 * Addresses may be null as a whole; autofill entries individually.
 */
data class DeliveryAddressSearchUiState(
    val addresses: List<Address>?,
    val permissionGranted: Boolean?,
    val searchFieldValue: TextValue,
    val locationAutoFill: List<CountyItemModel?>,
)

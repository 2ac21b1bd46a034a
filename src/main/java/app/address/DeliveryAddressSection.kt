package app.address

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.IconInfoRow
import com.dralavel.com.R

/** The order summary's delivery address section (home delivery): its pin and title. */
@Composable
fun DeliveryAddressSection() {
    IconInfoRow(R.drawable.map_pin_icon, stringResource(R.string.delivery_address), Modifier.padding(horizontal = 16.dp))
}

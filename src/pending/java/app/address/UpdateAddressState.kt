/*
 * Applies one snapshot of the delivery address state according to its load status. On ApiError it
 * logs and shows a toast, and Off does nothing. When the status is On, it first forwards any given
 * coordinate as SetCoordinateFromSearch. It then writes the first geocoded address into the
 * caller-owned locality and addressDetails states. Those MutableState holders are changed in
 * place, so the caller sees the new values directly.
 */
package app.address

import android.content.Context
import android.widget.Toast
import com.google.android.gms.maps.model.LatLng
import logging.LoggerHolder
import runtime.MutableState
import uistate.ApiError
import uistate.Off
import uistate.On

class UpdateAddressState(
    private val state: DeliveryAddressUiState,
    private val context: Context,
    private val latLng: LatLng?,
    private val onLocationSelected: (DeliveryAddressAction) -> Unit,
    private val isFetchingLocation: MutableState<Boolean>,
    private val locality: MutableState<String>,
    private val addressDetails: MutableState<String>
) {
    fun update() {
        when(state.contentViewState) {
            is ApiError -> {
                LoggerHolder.logger.log("error visibilityy" )
                Toast.makeText(context, "no internet connection", Toast.LENGTH_SHORT).show()
            }
            On -> {
                isFetchingLocation.value =true
                LoggerHolder.logger.log("error visibilityy $latLng" )
                latLng?.let { onLocationSelected(SetCoordinateFromSearch(it)) }
                if (isFetchingLocation.value) {
                    // A null address list leaves locality and addressDetails unchanged, while an
                    // empty list sets placeholder text.
                    state.addresses?.let {
                        if (it.isNotEmpty()) {
                            val address = it[0]
                            var details = ""
                            // Each line is followed by a comma, so the lines "A" and "B" give
                            // "A,B,". When the address has no lines, the range is empty and
                            // details stays "".
                            for (i in 0..address.maxAddressLineIndex) {
                                details += address.getAddressLine(i) + ","
                            }
                            // Only the first address is read. The local val hides the property,
                            // which is why the next line needs this.locality, and a null locality
                            // becomes "Unknown location".
                            val locality = address.locality
                            this.locality.value = locality ?: "Unknown location"
                            addressDetails.value = details
                        } else {
                            locality.value = "Unknown location"
                            addressDetails.value = "No details available"
                        }
                    }
                }
            }
            Off -> {

            }
        }


    }
}

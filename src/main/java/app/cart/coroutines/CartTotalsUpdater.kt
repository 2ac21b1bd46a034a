/*
 * Applies a loaded options result to the cart screen state. On success it marks the warranty and
 * installation entries whose ids match the constructor ids and adds up the prices of the selected
 * entries. It then writes both lists and the add-on price data into the view model's uiState in
 * one update. An error result leaves the state unchanged.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.model.CartCustomizableOptionsModel
import amazon.billing.AddOnPriceData
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import com.dralavel.cart.presentation.viewmodel.copy
import com.dralavel.cart.presentation.viewmodel.isSelected
import kotlinx.coroutines.flow.update

internal class CartTotalsUpdater(
    private val viewModel: CartViewModel,
    private val warrantyId: String?,
    private val installationId: String?,
) {
    suspend operator fun invoke(state: Result2<CartCustomizableOptionsModel?>) {
        when (state) {
            is FlowSuccess -> {
                val data = state.data

                val updatedWarranty = data?.extendedWarrantyList?.map {
                    // Non-blank ids are parsed with toInt(), so a non-numeric one throws; every entry is
                    // re-marked, clearing any earlier selection.
                    if (!warrantyId.isNullOrBlank() && it.id == warrantyId.toInt())
                        it.copy(isSelected = true)
                    else
                        it.copy(isSelected = false)
                }
                val updatedInstallation = data?.installationList?.map {
                    if (!installationId.isNullOrBlank() && it.id == installationId.toInt())
                        it.copy(isSelected = true)
                    else
                        it.copy(isSelected = false)
                }
                // Each list adds the price of its first selected entry, and a missing list or no
                // selected entry adds 0.0; for example a selected installation at 50.0 and no
                // warranty match give 50.0.
                val grandTotal =  (updatedInstallation?.find{ it.isSelected }?.price ?: 0.0) +  (updatedWarranty?.find{ it.isSelected }?.price ?: 0.0)

                // The add-on count inside the copy is 2 only when both ids are non-blank, and 1
                // otherwise.
                viewModel.uiState.update {
                    it.copy(
                        warrantyList = updatedWarranty,
                        installationList = updatedInstallation,
                        addOnPriceData = AddOnPriceData((if(!warrantyId.isNullOrBlank() && !installationId.isNullOrBlank()) 2 else 1),grandTotal)
                        )
                }
            }

            is FlowError -> Unit
        }
    }
}

/*
 * Handles the customizable-options result fetched for a product. If neither a warranty list nor an
 * installation list comes back, control falls back to handleSelection with the stored index and
 * page. Otherwise a copy of the state's updatedItem carrying both lists is wrapped in a
 * ListingPopupModel and stored as expressDeliveryData.
 */
package app.home.presentation

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.model.CartCustomizableOptionsModel
import app.model.ProductModel
import app.product.coroutines.ListingPopupModel
import com.dralavel.main.home.presentation.viewmodel.HomeViewModel
import kotlinx.coroutines.flow.update

class ApplyFetchedDataLambda(
    private val viewModel: HomeViewModel,
    private val page: ProductModel,
    private val index: Int
) {
    suspend fun apply(item: Result2<*>) {
        if (item is FlowError) return
        if (item is FlowSuccess) {
            // Null data leaves both lists null, which routes to handleSelection below.
            val data = item.data as CartCustomizableOptionsModel?
            var copy: ProductModel? = null
            val warranty = data?.extendedWarrantyList
            val install = data?.installationList
            if (warranty != null || install != null) {
                val current = viewModel._uiState.value
                current.updatedItem?.let {
                    // A list that came back null is copied as null, so a result with only an
                    // installation list clears the item's warranty list.
                    copy = it.copy(extendedWarrantyList = warranty, installationList = install)
                }
            }
            // Prices of the selected options are read but not used.
            install?.firstOrNull { it.selected }?.price
            warranty?.firstOrNull { it.selected }?.price
            if (warranty == null && install == null) {
                viewModel.handleSelection(index, page)
            } else {
                // If updatedItem was null, copy stays null, so popup is null and
                // expressDeliveryData is cleared. The stored index is passed as updatedQuantity.
                val popup = copy?.let {
                    ListingPopupModel(
                        productItem = it,
                        warrantyList = it.extendedWarrantyList,
                        installationList = it.installationList,
                        updatedQuantity = index,
                        addOnPriceData = null
                    )
                }
                viewModel._uiState.update {
                    it.copy(expressDeliveryData = popup)
                }
            }
        } else {
            return
        }
    }
}

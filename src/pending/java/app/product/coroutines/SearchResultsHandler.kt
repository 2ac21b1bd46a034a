/*
 * Handles a cart customizable options result for a search item. On success it either publishes the
 * warranty and installation lists into uiState as a ListingPopupModel or asks the view model to
 * retry for the page and product given at construction.
 */
package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.model.CartCustomizableOptionsModel
import app.model.ProductModel
import com.dralavel.product.presentation.viewmodel.SearchViewModel

/**
 * Sepet seçenekleri sonucunu işler. Başarıda garanti/kurulum listeleri
 * boşsa retry çağrılır; değilse güncellenen ürünle bir ListingPopupModel
 * oluşturulup state'teki suggestedContentModel alanına yazılır.
 */
internal class SearchResultsHandler(
    private val viewModel: SearchViewModel,
    private val index: ProductModel,
    private val page: Int
) {

    suspend operator fun invoke(controlResult: Result2) {
        // Only FlowSuccess is handled, so error results leave the state untouched.
        if (controlResult !is FlowError && controlResult is FlowSuccess) {
            // The data may be null. Both lists are then null and the retry branch runs; a non-null
            // value of another type makes the cast throw.
            val cartCustomizableOptionsModel = controlResult.data as CartCustomizableOptionsModel?
            val extendedWarrantyList = cartCustomizableOptionsModel?.extendedWarrantyList
            val installationList = cartCustomizableOptionsModel?.installationList
            val selectedContent = viewModel.uiState.value.updatedItem
            // listingPopupModel is null when uiState has no updatedItem. In that case
            // suggestedContentModel below is set to null instead of a popup.
            val listingPopupModel = selectedContent?.copy(
                extendedWarrantyList = extendedWarrantyList,
                installationList = installationList
            )

            val updatedInstallation =
                installationList?.firstOrNull { it.selected }?.price
            val updatedWarranty =
                extendedWarrantyList?.firstOrNull { it.selected }?.price

            // An empty but non-null list still counts as present, so retry runs only when both
            // lists are null.
            if (extendedWarrantyList != null || installationList != null) {
                val uiState = viewModel.uiState
                do {
                    val previous = uiState.value
                } while (!uiState.compareAndSet(
                        previous,
                        previous.copy(
                            suggestedContentModel = if (listingPopupModel != null)
                                ListingPopupModel(
                                    listingPopupModel,
                                    extendedWarrantyList,
                                    installationList,
                                    page,
                                    null
                                )
                            else
                                null
                        )
                    ))
            } else {
                // Retries with the page and product passed to the constructor.
                viewModel.retry(page, index)
            }
        }
    }
}

/*
 * Turns each debounced cart-quantity change from the promotion page into a cart task launched in
 * the view model's scope. changeTypeOf picks add, remove or update from the new quantity and the
 * product's apiCount. Before an add, the warranty list and then the installation list are checked.
 * If either list is non-empty with nothing selected, popUpShown on uiState is set to a prompt and
 * no task is launched. Otherwise the selected options are collected in that order and passed to
 * PromotionAddToCartTask.
 */
package app.home.presentation

import androidx.lifecycle.viewModelScope
import app.product.coroutines.CartChangeType
import app.product.coroutines.CartCountUpdateModel
import app.product.coroutines.PromotionAddToCartTask
import app.product.coroutines.ListingPopupModel as PromotionOptionsPrompt
import app.product.coroutines.PromotionRemoveFromCartTask
import app.product.coroutines.PromotionUpdateCartTask
import app.ui7.ValueHelpers
import com.apollographql.apollo3.api.Optional
import com.dralavel.product.presentation.viewmodel.PromotionViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

/** The promotion page's debounced cart-quantity changes (HomeEventCollector's PromotionViewModel branch): an add first asks for a missing warranty or installation choice. */
class PromotionCartCollector(private val viewModel: PromotionViewModel) : FlowCollector<Any?> {
    /**
     * The value is cast to CartCountUpdateModel, so any other type emitted here throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        val event = value as CartCountUpdateModel
        val product = event.product
        // For example, quantity 0 gives REMOVE, quantity 2 with apiCount 0 gives ADD, and quantity
        // 2 with apiCount 3 or null gives UPDATE.
        val changeType = changeTypeOf(event.updatedQuantity, product)
        when (changeType) {
            CartChangeType.ADD -> {
                val extendedWarrantyItem = product.extendedWarrantyList?.find { it.selected }
                val installationProductItem = product.installationList?.find { it.selected }
                val selectedOptions = ArrayList<Any>()
                val uiState = viewModel.uiState
                val updatedQuantity = event.updatedQuantity
                // A null or empty warranty list needs no choice, so this block is skipped and adds
                // nothing to selectedOptions.
                if (!product.extendedWarrantyList.isNullOrEmpty()) {
                    // a warranty must be chosen before adding
                    if (extendedWarrantyItem == null) {
                        uiState.update {
                            it.copy(
                                popUpShown = PromotionOptionsPrompt(
                                    product,
                                    product.extendedWarrantyList,
                                    product.installationList,
                                    updatedQuantity,
                                    null
                                ),
                                warrantyList = product.extendedWarrantyList,
                                installationList = product.installationList
                            )
                        }
                        // Leaving here launches nothing; the requested quantity goes along in the
                        // prompt model so it can be used once a choice is made.
                        return
                    }
                    val id = extendedWarrantyItem.id.toString()
                    val parentId = extendedWarrantyItem.parentId
                    ValueHelpers.addSelectedOption(Optional.Present(parentId), id, selectedOptions)
                }
                // This is reached only after the warranty check has passed. Both checks build the
                // same prompt, listing both lists.
                if (!product.installationList.isNullOrEmpty()) {
                    // an installation option must be chosen before adding
                    if (installationProductItem == null) {
                        uiState.update {
                            it.copy(
                                popUpShown = PromotionOptionsPrompt(
                                    product,
                                    product.extendedWarrantyList,
                                    product.installationList,
                                    updatedQuantity,
                                    null
                                ),
                                warrantyList = product.extendedWarrantyList,
                                installationList = product.installationList
                            )
                        }
                        return
                    }
                    val id = installationProductItem.id.toString()
                    val parentId = installationProductItem.parentId
                    ValueHelpers.addSelectedOption(Optional.Present(parentId), id, selectedOptions)
                }
                // selectedOptions holds the warranty entry, then the installation entry, as
                // addSelectedOption wrote them, with each parentId wrapped in Optional.Present.
                viewModel.viewModelScope.launch(
                    block = PromotionAddToCartTask(viewModel, product, selectedOptions, updatedQuantity)
                )
            }
            CartChangeType.REMOVE ->
                viewModel.viewModelScope.launch(block = PromotionRemoveFromCartTask(viewModel, product))
            // Quantities below zero also land here, since changeTypeOf returns UPDATE for them.
            CartChangeType.UPDATE ->
                viewModel.viewModelScope.launch(
                    block = PromotionUpdateCartTask(viewModel, product, event.updatedQuantity)
                )
        }
    }
}

/*
 * Applies a product details result to the view model's uiState in two compare-and-set passes. An
 * error is cast to ErrorInfo and handed to setError. A success is cast to WarrantyDetail and
 * copied into the state with the selected variant, its images, specifications and stock options,
 * the product items, and LoadedStatus. The second pass marks each configuration item ACTIVE or
 * INACTIVE from the nonExistentAttributes of the selected items, then writes the option list back.
 */
package app.product.coroutines

import app.catalog.model.ProductType
import app.catalog.model.WarrantyDetail
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.caldavel.ItemStatus
import app.status.LoadedStatus
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel

/**
 * Ürün detay sonucunu işler: hata ise hatayı view model'e iletir; başarıda
 * seçili varyantı ve detayları state'e yazar, ardından configurationOptions
 * öğelerinin durumunu seçili öğelerin nonExistentAttributes listesine göre ayarlar.
 */
internal class ProductDetailsResultHandler(
    private val viewModel: ProductDetailsViewModel
) {

    suspend operator fun invoke(state: Result2) {
        // Result2 values that are neither FlowError nor FlowSuccess fall through both branches and
        // change nothing.
        if (state is FlowError) {
            val error = state.error as ErrorInfo
            viewModel.setError(error)
        } else if (state is FlowSuccess) {
            val uiState = viewModel.uiState
            // The copy is rebuilt from the newest value on every try, and compareAndSet repeats
            // the loop whenever another writer replaced uiState between the read and the write.
            do {
                val currentState = uiState.value
                val details = state.data as WarrantyDetail
                val updatedState = if (details.type == ProductType.SIMPLE_PRODUCT) {
                    // A simple product always takes the first variant, which is null when variants
                    // is null or empty. In that case images and specifications are null and
                    // stockOptions is an empty list.
                    val selectedVariant = details.variants?.getOrNull(0)
                    val images = details.variants?.getOrNull(0)?.images
                    val specifications = details.variants?.getOrNull(0)?.specifications
                    val productItems = details.productItems
                    val stockOptions =
                        details.variants?.getOrNull(0)?.stockInfo?.options?.toList() ?: emptyList()
                    currentState.copy(
                        selectedVariant = selectedVariant,
                        warrantyDetail = details,
                        images = images,
                        specifications = specifications,
                        productItems = productItems,
                        onWishlistItemIdChange = LoadedStatus,
                        stockOptions = stockOptions
                    )
                } else {
                    // Seçili özellik değerleriyle eşleşen ilk varyant
                    val selectedVariant = details.variants?.firstOrNull { variant ->
                        variant.optionValues?.get(0).toString() ==
                            details.selectedAttributes?.map { it.value.toString() }.toString()
                    }
                    // The variant match above compares the text of a variant's first option value
                    // with the bracketed text of the selected attribute values. For example,
                    // values Red and M give "[Red, M]". When no variant matches, selectedVariant,
                    // images and specifications are null and stockOptions is empty.
                    val configurationOptions = details.configurationOptions
                    val images = selectedVariant?.images
                    val specifications = selectedVariant?.specifications
                    val productItems = details.productItems
                    val stockOptions =
                        selectedVariant?.stockInfo?.options?.toList() ?: emptyList()
                    currentState.copy(
                        selectedVariant = selectedVariant,
                        warrantyDetail = details,
                        configurationOptions = configurationOptions,
                        images = images,
                        specifications = specifications,
                        productItems = productItems,
                        onWishlistItemIdChange = LoadedStatus,
                        stockOptions = stockOptions
                    )
                }
            } while (!uiState.compareAndSet(currentState, updatedState))
            // This second pass reads whatever state the loop above stored, including any
            // configurationOptions kept from the earlier state.
            val uiStateAfter = viewModel.uiState
            val options = uiStateAfter.value.configurationOptions
            // A null or empty option list skips the whole status pass.
            if (options != null && !options.isEmpty()) {
                val configurationList = uiStateAfter.value.configurationOptions
                // Gathers every item of every option, keeps those with selected == true, and
                // merges their nonExistentAttributes without duplicates. For example, selected
                // items listing [3, 5] and [5, 7] give [3, 5, 7].
                val nonExistent = uiStateAfter.value.configurationOptions
                    ?.map { cfg ->
                        cfg.configurationItems.orEmpty()
                    }?.flatten()?.filter { it.selected == true }
                    ?.map { it.nonExistentAttributes.orEmpty() }
                    ?.flatten()
                    ?.distinct()

                configurationList?.forEach { cfg ->
                    cfg.configurationItems?.forEach { item ->
                        val isUnavailable = nonExistent?.contains(item.valueIndex) == true
                        // The status is set in place on item objects that the current state
                        // already references. An item whose valueIndex is in the merged list
                        // becomes INACTIVE; a null list counts as not containing it, so the item
                        // becomes ACTIVE.
                        item.status = if (isUnavailable) ItemStatus.INACTIVE else ItemStatus.ACTIVE
                    }
                }
                configurationList?.forEach { cfg ->
                    cfg.configurationItems?.forEach { item ->
                        val isUnavailable = nonExistent?.contains(item.valueIndex) == true
                        item.status = if (isUnavailable) ItemStatus.INACTIVE else ItemStatus.ACTIVE
                    }
                }
                // Stores the list with the updated statuses through a copy, retrying if uiState
                // changed between the read and the write.
                do {
                    val updatedState = uiStateAfter.value
                } while (!uiStateAfter.compareAndSet(
                        updatedState,
                        updatedState.copy(configurationOptions = configurationList)
                    ))
            }
        }
    }

}

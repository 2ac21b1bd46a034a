package com.dralavel.remote.product.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SearchSuggestionsDto(
    val data: DataDto? = null,
    val message: String? = null,
    val status: Boolean? = null
) {
    /**
     * Lists are typed with nullable elements, so a JSON null inside an array decodes as a null
     * entry instead of failing the whole response. Callers must skip or handle those nulls.
     */
    @Keep
    @Serializable
    data class DataDto(
        val category: List<String?>? = null,
        val products: List<ProductDto?>? = null,
        val suggestionSentance: List<String?>? = null
    ) {
        @Keep
        @Serializable
        data class ProductDto(
            val additionalCategories: List<String?>? = null,
            val apertureRange: String? = null,
            val aspectRatio: String? = null,
            val attributes: AttributesDto? = null,
            val batteryCapacityMAh: String? = null,
            val batteryPackType: String? = null,
            val bespokeDesign: String? = null,
            val brand: String? = null,
            val cAPACITYCoolingBtuhW: String? = null,
            val cameraMegapixel: String? = null,
            val cameraType: String? = null,
            val capacityLiter: String? = null,
            val category: String? = null,
            val categoryIds: List<String?>? = null,
            val color: String? = null,
            val compatibleOS: String? = null,
            val connectivity: String? = null,
            val createdAt: String? = null,
            val department: String? = null,
            val digitalCameraLensType: String? = null,
            val discountPercentage: String? = null,
            val dishwasherInstallation: String? = null,
            val display: String? = null,
            val displaySize: String? = null,
            val dryerCapacity: String? = null,
            val dustCapacity: String? = null,
            val featureAttributes: List<String?>? = null,
            val filmFormat: String? = null,
            val filmType: String? = null,
            val filterSize: String? = null,
            val focalLengthRange: String? = null,
            val graphics: String? = null,
            val id: String? = null,
            val imageLink: String? = null,
            val inStock: Boolean? = null,
            val installationType: String? = null,
            val length: String? = null,
            val lensType: String? = null,
            val maxPrice: Double? = null,
            val maxScreenSizeInch: String? = null,
            val minPrice: Double? = null,
            val mobileRAM: String? = null,
            val modelName: String? = null,
            val motorType: String? = null,
            val operatingSystem: String? = null,
            val price: Double? = null,
            val printerType: String? = null,
            val processor: String? = null,
            val processorType: String? = null,
            val productCategory: String? = null,
            val productTags: String? = null,
            val productType: String? = null,
            val rAM: String? = null,
            val refreshRate: String? = null,
            val resolution: String? = null,
            val salePrice: Double? = null,
            val screenSize: String? = null,
            val screenSizeInch: String? = null,
            val sensorSizeType: String? = null,
            val series: String? = null,
            val sku: String? = null,
            val smallimageLink: String? = null,
            val status: Double? = null,
            val storage: String? = null,
            val tVHDMIPorts: String? = null,
            val title: String? = null,
            val tonnage: String? = null,
            val type: String? = null,
            val url: String? = null,
            val urlKey: String? = null,
            val usage: String? = null,
            val vacuumType: String? = null,
            val washingCapacity: String? = null,
            val watchConnectivity: String? = null,
            val watts: String? = null,
            val wifiSmartAIConnectivity: String? = null
        ) {
            // These three values are decoded separately from the same-named fields on the product,
            // and nothing here reconciles them.
            @Keep
            @Serializable
            data class AttributesDto(
                val brand: String? = null,
                val productCategory: String? = null,
                val productType: String? = null
            )
        }
    }
}

/*
 * Describes the JSON of a search-suggestions response as kotlinx.serialization classes nested four
 * levels deep: an envelope holds a data block, which holds category strings, suggestion sentences
 * and product records, and each product may hold a small attributes object. Every property is
 * nullable and defaults to null, so any key missing from the JSON decodes to null instead of
 * failing. @Keep stops Android code shrinking from removing or renaming these classes. Whether
 * extra JSON keys are accepted depends on the Json instance that decodes them, not on these
 * classes.
 */
package com.dralavel.remote.product.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Top-level envelope. Because all three properties default to null, an input of {} decodes to
 * SearchSuggestionsDto(null, null, null). Callers therefore have to check status, message and data
 * for null themselves.
 */
@Keep
@Serializable
data class SearchSuggestionsDto(
    val data: DataDto? = null,
    val message: String? = null,
    val status: Boolean? = null
) {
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
            @SerialName("Aperture Range")
            val apertureRange: String? = null,
            @SerialName("Aspect Ratio")
            val aspectRatio: String? = null,
            val attributes: AttributesDto? = null,
            @SerialName("Battery Capacity (mAh)")
            val batteryCapacityMAh: String? = null,
            @SerialName("battery_pack_type")
            val batteryPackType: String? = null,
            @SerialName("Bespoke Design")
            val bespokeDesign: String? = null,
            @SerialName("Brand")
            val brand: String? = null,
            @SerialName("CAPACITY (Cooling, Btu/hW)")
            val cAPACITYCoolingBtuhW: String? = null,
            @SerialName("Camera Megapixel")
            val cameraMegapixel: String? = null,
            @SerialName("Camera Type")
            val cameraType: String? = null,
            @SerialName("Capacity (Liter)")
            val capacityLiter: String? = null,
            @SerialName("Category")
            val category: String? = null,
            @SerialName("category_ids")
            val categoryIds: List<String?>? = null,
            @SerialName("Color")
            val color: String? = null,
            @SerialName("Compatible OS")
            val compatibleOS: String? = null,
            @SerialName("Connectivity")
            val connectivity: String? = null,
            @SerialName("created_at")
            val createdAt: String? = null,
            val department: String? = null,
            @SerialName("digital_camera_lens_type")
            val digitalCameraLensType: String? = null,
            @SerialName("discount_percentage")
            val discountPercentage: String? = null,
            @SerialName("Dishwasher Installation")
            val dishwasherInstallation: String? = null,
            @SerialName("Display")
            val display: String? = null,
            @SerialName("Display Size")
            val displaySize: String? = null,
            @SerialName("Dryer Capacity")
            val dryerCapacity: String? = null,
            @SerialName("Dust Capacity")
            val dustCapacity: String? = null,
            @SerialName("feature_attributes")
            val featureAttributes: List<String?>? = null,
            @SerialName("Film Format")
            val filmFormat: String? = null,
            @SerialName("film_type")
            val filmType: String? = null,
            @SerialName("Filter Size")
            val filterSize: String? = null,
            @SerialName("Focal Length Range")
            val focalLengthRange: String? = null,
            @SerialName("Graphics")
            val graphics: String? = null,
            val id: String? = null,
            @SerialName("image_link")
            val imageLink: String? = null,
            @SerialName("in_stock")
            val inStock: Boolean? = null,
            @SerialName("Installation Type")
            val installationType: String? = null,
            @SerialName("Length")
            val length: String? = null,
            @SerialName("Lens Type")
            val lensType: String? = null,
            val maxPrice: Double? = null,
            @SerialName("Max. screen size (inch)")
            val maxScreenSizeInch: String? = null,
            val minPrice: Double? = null,
            @SerialName("Mobile RAM")
            val mobileRAM: String? = null,
            @SerialName("Model Name")
            val modelName: String? = null,
            @SerialName("Motor Type")
            val motorType: String? = null,
            @SerialName("Operating System")
            val operatingSystem: String? = null,
            val price: Double? = null,
            @SerialName("printer_type")
            val printerType: String? = null,
            @SerialName("Processor")
            val processor: String? = null,
            @SerialName("Processor Type")
            val processorType: String? = null,
            @SerialName("product_category")
            val productCategory: String? = null,
            @SerialName("Product Tags")
            val productTags: String? = null,
            @SerialName("Product Type")
            val productType: String? = null,
            @SerialName("RAM")
            val rAM: String? = null,
            @SerialName("Refresh Rate")
            val refreshRate: String? = null,
            @SerialName("Resolution")
            val resolution: String? = null,
            @SerialName("sale_price")
            val salePrice: Double? = null,
            @SerialName("Screen Size")
            val screenSize: String? = null,
            @SerialName("Screen size (inch)")
            val screenSizeInch: String? = null,
            @SerialName("Sensor Size & Type")
            val sensorSizeType: String? = null,
            @SerialName("Series")
            val series: String? = null,
            val sku: String? = null,
            @SerialName("smallimage_link")
            val smallimageLink: String? = null,
            val status: Double? = null,
            @SerialName("Storage")
            val storage: String? = null,
            @SerialName("TV HDMI Ports")
            val tVHDMIPorts: String? = null,
            val title: String? = null,
            @SerialName("Tonnage")
            val tonnage: String? = null,
            @SerialName("Type")
            val type: String? = null,
            val url: String? = null,
            @SerialName("url_key")
            val urlKey: String? = null,
            @SerialName("Usage")
            val usage: String? = null,
            @SerialName("Vacuum Type")
            val vacuumType: String? = null,
            @SerialName("Washing Capacity")
            val washingCapacity: String? = null,
            @SerialName("Watch Connectivity")
            val watchConnectivity: String? = null,
            @SerialName("Watts")
            val watts: String? = null,
            @SerialName("Wifi / Smart AI Connectivity")
            val wifiSmartAIConnectivity: String? = null
        ) {
            // None of these fields has @SerialName, so this nested object is read with the
            // camelCase keys brand, productCategory and productType. The outer product reads its
            // own values from different keys, "Brand" and "product_category". Each source is
            // decoded separately, and nothing here keeps the two in agreement.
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

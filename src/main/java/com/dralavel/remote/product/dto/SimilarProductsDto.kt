/*
 * Holds the decoded JSON body of a product-list response for kotlinx.serialization: an outer
 * envelope with a status flag, a message and a list of product entries. Each entry is a flat
 * record of optional specification fields plus one nested attributes object. Decoding runs from
 * SimilarProductsDto down to DataDto and then AttributesDto; the classes only carry values, so
 * they share no state and need no call order. Every property is nullable with a null default, so a
 * key missing from the JSON decodes to null instead of raising an error.
 */
package com.dralavel.remote.product.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SimilarProductsDto(
    val data: List<DataDto?>? = null,
    val message: String? = null,
    val status: Boolean? = null
) {
    @Keep
    @Serializable
    data class DataDto(
        @SerialName("additional_categories")
        val additionalCategories: List<String?>? = null,
        @SerialName("aperture_range")
        val apertureRange: String? = null,
        @SerialName("aspect_ratio")
        val aspectRatio: String? = null,
        @SerialName("attributes")
        val attributes: AttributesDto? = null,
        @SerialName("battery_capacity_mah")
        val batteryCapacityMAh: Int? = null,
        @SerialName("battery_pack_type")
        val batteryPackType: String? = null,
        @SerialName("BESPOKE_Design")
        val bespokeDesign: String? = null,
        val brand: String? = null,
        @SerialName("C_APACITY_Cooling_Btu_h_W")
        val cAPACITYCoolingBtuhW: Int? = null,
        @SerialName("camera_megapixel")
        val cameraMegapixel: String? = null,
        @SerialName("camera_type")
        val cameraType: String? = null,
        @SerialName("capacity_liter")
        val capacityLiter: Int? = null,
        val category: String? = null,
        @SerialName("category__ids")
        val categoryIds: List<String?>? = null,
        val color: String? = null,
        @SerialName("compatible_os")
        val compatibleOS: String? = null,
        val connectivity: String? = null,
        @SerialName("created_at")
        val createdAt: String? = null,
        val department: String? = null,
        @SerialName("digital_camera_lens_type")
        val digitalCameraLensType: String? = null,
        @SerialName("discount_percentage")
        val discountPercentage: Double? = null,
        @SerialName("dishwasher_installation")
        val dishwasherInstallation: String? = null,
        val display: String? = null,
        @SerialName("display_size")
        val displaySize: String? = null,
        @SerialName("dryer_capacity")
        val dryerCapacity: String? = null,
        @SerialName("dust_capacity")
        val dustCapacity: String? = null,
        @SerialName("feature_attributes")
        val featureAttributes: List<String?>? = null,
        @SerialName("film_format")
        val filmFormat: String? = null,
        @SerialName("film_type")
        val filmType: String? = null,
        val stockStatus: String? = null,
        @SerialName("filter_size")
        val filterSize: String? = null,
        @SerialName("focal_length_range")
        val focalLengthRange: String? = null,
        val graphics: String? = null,
        val id: String? = null,
        @SerialName("image_link")
        val imageLink: String? = null,
        @SerialName("in_stock")
        val inStock: Boolean? = null,
        @SerialName("installation_type")
        val installationType: String? = null,
        @SerialName("jumbo_delivery")
        val jumboDelivery: String? = null,
        val length: String? = null,
        @SerialName("lens_type")
        val lensType: String? = null,
        @SerialName("max_price")
        val maxPrice: Int? = null,
        @SerialName("max_screen_size_inch")
        val maxScreenSizeInch: Int? = null,
        @SerialName("min_price")
        val minPrice: Int? = null,
        @SerialName("mobile_RAM")
        val mobileRAM: String? = null,
        @SerialName("model_name")
        val modelName: String? = null,
        @SerialName("motor_type")
        val motorType: String? = null,
        @SerialName("operating_system")
        val operatingSystem: String? = null,
        val price: Double? = null,
        @SerialName("printer_type")
        val printerType: String? = null,
        val processor: String? = null,
        @SerialName("processor_type")
        val processorType: String? = null,
        @SerialName("product_category")
        val productCategory: String? = null,
        @SerialName("product_tags")
        val productTags: String? = null,
        @SerialName("product_type")
        val productType: String? = null,
        @SerialName("R_AM")
        val rAM: String? = null,
        @SerialName("refresh_rate")
        val refreshRate: String? = null,
        val resolution: String? = null,
        @SerialName("sale_price")
        val salePrice: Double? = null,
        @SerialName("screen_size")
        val screenSize: String? = null,
        @SerialName("screen_size_inch")
        val screenSizeInch: String? = null,
        @SerialName("sensor_size_type")
        val sensorSizeType: String? = null,
        val series: String? = null,
        val sku: String? = null,
        @SerialName("smallimage_link")
        val smallimageLink: String? = null,
        val status: Double? = null,
        val storage: String? = null,
        @SerialName("T_V_HDMI_PORTS")
        val tVHDMIPorts: String? = null,
        val title: String? = null,
        val tonnage: String? = null,
        val type: String? = null,
        val url: String? = null,
        @SerialName("url_key")
        val urlKey: String? = null,
        val usage: String? = null,
        @SerialName("vacuum_type")
        val vacuumType: String? = null,
        @SerialName("washing_capacity")
        val washingCapacity: String? = null,
        @SerialName("watch_connectivity")
        val watchConnectivity: String? = null,
        val watts: Int? = null,
        @SerialName("wifi_smart_AI_connectivity")
        val wifiSmartAIConnectivity: String? = null
    ) {
        // Nested object read from the "attributes" key. Its brand, product_category and
        // product_type are decoded separately from the same-named flat fields of DataDto. Nothing
        // here keeps the two sets in agreement, so either one may be null while the other is set.
        @Keep
        @Serializable
        data class AttributesDto(
            val brand: String? = null,
            @SerialName("product_category")
            val productCategory: String? = null,
            @SerialName("product_type")
            val productType: String? = null
        )
    }
}

/*
 * Serializes and deserializes SearchSuggestionsDto.DataDto.ProductDto, a product record of 76
 * optional, nullable elements, for any kotlinx.serialization format. The descriptor built in init
 * fixes each element's serial name and index. childSerializers supplies a nullable serializer for
 * each index in that same order, and deserialize uses those indexes in its when branches and
 * presence bits. Encoding passes the element writes to ProductDto's write$Self between
 * beginStructure and endStructure. Decoding reads elements in whatever order the format gives them
 * and records which were seen in three Int masks, then hands the masks and all 76 values to a
 * ProductDto constructor. The file-level suppressions allow the unchecked list-serializer casts
 * and the use of library-internal declarations such as StringSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.dralavel.remote.product.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * GeneratedSerializer and PluginGeneratedSerialDescriptor are marked with
 * InternalSerializationApi, so using them needs this opt-in.
 */
@OptIn(InternalSerializationApi::class)
object ProductDtoSerializer : GeneratedSerializer<SearchSuggestionsDto.DataDto.ProductDto> {
    /**
     * The serial name is the nested class's fully qualified name, and 76 is the element count,
     * which must equal the number of addElement calls in init. Passing this lets the descriptor
     * take its element descriptors from childSerializers, so that array's order has to match the
     * element order below.
     */
    override val descriptor: PluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor("com.dralavel.remote.product.dto.SearchSuggestionsDto.DataDto.ProductDto", this, 76)

    /**
     * Elements get indexes 0 to 75 in the order they are added here, and every other member of
     * this object refers to an element by that index. Inserting, removing or reordering one
     * therefore means changing its childSerializers slot, its deserialize branch, its mask bit and
     * its constructor argument position together. The second argument marks each element optional,
     * so input that lacks a key is accepted and the value stays null.
     */
    init {
        // Index 0 is a list of strings; its serializer comes from ProductDto's $childSerializers
        // rather than from a builtin.
        descriptor.addElement("additionalCategories", true)
        // Serial names are used as keys exactly as written, with spaces, capitals, parentheses and
        // punctuation included.
        descriptor.addElement("Aperture Range", true)
        descriptor.addElement("Aspect Ratio", true)
        // Index 3 is the only element handled by SearchSuggestionsAttributesSerializer.
        descriptor.addElement("attributes", true)
        descriptor.addElement("Battery Capacity (mAh)", true)
        descriptor.addElement("battery_pack_type", true)
        descriptor.addElement("Bespoke Design", true)
        descriptor.addElement("Brand", true)
        descriptor.addElement("CAPACITY (Cooling, Btu/hW)", true)
        descriptor.addElement("Camera Megapixel", true)
        descriptor.addElement("Camera Type", true)
        descriptor.addElement("Capacity (Liter)", true)
        descriptor.addElement("Category", true)
        // Index 13 is the second list element.
        descriptor.addElement("category_ids", true)
        descriptor.addElement("Color", true)
        descriptor.addElement("Compatible OS", true)
        descriptor.addElement("Connectivity", true)
        descriptor.addElement("created_at", true)
        descriptor.addElement("department", true)
        descriptor.addElement("digital_camera_lens_type", true)
        descriptor.addElement("discount_percentage", true)
        descriptor.addElement("Dishwasher Installation", true)
        descriptor.addElement("Display", true)
        descriptor.addElement("Display Size", true)
        descriptor.addElement("Dryer Capacity", true)
        descriptor.addElement("Dust Capacity", true)
        // Index 26 is the third and last list element.
        descriptor.addElement("feature_attributes", true)
        descriptor.addElement("Film Format", true)
        descriptor.addElement("film_type", true)
        descriptor.addElement("Filter Size", true)
        descriptor.addElement("Focal Length Range", true)
        // Index 31 is the last element tracked in the first mask; its bit is the sign bit.
        descriptor.addElement("Graphics", true)
        // Index 32 starts the second mask at bit 0.
        descriptor.addElement("id", true)
        descriptor.addElement("image_link", true)
        // Index 34 is the only Boolean element.
        descriptor.addElement("in_stock", true)
        descriptor.addElement("Installation Type", true)
        descriptor.addElement("Length", true)
        descriptor.addElement("Lens Type", true)
        // Index 38 is a Double, as are 40, 45, 55 and 62; every other non-list element except 3
        // and 34 is a String.
        descriptor.addElement("maxPrice", true)
        descriptor.addElement("Max. screen size (inch)", true)
        descriptor.addElement("minPrice", true)
        descriptor.addElement("Mobile RAM", true)
        descriptor.addElement("Model Name", true)
        descriptor.addElement("Motor Type", true)
        descriptor.addElement("Operating System", true)
        descriptor.addElement("price", true)
        descriptor.addElement("printer_type", true)
        descriptor.addElement("Processor", true)
        descriptor.addElement("Processor Type", true)
        descriptor.addElement("product_category", true)
        descriptor.addElement("Product Tags", true)
        descriptor.addElement("Product Type", true)
        descriptor.addElement("RAM", true)
        descriptor.addElement("Refresh Rate", true)
        descriptor.addElement("Resolution", true)
        descriptor.addElement("sale_price", true)
        descriptor.addElement("Screen Size", true)
        descriptor.addElement("Screen size (inch)", true)
        descriptor.addElement("Sensor Size & Type", true)
        descriptor.addElement("Series", true)
        descriptor.addElement("sku", true)
        descriptor.addElement("smallimage_link", true)
        descriptor.addElement("status", true)
        descriptor.addElement("Storage", true)
        // Index 64 starts the third mask at bit 0.
        descriptor.addElement("TV HDMI Ports", true)
        descriptor.addElement("title", true)
        descriptor.addElement("Tonnage", true)
        descriptor.addElement("Type", true)
        descriptor.addElement("url", true)
        descriptor.addElement("url_key", true)
        descriptor.addElement("Usage", true)
        descriptor.addElement("Vacuum Type", true)
        descriptor.addElement("Washing Capacity", true)
        descriptor.addElement("Watch Connectivity", true)
        descriptor.addElement("Watts", true)
        // Index 75 is the highest element, so the third mask uses only its low 12 bits.
        descriptor.addElement("Wifi / Smart AI Connectivity", true)
    }

    /**
     * Writes value as one structure. The element writes happen inside ProductDto's write$Self,
     * which receives the same descriptor and the composite encoder opened here.
     */
    override fun serialize(encoder: Encoder, value: SearchSuggestionsDto.DataDto.ProductDto) {
        // beginStructure must come first, because the CompositeEncoder it returns is where the
        // element writes go.
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        SearchSuggestionsDto.DataDto.ProductDto.`write$Self`(value, output, descriptor)
        // Closes the structure opened above; without it a format such as Json would leave the
        // object unterminated.
        output.endStructure(descriptor)
    }

    /**
     * Returns one serializer per element, placed at that element's index. Each serializer is
     * wrapped with nullable so that a null value can be both read and written. The list elements
     * at 0, 13 and 26 reuse ProductDto's $childSerializers entries at the same indexes, cast to
     * KSerializer<List<String>>. The other elements use the builtin String, Boolean and Double
     * serializers, plus SearchSuggestionsAttributesSerializer at index 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only slots 0, 13 and 26 of this array are read here.
        val serializers = SearchSuggestionsDto.DataDto.ProductDto.`$childSerializers`
        // Layout: List at 0, 13 and 26, attributes at 3, Boolean at 34, Double at 38, 40, 45, 55
        // and 62, and String everywhere else. deserialize must use the same type at each index,
        // and the descriptor's element descriptors come from this array.
        return arrayOf<KSerializer<*>>(
                (serializers[0] as KSerializer<List<String>>).nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        SearchSuggestionsAttributesSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        (serializers[13] as KSerializer<List<String>>).nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        (serializers[26] as KSerializer<List<String>>).nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        BooleanSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        DoubleSerializer.nullable,
        StringSerializer.nullable,
        DoubleSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        DoubleSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        DoubleSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        DoubleSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
        )
    }

    /**
     * Builds a ProductDto from one structure. The loop asks the decoder for the next element
     * index, decodes that element into its local variable and sets the element's bit in the
     * matching mask. It stops when the decoder returns -1, CompositeDecoder.DECODE_DONE. Elements
     * may arrive in any order and any subset; absent ones stay null with their bit clear. Example:
     * input with only price and title gives seen0 = 0, seen1 = 8192 and seen2 = 2.
     */
    override fun deserialize(decoder: Decoder): SearchSuggestionsDto.DataDto.ProductDto {
        // Opens the structure. Every element read and the final endStructure must go through the
        // CompositeDecoder returned here.
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // This is the same array used in childSerializers; only the list serializers at 0, 13 and
        // 26 are taken from it.
        val serializers = SearchSuggestionsDto.DataDto.ProductDto.`$childSerializers`
        // Bit masks of the elements read so far: elements 0-31, 32-63 and 64-75
        var seen0 = 0
        // Element i sets bit i % 32 in mask i / 32. For example, index 45 (price) goes to seen1,
        // bit 13, value 8192, and index 31 uses bit 31, which is Int.MIN_VALUE.
        var seen1 = 0
        // Only bits 0 to 11 of this mask are used, for indexes 64 to 75.
        var seen2 = 0
        // Every value starts as null, and the constructor receives null for any element the input
        // lacks.
        var additionalCategories: List<String>? = null
        var apertureRange: String? = null
        var aspectRatio: String? = null
        // Decoded with SearchSuggestionsAttributesSerializer, unlike the String elements around
        // it.
        var attributes: SearchSuggestionsDto.DataDto.ProductDto.AttributesDto? = null
        var batteryCapacity: String? = null
        var batteryPackType: String? = null
        var bespokeDesign: String? = null
        var brand: String? = null
        var coolingCapacity: String? = null
        var cameraMegapixel: String? = null
        var cameraType: String? = null
        var capacityLiter: String? = null
        var category: String? = null
        var categoryIds: List<String>? = null
        var color: String? = null
        var compatibleOs: String? = null
        var connectivity: String? = null
        var createdAt: String? = null
        var department: String? = null
        var digitalCameraLensType: String? = null
        var discountPercentage: String? = null
        var dishwasherInstallation: String? = null
        var display: String? = null
        var displaySize: String? = null
        var dryerCapacity: String? = null
        var dustCapacity: String? = null
        var featureAttributes: List<String>? = null
        var filmFormat: String? = null
        var filmType: String? = null
        var filterSize: String? = null
        var focalLengthRange: String? = null
        var graphics: String? = null
        var id: String? = null
        var imageLink: String? = null
        // Element 34, decoded with BooleanSerializer.
        var inStock: Boolean? = null
        var installationType: String? = null
        var length: String? = null
        var lensType: String? = null
        // Decoded with DoubleSerializer, as are minPrice, price, salePrice and status.
        var maxPrice: Double? = null
        var maxScreenSizeInch: String? = null
        var minPrice: Double? = null
        var mobileRam: String? = null
        var modelName: String? = null
        var motorType: String? = null
        var operatingSystem: String? = null
        var price: Double? = null
        var printerType: String? = null
        var processor: String? = null
        var processorType: String? = null
        var productCategory: String? = null
        var productTags: String? = null
        var productType: String? = null
        var ram: String? = null
        var refreshRate: String? = null
        var resolution: String? = null
        var salePrice: Double? = null
        var screenSize: String? = null
        var screenSizeInch: String? = null
        var sensorSizeAndType: String? = null
        var series: String? = null
        var sku: String? = null
        var smallImageLink: String? = null
        // Element 62 is also read as a Double, not a String.
        var status: Double? = null
        var storage: String? = null
        var tvHdmiPorts: String? = null
        var title: String? = null
        var tonnage: String? = null
        var type: String? = null
        var url: String? = null
        var urlKey: String? = null
        var usage: String? = null
        var vacuumType: String? = null
        var washingCapacity: String? = null
        var watchConnectivity: String? = null
        var watts: String? = null
        var wifiConnectivity: String? = null
        // Only the DECODE_DONE branch clears this flag; any other way out of the loop is an
        // exception.
        var decoding = true
        while (decoding) {
            // The format decides which index comes next and may repeat one. Any index outside
            // -1..75 reaches the else branch.
            val index: Int = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    // End of the structure: reading stops, and no more element calls are made
                    // before endStructure.
                    decoding = false
                }

                0 -> {
                    // The current value is passed as the previous value and the result overwrites
                    // the variable, so a repeated key leaves whatever the last decode returned.
                    // The list serializer cast here is the unchecked cast allowed by the
                    // file-level suppression.
                    additionalCategories = input.decodeNullableSerializableElement(descriptor, 0, serializers[0] as KSerializer<List<String>>, additionalCategories)
                    // Bit 0 of seen0 marks element 0 as present, even when the decoded value is
                    // null; presence and nullness are tracked separately.
                    seen0 = seen0 or 1
                }

                1 -> {
                    // String elements follow this pattern: StringSerializer reads the value, and
                    // bit (index % 32) is set in the mask for that index.
                    apertureRange = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, apertureRange)
                    seen0 = seen0 or 2
                }

                2 -> {
                    aspectRatio = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, aspectRatio)
                    seen0 = seen0 or 4
                }

                3 -> {
                    // Element 3 uses SearchSuggestionsAttributesSerializer, matching slot 3 of
                    // childSerializers.
                    attributes = input.decodeNullableSerializableElement(descriptor, 3, SearchSuggestionsAttributesSerializer, attributes)
                    seen0 = seen0 or 8
                }

                4 -> {
                    batteryCapacity = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, batteryCapacity)
                    seen0 = seen0 or 16
                }

                5 -> {
                    batteryPackType = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, batteryPackType)
                    seen0 = seen0 or 32
                }

                6 -> {
                    bespokeDesign = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, bespokeDesign)
                    seen0 = seen0 or 64
                }

                7 -> {
                    brand = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, brand)
                    seen0 = seen0 or 128
                }

                8 -> {
                    coolingCapacity = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, coolingCapacity)
                    seen0 = seen0 or 256
                }

                9 -> {
                    cameraMegapixel = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer, cameraMegapixel)
                    seen0 = seen0 or 512
                }

                10 -> {
                    cameraType = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer, cameraType)
                    seen0 = seen0 or 1024
                }

                11 -> {
                    capacityLiter = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer, capacityLiter)
                    seen0 = seen0 or 2048
                }

                12 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer, category)
                    seen0 = seen0 or 4096
                }

                13 -> {
                    // The serializers index must equal the element index, 13, so that the list
                    // serializer registered for this element is the one used.
                    categoryIds = input.decodeNullableSerializableElement(descriptor, 13, serializers[13] as KSerializer<List<String>>, categoryIds)
                    seen0 = seen0 or 8192
                }

                14 -> {
                    color = input.decodeNullableSerializableElement(descriptor, 14, StringSerializer, color)
                    seen0 = seen0 or 16384
                }

                15 -> {
                    compatibleOs = input.decodeNullableSerializableElement(descriptor, 15, StringSerializer, compatibleOs)
                    seen0 = seen0 or 32768
                }

                16 -> {
                    connectivity = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer, connectivity)
                    seen0 = seen0 or 65536
                }

                17 -> {
                    createdAt = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer, createdAt)
                    seen0 = seen0 or 131072
                }

                18 -> {
                    department = input.decodeNullableSerializableElement(descriptor, 18, StringSerializer, department)
                    seen0 = seen0 or 262144
                }

                19 -> {
                    digitalCameraLensType = input.decodeNullableSerializableElement(descriptor, 19, StringSerializer, digitalCameraLensType)
                    seen0 = seen0 or 524288
                }

                20 -> {
                    discountPercentage = input.decodeNullableSerializableElement(descriptor, 20, StringSerializer, discountPercentage)
                    seen0 = seen0 or 1048576
                }

                21 -> {
                    dishwasherInstallation = input.decodeNullableSerializableElement(descriptor, 21, StringSerializer, dishwasherInstallation)
                    seen0 = seen0 or 2097152
                }

                22 -> {
                    display = input.decodeNullableSerializableElement(descriptor, 22, StringSerializer, display)
                    seen0 = seen0 or 4194304
                }

                23 -> {
                    displaySize = input.decodeNullableSerializableElement(descriptor, 23, StringSerializer, displaySize)
                    seen0 = seen0 or 8388608
                }

                24 -> {
                    dryerCapacity = input.decodeNullableSerializableElement(descriptor, 24, StringSerializer, dryerCapacity)
                    seen0 = seen0 or 16777216
                }

                25 -> {
                    dustCapacity = input.decodeNullableSerializableElement(descriptor, 25, StringSerializer, dustCapacity)
                    seen0 = seen0 or 33554432
                }

                26 -> {
                    // Third list element; like 0 and 13, it uses the $childSerializers slot at its
                    // own index.
                    featureAttributes = input.decodeNullableSerializableElement(descriptor, 26, serializers[26] as KSerializer<List<String>>, featureAttributes)
                    seen0 = seen0 or 67108864
                }

                27 -> {
                    filmFormat = input.decodeNullableSerializableElement(descriptor, 27, StringSerializer, filmFormat)
                    seen0 = seen0 or 134217728
                }

                28 -> {
                    filmType = input.decodeNullableSerializableElement(descriptor, 28, StringSerializer, filmType)
                    seen0 = seen0 or 268435456
                }

                29 -> {
                    filterSize = input.decodeNullableSerializableElement(descriptor, 29, StringSerializer, filterSize)
                    seen0 = seen0 or 536870912
                }

                30 -> {
                    focalLengthRange = input.decodeNullableSerializableElement(descriptor, 30, StringSerializer, focalLengthRange)
                    seen0 = seen0 or 1073741824
                }

                31 -> {
                    graphics = input.decodeNullableSerializableElement(descriptor, 31, StringSerializer, graphics)
                    // Element 31 takes the top bit, so seen0 becomes negative once it is read; the
                    // mask is a bit set, not a count.
                    seen0 = seen0 or Int.MIN_VALUE
                }

                32 -> {
                    id = input.decodeNullableSerializableElement(descriptor, 32, StringSerializer, id)
                    // Element 32 starts seen1 at bit 0, because 32 - 32 = 0.
                    seen1 = seen1 or 1
                }

                33 -> {
                    imageLink = input.decodeNullableSerializableElement(descriptor, 33, StringSerializer, imageLink)
                    seen1 = seen1 or 2
                }

                34 -> {
                    // The only element read with BooleanSerializer.
                    inStock = input.decodeNullableSerializableElement(descriptor, 34, BooleanSerializer, inStock)
                    seen1 = seen1 or 4
                }

                35 -> {
                    installationType = input.decodeNullableSerializableElement(descriptor, 35, StringSerializer, installationType)
                    seen1 = seen1 or 8
                }

                36 -> {
                    length = input.decodeNullableSerializableElement(descriptor, 36, StringSerializer, length)
                    seen1 = seen1 or 16
                }

                37 -> {
                    lensType = input.decodeNullableSerializableElement(descriptor, 37, StringSerializer, lensType)
                    seen1 = seen1 or 32
                }

                38 -> {
                    // Double elements use DoubleSerializer both here and in the matching
                    // childSerializers slot.
                    maxPrice = input.decodeNullableSerializableElement(descriptor, 38, DoubleSerializer, maxPrice)
                    seen1 = seen1 or 64
                }

                39 -> {
                    maxScreenSizeInch = input.decodeNullableSerializableElement(descriptor, 39, StringSerializer, maxScreenSizeInch)
                    seen1 = seen1 or 128
                }

                40 -> {
                    minPrice = input.decodeNullableSerializableElement(descriptor, 40, DoubleSerializer, minPrice)
                    seen1 = seen1 or 256
                }

                41 -> {
                    mobileRam = input.decodeNullableSerializableElement(descriptor, 41, StringSerializer, mobileRam)
                    seen1 = seen1 or 512
                }

                42 -> {
                    modelName = input.decodeNullableSerializableElement(descriptor, 42, StringSerializer, modelName)
                    seen1 = seen1 or 1024
                }

                43 -> {
                    motorType = input.decodeNullableSerializableElement(descriptor, 43, StringSerializer, motorType)
                    seen1 = seen1 or 2048
                }

                44 -> {
                    operatingSystem = input.decodeNullableSerializableElement(descriptor, 44, StringSerializer, operatingSystem)
                    seen1 = seen1 or 4096
                }

                45 -> {
                    // Index 45: 45 / 32 = 1 selects seen1, and 45 % 32 = 13 gives 1 shl 13 = 8192.
                    price = input.decodeNullableSerializableElement(descriptor, 45, DoubleSerializer, price)
                    seen1 = seen1 or 8192
                }

                46 -> {
                    printerType = input.decodeNullableSerializableElement(descriptor, 46, StringSerializer, printerType)
                    seen1 = seen1 or 16384
                }

                47 -> {
                    processor = input.decodeNullableSerializableElement(descriptor, 47, StringSerializer, processor)
                    seen1 = seen1 or 32768
                }

                48 -> {
                    processorType = input.decodeNullableSerializableElement(descriptor, 48, StringSerializer, processorType)
                    seen1 = seen1 or 65536
                }

                49 -> {
                    productCategory = input.decodeNullableSerializableElement(descriptor, 49, StringSerializer, productCategory)
                    seen1 = seen1 or 131072
                }

                50 -> {
                    productTags = input.decodeNullableSerializableElement(descriptor, 50, StringSerializer, productTags)
                    seen1 = seen1 or 262144
                }

                51 -> {
                    productType = input.decodeNullableSerializableElement(descriptor, 51, StringSerializer, productType)
                    seen1 = seen1 or 524288
                }

                52 -> {
                    ram = input.decodeNullableSerializableElement(descriptor, 52, StringSerializer, ram)
                    seen1 = seen1 or 1048576
                }

                53 -> {
                    refreshRate = input.decodeNullableSerializableElement(descriptor, 53, StringSerializer, refreshRate)
                    seen1 = seen1 or 2097152
                }

                54 -> {
                    resolution = input.decodeNullableSerializableElement(descriptor, 54, StringSerializer, resolution)
                    seen1 = seen1 or 4194304
                }

                55 -> {
                    salePrice = input.decodeNullableSerializableElement(descriptor, 55, DoubleSerializer, salePrice)
                    seen1 = seen1 or 8388608
                }

                56 -> {
                    screenSize = input.decodeNullableSerializableElement(descriptor, 56, StringSerializer, screenSize)
                    seen1 = seen1 or 16777216
                }

                57 -> {
                    screenSizeInch = input.decodeNullableSerializableElement(descriptor, 57, StringSerializer, screenSizeInch)
                    seen1 = seen1 or 33554432
                }

                58 -> {
                    sensorSizeAndType = input.decodeNullableSerializableElement(descriptor, 58, StringSerializer, sensorSizeAndType)
                    seen1 = seen1 or 67108864
                }

                59 -> {
                    series = input.decodeNullableSerializableElement(descriptor, 59, StringSerializer, series)
                    seen1 = seen1 or 134217728
                }

                60 -> {
                    sku = input.decodeNullableSerializableElement(descriptor, 60, StringSerializer, sku)
                    seen1 = seen1 or 268435456
                }

                61 -> {
                    smallImageLink = input.decodeNullableSerializableElement(descriptor, 61, StringSerializer, smallImageLink)
                    seen1 = seen1 or 536870912
                }

                62 -> {
                    // status is read as a Double.
                    status = input.decodeNullableSerializableElement(descriptor, 62, DoubleSerializer, status)
                    seen1 = seen1 or 1073741824
                }

                63 -> {
                    storage = input.decodeNullableSerializableElement(descriptor, 63, StringSerializer, storage)
                    // Element 63 takes seen1's top bit, the last of its 32.
                    seen1 = seen1 or Int.MIN_VALUE
                }

                64 -> {
                    tvHdmiPorts = input.decodeNullableSerializableElement(descriptor, 64, StringSerializer, tvHdmiPorts)
                    // Element 64 starts seen2 at bit 0.
                    seen2 = seen2 or 1
                }

                65 -> {
                    title = input.decodeNullableSerializableElement(descriptor, 65, StringSerializer, title)
                    seen2 = seen2 or 2
                }

                66 -> {
                    tonnage = input.decodeNullableSerializableElement(descriptor, 66, StringSerializer, tonnage)
                    seen2 = seen2 or 4
                }

                67 -> {
                    // Element 67 sets bit 3 of seen2: 67 - 64 = 3, and 1 shl 3 = 8.
                    type = input.decodeNullableSerializableElement(descriptor, 67, StringSerializer, type)
                    seen2 = seen2 or 8
                }

                68 -> {
                    url = input.decodeNullableSerializableElement(descriptor, 68, StringSerializer, url)
                    seen2 = seen2 or 16
                }

                69 -> {
                    urlKey = input.decodeNullableSerializableElement(descriptor, 69, StringSerializer, urlKey)
                    seen2 = seen2 or 32
                }

                70 -> {
                    usage = input.decodeNullableSerializableElement(descriptor, 70, StringSerializer, usage)
                    seen2 = seen2 or 64
                }

                71 -> {
                    vacuumType = input.decodeNullableSerializableElement(descriptor, 71, StringSerializer, vacuumType)
                    seen2 = seen2 or 128
                }

                72 -> {
                    washingCapacity = input.decodeNullableSerializableElement(descriptor, 72, StringSerializer, washingCapacity)
                    seen2 = seen2 or 256
                }

                73 -> {
                    watchConnectivity = input.decodeNullableSerializableElement(descriptor, 73, StringSerializer, watchConnectivity)
                    seen2 = seen2 or 512
                }

                74 -> {
                    watts = input.decodeNullableSerializableElement(descriptor, 74, StringSerializer, watts)
                    seen2 = seen2 or 1024
                }

                75 -> {
                    wifiConnectivity = input.decodeNullableSerializableElement(descriptor, 75, StringSerializer, wifiConnectivity)
                    // Element 75 is the highest index: 75 - 64 = 11 and 1 shl 11 = 2048, so seen2
                    // never exceeds 4095.
                    seen2 = seen2 or 2048
                }

                else -> {
                    // Any index the when does not handle, including negative values other than -1,
                    // stops decoding with an UnknownFieldException that carries that index;
                    // endStructure is then not called.
                    throw UnknownFieldException(index)
                }
            }
        }
        // Reached only after DECODE_DONE. It closes the structure opened at the start so the
        // decoder can continue after it.
        input.endStructure(descriptor)
        // The arguments are the three masks first, then the 76 values in element index order, then
        // a final null. Most values are String?, so placing one at the wrong position would assign
        // it to a different property without a type error.
        return SearchSuggestionsDto.DataDto.ProductDto(seen0, seen1, seen2, additionalCategories, apertureRange, aspectRatio,
                attributes, batteryCapacity, batteryPackType, bespokeDesign, brand, coolingCapacity, cameraMegapixel,
                cameraType, capacityLiter, category, categoryIds, color, compatibleOs, connectivity, createdAt,
                department, digitalCameraLensType, discountPercentage, dishwasherInstallation, display, displaySize,
                dryerCapacity, dustCapacity, featureAttributes, filmFormat, filmType, filterSize, focalLengthRange,
                graphics, id, imageLink, inStock, installationType, length, lensType, maxPrice, maxScreenSizeInch,
                minPrice, mobileRam, modelName, motorType, operatingSystem, price, printerType, processor,
                processorType, productCategory, productTags, productType, ram, refreshRate, resolution, salePrice,
                screenSize, screenSizeInch, sensorSizeAndType, series, sku, smallImageLink, status, storage,
                tvHdmiPorts, title, tonnage, type, url, urlKey, usage, vacuumType, washingCapacity, watchConnectivity,
                watts, wifiConnectivity, null)
    }
}

/*
 * Converts SimilarProductsDto.DataDto to and from a structured format through
 * kotlinx.serialization, using a fixed schema of 78 optional, nullable elements keyed by the wire
 * names listed in the descriptor. Five tables refer to elements by the same index: the descriptor,
 * the childSerializers array, DataDto's write$Self$remote_prodRelease method, the
 * $childSerializers table and the when-branches in deserialize. The position of a key in the
 * descriptor is therefore its identity everywhere. Encoding hands the open structure to DataDto
 * itself. Decoding reads keys in whatever order the input gives them, keeps one local per element
 * plus three presence masks, and passes all of them to a DataDto constructor at the end.
 */
package com.dralavel.remote.product.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Its only property is the descriptor, built once when the object is initialised. Everything a
 * decode needs lives in locals of deserialize, so separate calls do not share decoding state.
 */
object DataDtoSerializer : GeneratedSerializer<SimilarProductsDto.DataDto> {
    /**
     * The schema shared by all three methods is the serial name given first, then 78 elements
     * added in index order. The first addElement is index 0 and the last is index 77. The 78
     * passed here is the element count and must equal the number of addElement calls. Passing this
     * object lets the descriptor reach childSerializers for its element descriptors.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.remote.product.dto.SimilarProductsDto.DataDto", this, 78).apply {
            // The true flag on each element marks it optional, so a missing key is not an error.
            // The deserializer leaves that local null and its presence bit clear. For example,
            // input without "Brand" leaves brand null and bit 128 of the first mask unset.
            addElement("additionalCategories", true)
            // These strings are the exact wire keys, with spaces, capitals, parentheses and
            // punctuation included. Matching is on the full string, so "Aperture Range" and
            // "aperture_range" are different keys, and only the former lands in element 1.
            addElement("Aperture Range", true)
            addElement("Aspect Ratio", true)
            addElement("attributes", true)
            addElement("Battery Capacity (mAh)", true)
            addElement("battery_pack_type", true)
            addElement("Bespoke Design", true)
            addElement("Brand", true)
            addElement("CAPACITY (Cooling, Btu/hW)", true)
            addElement("Camera Megapixel", true)
            addElement("Camera Type", true)
            addElement("Capacity (Liter)", true)
            // Index 12 "Category" and index 13 "category_ids" are distinct keys with different
            // value types. Element 12 decodes as a String, while element 13 is a list read through
            // DataDto's child serializer at the same index.
            addElement("Category", true)
            addElement("category_ids", true)
            addElement("Color", true)
            addElement("Compatible OS", true)
            addElement("Connectivity", true)
            addElement("created_at", true)
            addElement("department", true)
            addElement("digital_camera_lens_type", true)
            addElement("discount_percentage", true)
            addElement("Dishwasher Installation", true)
            addElement("Display", true)
            addElement("Display Size", true)
            addElement("Dryer Capacity", true)
            addElement("Dust Capacity", true)
            addElement("feature_attributes", true)
            addElement("Film Format", true)
            addElement("film_type", true)
            // stock_status sits at index 29, between film_type and Filter Size rather than in
            // alphabetical order. Its position, not its spelling, ties it to bit 536870912 of the
            // first mask and to the stockStatus branch. Moving this line would shift every later
            // index out of step with the other tables.
            addElement("stock_status", true)
            addElement("Filter Size", true)
            addElement("Focal Length Range", true)
            addElement("Graphics", true)
            // id is element 33, the second element in the second mask: 33 / 32 = 1 picks
            // bitflags2, and 33 % 32 = 1 gives bit value 2.
            addElement("id", true)
            addElement("image_link", true)
            addElement("in_stock", true)
            addElement("Installation Type", true)
            addElement("jumbo_delivery", true)
            addElement("Length", true)
            addElement("Lens Type", true)
            // maxPrice, Max. screen size (inch) and minPrice are read as Int, while price and
            // sale_price are Double. A fractional number under one of the Int keys cannot be
            // decoded into its element.
            addElement("maxPrice", true)
            addElement("Max. screen size (inch)", true)
            addElement("minPrice", true)
            addElement("Mobile RAM", true)
            addElement("Model Name", true)
            addElement("Motor Type", true)
            addElement("Operating System", true)
            addElement("price", true)
            addElement("printer_type", true)
            addElement("Processor", true)
            addElement("Processor Type", true)
            addElement("product_category", true)
            addElement("Product Tags", true)
            addElement("Product Type", true)
            addElement("RAM", true)
            addElement("Refresh Rate", true)
            addElement("Resolution", true)
            addElement("sale_price", true)
            addElement("Screen Size", true)
            addElement("Screen size (inch)", true)
            addElement("Sensor Size & Type", true)
            addElement("Series", true)
            addElement("sku", true)
            addElement("smallimage_link", true)
            // The value under status is decoded with Double.serializer(), so this key must carry a
            // number or null rather than text.
            addElement("status", true)
            addElement("Storage", true)
            addElement("TV HDMI Ports", true)
            addElement("title", true)
            addElement("Tonnage", true)
            addElement("Type", true)
            addElement("url", true)
            addElement("url_key", true)
            addElement("Usage", true)
            addElement("Vacuum Type", true)
            addElement("Washing Capacity", true)
            addElement("Watch Connectivity", true)
            addElement("Watts", true)
            // This is index 77, the last element. Adding a key means appending it here and raising
            // the count of 78. It also means extending childSerializers and DataDto's tables, and
            // adding a local and a branch in deserialize, all at the new index.
            addElement("Wifi / Smart AI Connectivity", true)
        }

    /**
     * Writes one DataDto by opening a structure for this descriptor, letting DataDto emit its own
     * elements, then closing the structure.
     */
    override fun serialize(
        encoder: Encoder,
        value: SimilarProductsDto.DataDto,
    ) {
        // beginStructure must come first. It returns the CompositeEncoder that every element write
        // goes through, and the same descriptor is passed back on endStructure so the encoder
        // closes the structure it opened.
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Element writing is delegated to DataDto's write$Self$remote_prodRelease, which receives
        // the value, the open encoder and this descriptor. The indices it writes under must agree
        // with the order of the addElement calls above.
        SimilarProductsDto.DataDto.`write$Self$remote_prodRelease`(
            value,
            compositeEncoder,
            descriptor,
        )
        // Closing comes only after every element is written; for JSON output this is where the
        // object's closing brace is emitted.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Returns one serializer per element, with position i serving element i, 78 in all. Every
     * entry is wrapped with .nullable, matching the nullable locals in deserialize, so an explicit
     * null is accepted for any key.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // DataDto's $childSerializers supplies the serializers that are not written out inline
        // here. Only indices 0, 13 and 26 are read from it. deserialize uses the same three for
        // the list values additionalCategories, categoryIds and featureAttributes.
        val serializers = SimilarProductsDto.DataDto.`$childSerializers`
        // The array is positional. Entry 3 is AttributesDtoSerializer, and entries 4, 8, 11, 40,
        // 41, 42 and 76 are Int. Entries 20, 47, 57 and 64 are Double, entry 35 is Boolean, and
        // the rest are String. Each entry must match the serializer deserialize passes for the
        // same index.
        return arrayOf<KSerializer<*>>(
            serializers[0].nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            AttributesDtoSerializer.nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            serializers[13].nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Double.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            serializers[26].nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Double.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Double.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Double.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
        )
    }

    /**
     * Reads one DataDto. Values go into locals as their keys arrive, in any order, and each
     * arrival also sets a presence bit. When the decoder reports the end, the structure is closed
     * and the locals plus masks are handed to the DataDto constructor.
     */
    override fun deserialize(decoder: Decoder): SimilarProductsDto.DataDto {
        // The returned CompositeDecoder is the only source of element indices and values for this
        // object. It is closed with endStructure after the loop ends.
        val compositeDecoder = decoder.beginStructure(descriptor)
        // This is the same table childSerializers reads. The branches for elements 0, 13 and 26
        // take their serializers from it, so decoding and the serializer list agree for those
        // indices.
        val serializers = SimilarProductsDto.DataDto.`$childSerializers`
        // Each element has one nullable local, starting at null. A key absent from the input keeps
        // its local null, which is also what an explicit null produces, so only the masks tell the
        // two cases apart.
        var additionalCategories: List<String?>? = null
        var apertureRange: String? = null
        var aspectRatio: String? = null
        var attributes: SimilarProductsDto.DataDto.AttributesDto? = null
        var batteryCapacityMah: Int? = null
        var batteryPackType: String? = null
        var bespokeDesign: String? = null
        var brand: String? = null
        var capacityCooling: Int? = null
        var cameraMegapixel: String? = null
        var cameraType: String? = null
        var capacityLiter: Int? = null
        var category: String? = null
        var categoryIds: List<Int?>? = null
        var color: String? = null
        var compatibleOs: String? = null
        var connectivity: String? = null
        var createdAt: String? = null
        var department: String? = null
        var digitalCameraLensType: String? = null
        var discountPercentage: Double? = null
        var dishwasherInstallation: String? = null
        var display: String? = null
        var displaySize: String? = null
        var dryerCapacity: String? = null
        var dustCapacity: String? = null
        var featureAttributes: List<String?>? = null
        var filmFormat: String? = null
        var filmType: String? = null
        var stockStatus: String? = null
        var filterSize: String? = null
        var focalLengthRange: String? = null
        var graphics: String? = null
        var id: String? = null
        var imageLink: String? = null
        var inStock: Boolean? = null
        var installationType: String? = null
        var jumboDelivery: String? = null
        var length: String? = null
        var lensType: String? = null
        var maxPrice: Int? = null
        var maxScreenSizeInch: Int? = null
        var minPrice: Int? = null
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
        var watts: Int? = null
        var wifiSmartAiConnectivity: String? = null
        // One bit per decoded element: elements 0-31, 32-63 and 64-77
        var bitflags1 = 0
        var bitflags2 = 0
        var bitflags3 = 0
        // Only the end-of-input branch clears this flag, so the loop makes one pass per element
        // the decoder reports, plus one final pass that receives -1.
        var decoding = true
        while (decoding) {
            // decodeElementIndex returns the index of the next key found in the input, in input
            // order, or -1 when none remain. The when maps each index to its local and its
            // serializer.
            when (val index: Int =
                compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    // -1 is CompositeDecoder.DECODE_DONE, meaning there are no more elements, so
                    // the loop stops and endStructure runs next.
                    decoding = false
                }
                // Every branch follows one pattern: OR in the element's bit, then decode with the
                // element's serializer, passing the local's current value as the previous value. A
                // key seen twice runs its branch twice. The bit stays set and the local keeps the
                // result of the later call.
                0 -> {
                    // Within the first mask, element k sets 1 shl k. So element 0 sets 1, element
                    // 4 sets 16 and element 20 sets 1048576.
                    bitflags1 = bitflags1 or 1
                    additionalCategories = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        serializers[0],
                        additionalCategories,
                    )
                }
                1 -> {
                    bitflags1 = bitflags1 or 2
                    apertureRange =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), apertureRange)
                }
                2 -> {
                    bitflags1 = bitflags1 or 4
                    aspectRatio =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), aspectRatio)
                }
                3 -> {
                    bitflags1 = bitflags1 or 8
                    // attributes is the one nested object element, decoded with
                    // AttributesDtoSerializer, the same serializer childSerializers lists at index
                    // 3.
                    attributes = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        AttributesDtoSerializer,
                        attributes,
                    )
                }
                4 -> {
                    bitflags1 = bitflags1 or 16
                    batteryCapacityMah =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 4, Int.serializer(), batteryCapacityMah)
                }
                5 -> {
                    bitflags1 = bitflags1 or 32
                    batteryPackType =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), batteryPackType)
                }
                6 -> {
                    bitflags1 = bitflags1 or 64
                    bespokeDesign =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), bespokeDesign)
                }
                7 -> {
                    bitflags1 = bitflags1 or 128
                    brand =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), brand)
                }
                8 -> {
                    bitflags1 = bitflags1 or 256
                    capacityCooling =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 8, Int.serializer(), capacityCooling)
                }
                9 -> {
                    bitflags1 = bitflags1 or 512
                    cameraMegapixel =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), cameraMegapixel)
                }
                10 -> {
                    bitflags1 = bitflags1 or 1024
                    cameraType =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 10, String.serializer(), cameraType)
                }
                11 -> {
                    bitflags1 = bitflags1 or 2048
                    capacityLiter =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 11, Int.serializer(), capacityLiter)
                }
                12 -> {
                    bitflags1 = bitflags1 or 4096
                    category =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 12, String.serializer(), category)
                }
                13 -> {
                    bitflags1 = bitflags1 or 8192
                    // category_ids is read with serializers[13] from DataDto's table, so its
                    // serializer is defined there, not in this branch.
                    categoryIds = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        13,
                        serializers[13],
                        categoryIds,
                    )
                }
                14 -> {
                    bitflags1 = bitflags1 or 16384
                    color =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 14, String.serializer(), color)
                }
                15 -> {
                    bitflags1 = bitflags1 or 32768
                    compatibleOs =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 15, String.serializer(), compatibleOs)
                }
                16 -> {
                    bitflags1 = bitflags1 or 65536
                    connectivity =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 16, String.serializer(), connectivity)
                }
                17 -> {
                    bitflags1 = bitflags1 or 131072
                    createdAt =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 17, String.serializer(), createdAt)
                }
                18 -> {
                    bitflags1 = bitflags1 or 262144
                    department =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 18, String.serializer(), department)
                }
                19 -> {
                    bitflags1 = bitflags1 or 524288
                    digitalCameraLensType =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 19, String.serializer(), digitalCameraLensType)
                }
                20 -> {
                    bitflags1 = bitflags1 or 1048576
                    discountPercentage =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 20, Double.serializer(), discountPercentage)
                }
                21 -> {
                    bitflags1 = bitflags1 or 2097152
                    dishwasherInstallation =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 21, String.serializer(), dishwasherInstallation)
                }
                22 -> {
                    bitflags1 = bitflags1 or 4194304
                    display =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 22, String.serializer(), display)
                }
                23 -> {
                    bitflags1 = bitflags1 or 8388608
                    displaySize =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 23, String.serializer(), displaySize)
                }
                24 -> {
                    bitflags1 = bitflags1 or 16777216
                    dryerCapacity =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 24, String.serializer(), dryerCapacity)
                }
                25 -> {
                    bitflags1 = bitflags1 or 33554432
                    dustCapacity =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 25, String.serializer(), dustCapacity)
                }
                26 -> {
                    bitflags1 = bitflags1 or 67108864
                    // feature_attributes, like additionalCategories, is read through DataDto's
                    // serializer at its own index, 26.
                    featureAttributes = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        26,
                        serializers[26],
                        featureAttributes,
                    )
                }
                27 -> {
                    bitflags1 = bitflags1 or 134217728
                    filmFormat =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 27, String.serializer(), filmFormat)
                }
                28 -> {
                    bitflags1 = bitflags1 or 268435456
                    filmType =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 28, String.serializer(), filmType)
                }
                29 -> {
                    bitflags1 = bitflags1 or 536870912
                    stockStatus =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 29, String.serializer(), stockStatus)
                }
                30 -> {
                    bitflags1 = bitflags1 or 1073741824
                    filterSize =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 30, String.serializer(), filterSize)
                }
                31 -> {
                    // Element 31 is the top bit of the first mask. 1 shl 31 does not fit as a
                    // positive Int, so it is written as Int.MIN_VALUE, which has only that bit
                    // set. If all of elements 0-31 arrive, bitflags1 ends as -1.
                    bitflags1 = bitflags1 or Int.MIN_VALUE
                    focalLengthRange =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 31, String.serializer(), focalLengthRange)
                }
                32 -> {
                    // From index 32 the second mask takes over and bit values restart at 1.
                    // Element k sets 1 shl (k - 32), so element 32 sets 1 and element 40,
                    // maxPrice, sets 256.
                    bitflags2 = bitflags2 or 1
                    graphics =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 32, String.serializer(), graphics)
                }
                33 -> {
                    bitflags2 = bitflags2 or 2
                    id =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 33, String.serializer(), id)
                }
                34 -> {
                    bitflags2 = bitflags2 or 4
                    imageLink =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 34, String.serializer(), imageLink)
                }
                35 -> {
                    bitflags2 = bitflags2 or 8
                    // in_stock is the only Boolean element, so its key must carry true, false or
                    // null.
                    inStock =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 35, Boolean.serializer(), inStock)
                }
                36 -> {
                    bitflags2 = bitflags2 or 16
                    installationType =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 36, String.serializer(), installationType)
                }
                37 -> {
                    bitflags2 = bitflags2 or 32
                    jumboDelivery =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 37, String.serializer(), jumboDelivery)
                }
                38 -> {
                    bitflags2 = bitflags2 or 64
                    length =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 38, String.serializer(), length)
                }
                39 -> {
                    bitflags2 = bitflags2 or 128
                    lensType =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 39, String.serializer(), lensType)
                }
                40 -> {
                    bitflags2 = bitflags2 or 256
                    maxPrice =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 40, Int.serializer(), maxPrice)
                }
                41 -> {
                    bitflags2 = bitflags2 or 512
                    maxScreenSizeInch =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 41, Int.serializer(), maxScreenSizeInch)
                }
                42 -> {
                    bitflags2 = bitflags2 or 1024
                    minPrice =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 42, Int.serializer(), minPrice)
                }
                43 -> {
                    bitflags2 = bitflags2 or 2048
                    mobileRam =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 43, String.serializer(), mobileRam)
                }
                44 -> {
                    bitflags2 = bitflags2 or 4096
                    modelName =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 44, String.serializer(), modelName)
                }
                45 -> {
                    bitflags2 = bitflags2 or 8192
                    motorType =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 45, String.serializer(), motorType)
                }
                46 -> {
                    bitflags2 = bitflags2 or 16384
                    operatingSystem =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 46, String.serializer(), operatingSystem)
                }
                47 -> {
                    bitflags2 = bitflags2 or 32768
                    price =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 47, Double.serializer(), price)
                }
                48 -> {
                    bitflags2 = bitflags2 or 65536
                    printerType =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 48, String.serializer(), printerType)
                }
                49 -> {
                    bitflags2 = bitflags2 or 131072
                    processor =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 49, String.serializer(), processor)
                }
                50 -> {
                    bitflags2 = bitflags2 or 262144
                    processorType =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 50, String.serializer(), processorType)
                }
                51 -> {
                    bitflags2 = bitflags2 or 524288
                    productCategory =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 51, String.serializer(), productCategory)
                }
                52 -> {
                    bitflags2 = bitflags2 or 1048576
                    productTags =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 52, String.serializer(), productTags)
                }
                53 -> {
                    bitflags2 = bitflags2 or 2097152
                    productType =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 53, String.serializer(), productType)
                }
                54 -> {
                    bitflags2 = bitflags2 or 4194304
                    ram =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 54, String.serializer(), ram)
                }
                55 -> {
                    bitflags2 = bitflags2 or 8388608
                    refreshRate =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 55, String.serializer(), refreshRate)
                }
                56 -> {
                    bitflags2 = bitflags2 or 16777216
                    resolution =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 56, String.serializer(), resolution)
                }
                57 -> {
                    bitflags2 = bitflags2 or 33554432
                    salePrice =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 57, Double.serializer(), salePrice)
                }
                58 -> {
                    bitflags2 = bitflags2 or 67108864
                    screenSize =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 58, String.serializer(), screenSize)
                }
                59 -> {
                    bitflags2 = bitflags2 or 134217728
                    screenSizeInch =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 59, String.serializer(), screenSizeInch)
                }
                60 -> {
                    bitflags2 = bitflags2 or 268435456
                    sensorSizeAndType =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 60, String.serializer(), sensorSizeAndType)
                }
                61 -> {
                    bitflags2 = bitflags2 or 536870912
                    series =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 61, String.serializer(), series)
                }
                62 -> {
                    bitflags2 = bitflags2 or 1073741824
                    sku =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 62, String.serializer(), sku)
                }
                63 -> {
                    // smallimage_link, element 63, is the sign bit of the second mask, just as
                    // element 31 is in the first.
                    bitflags2 = bitflags2 or Int.MIN_VALUE
                    smallImageLink =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 63, String.serializer(), smallImageLink)
                }
                64 -> {
                    // In the third mask, element k sets 1 shl (k - 64). Only elements 64-77 exist,
                    // so at most the low 14 bits are used, and the mask reaches 16383 when all of
                    // them arrive.
                    bitflags3 = bitflags3 or 1
                    status =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 64, Double.serializer(), status)
                }
                65 -> {
                    bitflags3 = bitflags3 or 2
                    storage =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 65, String.serializer(), storage)
                }
                66 -> {
                    bitflags3 = bitflags3 or 4
                    tvHdmiPorts =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 66, String.serializer(), tvHdmiPorts)
                }
                67 -> {
                    bitflags3 = bitflags3 or 8
                    title =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 67, String.serializer(), title)
                }
                68 -> {
                    bitflags3 = bitflags3 or 16
                    tonnage =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 68, String.serializer(), tonnage)
                }
                69 -> {
                    bitflags3 = bitflags3 or 32
                    type =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 69, String.serializer(), type)
                }
                70 -> {
                    bitflags3 = bitflags3 or 64
                    url =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 70, String.serializer(), url)
                }
                71 -> {
                    bitflags3 = bitflags3 or 128
                    urlKey =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 71, String.serializer(), urlKey)
                }
                72 -> {
                    bitflags3 = bitflags3 or 256
                    usage =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 72, String.serializer(), usage)
                }
                73 -> {
                    bitflags3 = bitflags3 or 512
                    vacuumType =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 73, String.serializer(), vacuumType)
                }
                74 -> {
                    bitflags3 = bitflags3 or 1024
                    washingCapacity =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 74, String.serializer(), washingCapacity)
                }
                75 -> {
                    bitflags3 = bitflags3 or 2048
                    watchConnectivity =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 75, String.serializer(), watchConnectivity)
                }
                76 -> {
                    bitflags3 = bitflags3 or 4096
                    watts =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 76, Int.serializer(), watts)
                }
                77 -> {
                    // Element 77 sets 8192, which is 1 shl 13 because 77 - 64 = 13. It is the last
                    // index handled. Any other index the decoder reports falls to the else branch,
                    // which throws UnknownFieldException carrying that index, so no DataDto is
                    // built.
                    bitflags3 = bitflags3 or 8192
                    wifiSmartAiConnectivity =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 77, String.serializer(), wifiSmartAiConnectivity)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // This runs only after -1 has been returned, and it closes the structure opened by
        // beginStructure before the result is built.
        compositeDecoder.endStructure(descriptor)
        // The three masks go in as seen1, seen2 and seen3 alongside all 78 values, so the
        // constructor learns which keys were present, not just their values. The trailing null is
        // passed as the marker argument. For example, input {"id":"A1","price":null} gives id "A1"
        // and price null. It also gives bitflags2 = 2 or 32768 = 32770, with bitflags1 and
        // bitflags3 left at 0.
        return SimilarProductsDto.DataDto(
            seen1 = bitflags1,
            seen2 = bitflags2,
            seen3 = bitflags3,
            additionalCategories = additionalCategories,
            apertureRange = apertureRange,
            aspectRatio = aspectRatio,
            attributes = attributes,
            batteryCapacityMah = batteryCapacityMah,
            batteryPackType = batteryPackType,
            bespokeDesign = bespokeDesign,
            brand = brand,
            capacityCooling = capacityCooling,
            cameraMegapixel = cameraMegapixel,
            cameraType = cameraType,
            capacityLiter = capacityLiter,
            category = category,
            categoryIds = categoryIds,
            color = color,
            compatibleOs = compatibleOs,
            connectivity = connectivity,
            createdAt = createdAt,
            department = department,
            digitalCameraLensType = digitalCameraLensType,
            discountPercentage = discountPercentage,
            dishwasherInstallation = dishwasherInstallation,
            display = display,
            displaySize = displaySize,
            dryerCapacity = dryerCapacity,
            dustCapacity = dustCapacity,
            featureAttributes = featureAttributes,
            filmFormat = filmFormat,
            filmType = filmType,
            stockStatus = stockStatus,
            filterSize = filterSize,
            focalLengthRange = focalLengthRange,
            graphics = graphics,
            id = id,
            imageLink = imageLink,
            inStock = inStock,
            installationType = installationType,
            jumboDelivery = jumboDelivery,
            length = length,
            lensType = lensType,
            maxPrice = maxPrice,
            maxScreenSizeInch = maxScreenSizeInch,
            minPrice = minPrice,
            mobileRam = mobileRam,
            modelName = modelName,
            motorType = motorType,
            operatingSystem = operatingSystem,
            price = price,
            printerType = printerType,
            processor = processor,
            processorType = processorType,
            productCategory = productCategory,
            productTags = productTags,
            productType = productType,
            ram = ram,
            refreshRate = refreshRate,
            resolution = resolution,
            salePrice = salePrice,
            screenSize = screenSize,
            screenSizeInch = screenSizeInch,
            sensorSizeAndType = sensorSizeAndType,
            series = series,
            sku = sku,
            smallImageLink = smallImageLink,
            status = status,
            storage = storage,
            tvHdmiPorts = tvHdmiPorts,
            title = title,
            tonnage = tonnage,
            type = type,
            url = url,
            urlKey = urlKey,
            usage = usage,
            vacuumType = vacuumType,
            washingCapacity = washingCapacity,
            watchConnectivity = watchConnectivity,
            watts = watts,
            wifiSmartAiConnectivity = wifiSmartAiConnectivity,
            serializationConstructorMarker = null,
        )
    }
}

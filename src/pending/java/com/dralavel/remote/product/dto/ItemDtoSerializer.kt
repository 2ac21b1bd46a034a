/*
 * Converts one search result item, SearchProductsResponseDto.ItemDto, to and from any
 * kotlinx.serialization format by describing its 78 elements. The descriptor fixes each element's
 * serial name and position. childSerializers, serialize through ItemDto.`write$Self`, and the
 * decoding loop in deserialize all address elements by that same position. Decoding fills one
 * nullable local per element, records which positions were seen in three Int bit masks, and passes
 * the masks and values to an ItemDto constructor in index order. Adding, removing or reordering an
 * element means changing the descriptor, childSerializers, the when branches and the constructor
 * call together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package com.dralavel.remote.product.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * A Kotlin object, so one shared instance serves every call; all decoding state lives in locals of
 * deserialize, so nothing is kept between calls. GeneratedSerializer is internal API, which is why
 * the file-level OptIn is there, and it is what supplies childSerializers to the descriptor. The
 * Suppress entries allow references that are not normally visible from here, such as the internal
 * serializers in kotlinx.serialization.internal, and silence the unchecked casts applied to cs
 * entries.
 */
object ItemDtoSerializer :
    GeneratedSerializer<SearchProductsResponseDto.ItemDto> {

    /**
     * The serial name identifies the descriptor to formats, and 78 is the element count. The count
     * must equal the number of addElement calls, or the descriptor's element table will not line
     * up with the indices used in deserialize. Passing this lets the descriptor take its element
     * descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.product.dto.SearchProductsResponseDto.ItemDto",
        this,
        78
    ).apply {
        // Index 0. The true flag marks the element as optional in the descriptor, and every
        // element here carries it, so formats treat each key as one that may be absent.
        addElement("additionalCategories", true)
        // Names are matched verbatim against incoming keys, including spaces, capitals,
        // parentheses and slashes, so "Aperture Range" is a different key from aperture_range.
        addElement("Aperture Range", true)
        addElement("Aspect Ratio", true)
        // Index 3 is the only nested object; childSerializers and deserialize both handle it with
        // AttributesDtoSerializer.
        addElement("attributes", true)
        addElement("Battery Capacity (mAh)", true)
        addElement("battery_pack_type", true)
        addElement("Bespoke Design", true)
        addElement("Brand", true)
        addElement("CAPACITY (Cooling, Btu/hW)", true)
        addElement("Camera Megapixel", true)
        addElement("Camera Type", true)
        addElement("Capacity (Liter)", true)
        addElement("Category", true)
        // Index 13, like 0 and 26, is a list whose serializer comes from
        // ItemDto.`$childSerializers` rather than from a library object.
        addElement("category_ids", true)
        addElement("Color", true)
        addElement("Compatible OS", true)
        addElement("Connectivity", true)
        // Index 17 is declared String, so whatever text the payload carries here is kept as text
        // and not parsed into a time value.
        addElement("created_at", true)
        addElement("department", true)
        addElement("digital_camera_lens_type", true)
        // Index 20 is one of the five Double elements, along with 39, 41, 46 and 56. Whether a
        // quoted or non-numeric value is accepted here is left to DoubleSerializer and the format.
        addElement("discount_percentage", true)
        addElement("Dishwasher Installation", true)
        addElement("Display", true)
        addElement("Display Size", true)
        addElement("Dryer Capacity", true)
        addElement("Dust Capacity", true)
        addElement("feature_attributes", true)
        addElement("Film Format", true)
        addElement("film_type", true)
        addElement("Filter Size", true)
        addElement("Focal Length Range", true)
        addElement("Graphics", true)
        // Index 32 is the first element whose seen-bit goes into the second mask, bc1, at bit 0;
        // it and index 35 are the only Boolean elements.
        addElement("has_customizable", true)
        // Index 33 is declared String, so the payload's value here is always read with
        // StringSerializer.
        addElement("id", true)
        addElement("image_link", true)
        addElement("in_stock", true)
        addElement("Installation Type", true)
        addElement("Length", true)
        addElement("Lens Type", true)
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
        addElement("status", true)
        // Index 64 opens the third mask, bc2, at bit 0.
        addElement("Storage", true)
        addElement("stock_status", true)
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
        // Index 77, the last. Its position matches the final when branch in deserialize and the
        // last value before the trailing null in the constructor call.
        addElement("Wifi / Smart AI Connectivity", true)
    }

    /**
     * encodeStructure opens the structure with this descriptor, runs the block, and ends the
     * structure afterwards, so the block only has to write elements.
     */
    override fun serialize(
        encoder: Encoder,
        value: SearchProductsResponseDto.ItemDto
    ) =
        encoder.encodeStructure(descriptor) {
            // Element writing is handed to ItemDto's `write$Self`, which receives the open
            // composite encoder and the same descriptor so that indices agree.
            SearchProductsResponseDto.ItemDto.`write$Self`(
                value,
                this,
                descriptor
            )
        }

    /**
     * Returns one serializer per element in descriptor order, and the descriptor builds its
     * element descriptors from this array, so entry i must describe element i. Every entry is
     * wrapped in .nullable because each value deserialize produces is nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only positions 0, 13 and 26 of this array are read. Their entries are cast to
        // KSerializer<Any> so that .nullable can wrap them.
        val cs = SearchProductsResponseDto.ItemDto.`$childSerializers`
        // The array size must stay 78. As a check, entry 20 is DoubleSerializer for
        // discount_percentage and entry 32 is BooleanSerializer for has_customizable, which
        // matches the descriptor at those indices.
        return arrayOf(
            (cs[0] as KSerializer<Any>).nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            AttributesDtoSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            (cs[13] as KSerializer<Any>).nullable,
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
            (cs[26] as KSerializer<Any>).nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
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
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )
    }

    /**
     * Reads elements in whatever order the decoder reports them and keeps the last value read for
     * each index, then builds the item once the structure is done. Keys that never appear stay
     * null with their bit clear.
     */
    override fun deserialize(decoder: Decoder): SearchProductsResponseDto.ItemDto {
        // beginStructure must come before any decodeElementIndex call, and it is matched by
        // endStructure after the loop.
        val dec = decoder.beginStructure(descriptor)
        // Read once per call so the three list branches cast from the same array.
        val cs = SearchProductsResponseDto.ItemDto.`$childSerializers`
        // One bit per element read, split over three masks of 32 elements each
        var bc0 = 0; var bc1 = 0; var bc2 = 0
        // One local per element, named by index from v00 for element 0 up to v77, and each typed
        // as that element's value. All start at null, which is also the result for an absent key.
        var v00: List<String>?=null; var v01: String?=null; var v02: String?=null; var v03: SearchProductsResponseDto.ItemDto.AttributesDto?=null
        var v04: String?=null; var v05: String?=null; var v06: String?=null; var v07: String?=null
        var v08: String?=null; var v09: String?=null; var v10: String?=null; var v11: String?=null
        var v12: String?=null; var v13: List<String>?=null; var v14: String?=null; var v15: String?=null
        var v16: String?=null; var v17: String?=null; var v18: String?=null; var v19: String?=null
        var v20: Double?=null; var v21: String?=null; var v22: String?=null; var v23: String?=null
        var v24: String?=null; var v25: String?=null; var v26: List<String>?=null; var v27: String?=null
        var v28: String?=null; var v29: String?=null; var v30: String?=null; var v31: String?=null
        var v32: Boolean?=null; var v33: String?=null; var v34: String?=null; var v35: Boolean?=null
        // v39 and v41 are Double because elements 39 and 41, maxPrice and minPrice, use
        // DoubleSerializer; each local's type must match its branch's serializer and the
        // constructor parameter at that position.
        var v36: String?=null; var v37: String?=null; var v38: String?=null; var v39: Double?=null
        var v40: String?=null; var v41: Double?=null; var v42: String?=null; var v43: String?=null
        var v44: String?=null; var v45: String?=null; var v46: Double?=null; var v47: String?=null
        var v48: String?=null; var v49: String?=null; var v50: String?=null; var v51: String?=null
        var v52: String?=null; var v53: String?=null; var v54: String?=null; var v55: String?=null
        var v56: Double?=null; var v57: String?=null; var v58: String?=null; var v59: String?=null
        var v60: String?=null; var v61: String?=null; var v62: String?=null; var v63: String?=null
        var v64: String?=null; var v65: String?=null; var v66: String?=null; var v67: String?=null
        var v68: String?=null; var v69: String?=null; var v70: String?=null; var v71: String?=null
        var v72: String?=null; var v73: String?=null; var v74: String?=null; var v75: String?=null
        // v76 and v77 hold the final two descriptor elements, Watts and Wifi / Smart AI
        // Connectivity.
        var v76: String?=null; var v77: String?=null

        // Loops until the decoder reports DECODE_DONE. The order of indices, and whether unknown
        // keys are skipped or reported, come from the decoder.
        while (true) {
            // Any index outside 0..77 that is not DECODE_DONE, such as
            // CompositeDecoder.UNKNOWN_NAME from a format that reports unknown keys, ends decoding
            // with UnknownFieldException carrying that index.
            when (val i = dec.decodeElementIndex(descriptor)) {
                // DECODE_DONE is negative, so it cannot collide with a real element index in the
                // branches below.
                CompositeDecoder.DECODE_DONE -> break
                // Each branch decodes with the current local as the previous value, and through
                // also sets bit i mod 32 of mask i div 32 only after the decode returns. A decode
                // that throws therefore leaves its bit unset.
                0 -> { v00 = dec.decodeNullableSerializableElement(descriptor, 0, cs[0] as KSerializer<List<String>>, v00).also{bc0 = bc0 or 0x1} }
                1 -> { v01 = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, v01).also{bc0 = bc0 or 0x2} }
                2 -> { v02 = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer, v02).also{bc0 = bc0 or 0x4} }
                // Element 3 sets 0x8, bit 3, in bc0; an attributes value that decodes to null
                // still counts as seen.
                3 -> { v03 = dec.decodeNullableSerializableElement(descriptor, 3, AttributesDtoSerializer, v03).also{bc0 = bc0 or 0x8} }
                4 -> { v04 = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer, v04).also{bc0 = bc0 or 0x10} }
                5 -> { v05 = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, v05).also{bc0 = bc0 or 0x20} }
                6 -> { v06 = dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer, v06).also{bc0 = bc0 or 0x40} }
                7 -> { v07 = dec.decodeNullableSerializableElement(descriptor, 7, StringSerializer, v07).also{bc0 = bc0 or 0x80} }
                8 -> { v08 = dec.decodeNullableSerializableElement(descriptor, 8, StringSerializer, v08).also{bc0 = bc0 or 0x100} }
                9 -> { v09 = dec.decodeNullableSerializableElement(descriptor, 9, StringSerializer, v09).also{bc0 = bc0 or 0x200} }
                10 -> { v10 = dec.decodeNullableSerializableElement(descriptor, 10, StringSerializer, v10).also{bc0 = bc0 or 0x400} }
                11 -> { v11 = dec.decodeNullableSerializableElement(descriptor, 11, StringSerializer, v11).also{bc0 = bc0 or 0x800} }
                12 -> { v12 = dec.decodeNullableSerializableElement(descriptor, 12, StringSerializer, v12).also{bc0 = bc0 or 0x1000} }
                // The cast to KSerializer<List<String>> is not checked at runtime; it only tells
                // the compiler to treat the result as List<String> to fit v13.
                13 -> { v13 = dec.decodeNullableSerializableElement(descriptor, 13, cs[13] as KSerializer<List<String>>, v13).also{bc0 = bc0 or 0x2000} }
                14 -> { v14 = dec.decodeNullableSerializableElement(descriptor, 14, StringSerializer, v14).also{bc0 = bc0 or 0x4000} }
                15 -> { v15 = dec.decodeNullableSerializableElement(descriptor, 15, StringSerializer, v15).also{bc0 = bc0 or 0x8000} }
                16 -> { v16 = dec.decodeNullableSerializableElement(descriptor, 16, StringSerializer, v16).also{bc0 = bc0 or 0x10000} }
                17 -> { v17 = dec.decodeNullableSerializableElement(descriptor, 17, StringSerializer, v17).also{bc0 = bc0 or 0x20000} }
                18 -> { v18 = dec.decodeNullableSerializableElement(descriptor, 18, StringSerializer, v18).also{bc0 = bc0 or 0x40000} }
                19 -> { v19 = dec.decodeNullableSerializableElement(descriptor, 19, StringSerializer, v19).also{bc0 = bc0 or 0x80000} }
                // For example, element 20 sets 0x100000, which is 1 shl 20, so bc0 after reading
                // only elements 0 and 20 is 0x100001.
                20 -> { v20 = dec.decodeNullableSerializableElement(descriptor, 20, DoubleSerializer, v20).also{bc0 = bc0 or 0x100000} }
                21 -> { v21 = dec.decodeNullableSerializableElement(descriptor, 21, StringSerializer, v21).also{bc0 = bc0 or 0x200000} }
                22 -> { v22 = dec.decodeNullableSerializableElement(descriptor, 22, StringSerializer, v22).also{bc0 = bc0 or 0x400000} }
                23 -> { v23 = dec.decodeNullableSerializableElement(descriptor, 23, StringSerializer, v23).also{bc0 = bc0 or 0x800000} }
                24 -> { v24 = dec.decodeNullableSerializableElement(descriptor, 24, StringSerializer, v24).also{bc0 = bc0 or 0x1000000} }
                25 -> { v25 = dec.decodeNullableSerializableElement(descriptor, 25, StringSerializer, v25).also{bc0 = bc0 or 0x2000000} }
                26 -> { v26 = dec.decodeNullableSerializableElement(descriptor, 26, cs[26] as KSerializer<List<String>>, v26).also{bc0 = bc0 or 0x4000000} }
                27 -> { v27 = dec.decodeNullableSerializableElement(descriptor, 27, StringSerializer, v27).also{bc0 = bc0 or 0x8000000} }
                28 -> { v28 = dec.decodeNullableSerializableElement(descriptor, 28, StringSerializer, v28).also{bc0 = bc0 or 0x10000000} }
                29 -> { v29 = dec.decodeNullableSerializableElement(descriptor, 29, StringSerializer, v29).also{bc0 = bc0 or 0x20000000} }
                30 -> { v30 = dec.decodeNullableSerializableElement(descriptor, 30, StringSerializer, v30).also{bc0 = bc0 or 0x40000000} }
                // Bit 31 needs 0x80000000.toInt() because the literal exceeds Int.MAX_VALUE, so
                // Kotlin types it as Long. toInt turns it into Int.MIN_VALUE, the sign bit.
                31 -> { v31 = dec.decodeNullableSerializableElement(descriptor, 31, StringSerializer, v31).also{bc0 = bc0 or 0x80000000.toInt()} }
                // Element 32 moves to bc1 bit 0 (32 - 32 = 0), so bit numbering restarts from zero
                // at each multiple of 32.
                32 -> { v32 = dec.decodeNullableSerializableElement(descriptor, 32, BooleanSerializer, v32).also{bc1 = bc1 or 0x1} }
                33 -> { v33 = dec.decodeNullableSerializableElement(descriptor, 33, StringSerializer, v33).also{bc1 = bc1 or 0x2} }
                34 -> { v34 = dec.decodeNullableSerializableElement(descriptor, 34, StringSerializer, v34).also{bc1 = bc1 or 0x4} }
                35 -> { v35 = dec.decodeNullableSerializableElement(descriptor, 35, BooleanSerializer, v35).also{bc1 = bc1 or 0x8} }
                36 -> { v36 = dec.decodeNullableSerializableElement(descriptor, 36, StringSerializer, v36).also{bc1 = bc1 or 0x10} }
                37 -> { v37 = dec.decodeNullableSerializableElement(descriptor, 37, StringSerializer, v37).also{bc1 = bc1 or 0x20} }
                38 -> { v38 = dec.decodeNullableSerializableElement(descriptor, 38, StringSerializer, v38).also{bc1 = bc1 or 0x40} }
                39 -> { v39 = dec.decodeNullableSerializableElement(descriptor, 39, DoubleSerializer, v39).also{bc1 = bc1 or 0x80} }
                40 -> { v40 = dec.decodeNullableSerializableElement(descriptor, 40, StringSerializer, v40).also{bc1 = bc1 or 0x100} }
                41 -> { v41 = dec.decodeNullableSerializableElement(descriptor, 41, DoubleSerializer, v41).also{bc1 = bc1 or 0x200} }
                42 -> { v42 = dec.decodeNullableSerializableElement(descriptor, 42, StringSerializer, v42).also{bc1 = bc1 or 0x400} }
                43 -> { v43 = dec.decodeNullableSerializableElement(descriptor, 43, StringSerializer, v43).also{bc1 = bc1 or 0x800} }
                44 -> { v44 = dec.decodeNullableSerializableElement(descriptor, 44, StringSerializer, v44).also{bc1 = bc1 or 0x1000} }
                45 -> { v45 = dec.decodeNullableSerializableElement(descriptor, 45, StringSerializer, v45).also{bc1 = bc1 or 0x2000} }
                46 -> { v46 = dec.decodeNullableSerializableElement(descriptor, 46, DoubleSerializer, v46).also{bc1 = bc1 or 0x4000} }
                47 -> { v47 = dec.decodeNullableSerializableElement(descriptor, 47, StringSerializer, v47).also{bc1 = bc1 or 0x8000} }
                48 -> { v48 = dec.decodeNullableSerializableElement(descriptor, 48, StringSerializer, v48).also{bc1 = bc1 or 0x10000} }
                49 -> { v49 = dec.decodeNullableSerializableElement(descriptor, 49, StringSerializer, v49).also{bc1 = bc1 or 0x20000} }
                50 -> { v50 = dec.decodeNullableSerializableElement(descriptor, 50, StringSerializer, v50).also{bc1 = bc1 or 0x40000} }
                51 -> { v51 = dec.decodeNullableSerializableElement(descriptor, 51, StringSerializer, v51).also{bc1 = bc1 or 0x80000} }
                52 -> { v52 = dec.decodeNullableSerializableElement(descriptor, 52, StringSerializer, v52).also{bc1 = bc1 or 0x100000} }
                53 -> { v53 = dec.decodeNullableSerializableElement(descriptor, 53, StringSerializer, v53).also{bc1 = bc1 or 0x200000} }
                54 -> { v54 = dec.decodeNullableSerializableElement(descriptor, 54, StringSerializer, v54).also{bc1 = bc1 or 0x400000} }
                55 -> { v55 = dec.decodeNullableSerializableElement(descriptor, 55, StringSerializer, v55).also{bc1 = bc1 or 0x800000} }
                56 -> { v56 = dec.decodeNullableSerializableElement(descriptor, 56, DoubleSerializer, v56).also{bc1 = bc1 or 0x1000000} }
                57 -> { v57 = dec.decodeNullableSerializableElement(descriptor, 57, StringSerializer, v57).also{bc1 = bc1 or 0x2000000} }
                58 -> { v58 = dec.decodeNullableSerializableElement(descriptor, 58, StringSerializer, v58).also{bc1 = bc1 or 0x4000000} }
                59 -> { v59 = dec.decodeNullableSerializableElement(descriptor, 59, StringSerializer, v59).also{bc1 = bc1 or 0x8000000} }
                60 -> { v60 = dec.decodeNullableSerializableElement(descriptor, 60, StringSerializer, v60).also{bc1 = bc1 or 0x10000000} }
                61 -> { v61 = dec.decodeNullableSerializableElement(descriptor, 61, StringSerializer, v61).also{bc1 = bc1 or 0x20000000} }
                62 -> { v62 = dec.decodeNullableSerializableElement(descriptor, 62, StringSerializer, v62).also{bc1 = bc1 or 0x40000000} }
                // Element 63 takes bc1's sign bit the same way element 31 takes bc0's.
                63 -> { v63 = dec.decodeNullableSerializableElement(descriptor, 63, StringSerializer, v63).also{bc1 = bc1 or 0x80000000.toInt()} }
                // The third mask starts here and uses only bits 0 to 13, because the elements stop
                // at 77.
                64 -> { v64 = dec.decodeNullableSerializableElement(descriptor, 64, StringSerializer, v64).also{bc2 = bc2 or 0x1} }
                65 -> { v65 = dec.decodeNullableSerializableElement(descriptor, 65, StringSerializer, v65).also{bc2 = bc2 or 0x2} }
                66 -> { v66 = dec.decodeNullableSerializableElement(descriptor, 66, StringSerializer, v66).also{bc2 = bc2 or 0x4} }
                67 -> { v67 = dec.decodeNullableSerializableElement(descriptor, 67, StringSerializer, v67).also{bc2 = bc2 or 0x8} }
                68 -> { v68 = dec.decodeNullableSerializableElement(descriptor, 68, StringSerializer, v68).also{bc2 = bc2 or 0x10} }
                69 -> { v69 = dec.decodeNullableSerializableElement(descriptor, 69, StringSerializer, v69).also{bc2 = bc2 or 0x20} }
                70 -> { v70 = dec.decodeNullableSerializableElement(descriptor, 70, StringSerializer, v70).also{bc2 = bc2 or 0x40} }
                71 -> { v71 = dec.decodeNullableSerializableElement(descriptor, 71, StringSerializer, v71).also{bc2 = bc2 or 0x80} }
                72 -> { v72 = dec.decodeNullableSerializableElement(descriptor, 72, StringSerializer, v72).also{bc2 = bc2 or 0x100} }
                73 -> { v73 = dec.decodeNullableSerializableElement(descriptor, 73, StringSerializer, v73).also{bc2 = bc2 or 0x200} }
                74 -> { v74 = dec.decodeNullableSerializableElement(descriptor, 74, StringSerializer, v74).also{bc2 = bc2 or 0x400} }
                75 -> { v75 = dec.decodeNullableSerializableElement(descriptor, 75, StringSerializer, v75).also{bc2 = bc2 or 0x800} }
                76 -> { v76 = dec.decodeNullableSerializableElement(descriptor, 76, StringSerializer, v76).also{bc2 = bc2 or 0x1000} }
                // Element 77 sets 0x2000, which is bit 13 of bc2 (77 - 64 = 13).
                77 -> { v77 = dec.decodeNullableSerializableElement(descriptor, 77, StringSerializer, v77).also{bc2 = bc2 or 0x2000} }
                else -> throw UnknownFieldException(i)
            }
        }
        // Closes the structure before the item is built, so the format can finish consuming the
        // object; without it the decoder would stay positioned inside the object.
        dec.endStructure(descriptor)
        // The masks go first, then the 78 values in index order, then null. Because every local
        // starts at null, only the masks separate an element absent from the input from one
        // present with a null value. For example, bc0 bit 0 clear with v00 null means
        // additionalCategories never appeared.
        return SearchProductsResponseDto.ItemDto(
            bc0, bc1, bc2,
            v00, v01, v02, v03, v04, v05, v06, v07, v08, v09, v10, v11, v12, v13, v14, v15,
            v16, v17, v18, v19, v20, v21, v22, v23, v24, v25, v26, v27, v28, v29, v30, v31,
            v32, v33, v34, v35, v36, v37, v38, v39, v40, v41, v42, v43, v44, v45, v46, v47,
            v48, v49, v50, v51, v52, v53, v54, v55, v56, v57, v58, v59, v60, v61, v62, v63,
            v64, v65, v66, v67, v68, v69, v70, v71, v72, v73, v74, v75, v76, v77, null
        )
    }
}

/*
 * Converts BrandCmsResponse to and from a kotlinx.serialization structure through a
 * GeneratedSerializer object. The descriptor lists 29 optional elements, and their positions 0–28
 * are the element indices. childSerializers, the branches of deserialize, the mask bits and the
 * constructor arguments all follow that same order, so adding, removing or moving a field means
 * changing each of them together. Writing is delegated to BrandCmsResponse.`write$Self`. Reading
 * loops over element indices, stores each value in its own local and sets one bit per index, then
 * builds the object from the locals and the mask.
 */
package com.dralavel.remote.brand.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object BrandCmsResponseSerializer : GeneratedSerializer<BrandCmsResponse> {
    override
    /**
     * The serial name is the fully qualified class name, and 29 is the element count. That count
     * must equal the number of addElement calls below, because indices 0 to 28 are assigned in
     * call order.
     */
    val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.remote.brand.dto.BrandCmsResponse", this, 29).apply {
        // The second argument marks every element optional, so a payload missing any of these keys
        // is not rejected for that reason. The decoder matches these key strings, not the Kotlin
        // property names.
        addElement("alt", true)
        addElement("block_id", true)
        addElement("block_title", true)
        addElement("block_type", true)
        addElement("content", true)
        addElement("content_deep_link", true)
        addElement("content_all_categories", true)
        addElement("content_all_categories_brand", true)
        addElement("content_all_categories_brand_mobile", true)
        addElement("content_custom_element", true)
        // multi_categories at index 10 is the only element read with ContentCustomElementDto's
        // serializer instead of an entry from `$childSerializers`.
        addElement("multi_categories", true)
        addElement("content_four_image", true)
        addElement("content_main_banner", true)
        addElement("content_main_cat", true)
        addElement("content_three_column_banner_image", true)
        addElement("content_two_col_banner", true)
        addElement("content_two_col_image", true)
        addElement("enable", true)
        addElement("image", true)
        addElement("link", true)
        addElement("link_text", true)
        addElement("main_title", true)
        addElement("offer_end_date", true)
        addElement("offer_label", true)
        addElement("product_count", true)
        addElement("products", true)
        addElement("mobile_intro", true)
        addElement("title", true)
        addElement("view", true)
    }

    override
    /**
     * Returns one nullable serializer per element in descriptor order. Primitive elements use the
     * built-in String, Long, Boolean and Int serializers. Indices 4–9, 11–16 and 25 take the entry
     * at the same index of BrandCmsResponse.`$childSerializers`, and index 10 uses
     * ContentCustomElementDto.serializer().
     */
    fun childSerializers(): Array<KSerializer<*>> = BrandCmsResponse.`$childSerializers`.let { typeParamsSerializers ->
        arrayOf(StringSerializer.nullable, LongSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, typeParamsSerializers[4].nullable, typeParamsSerializers[5].nullable, typeParamsSerializers[6].nullable, typeParamsSerializers[7].nullable, typeParamsSerializers[8].nullable, typeParamsSerializers[9].nullable, BrandCmsResponse.ContentCustomElementDto.serializer().nullable, typeParamsSerializers[11].nullable, typeParamsSerializers[12].nullable, typeParamsSerializers[13].nullable, typeParamsSerializers[14].nullable, typeParamsSerializers[15].nullable, typeParamsSerializers[16].nullable, BooleanSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, IntSerializer.nullable, typeParamsSerializers[25].nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
    }

    override
    /**
     * encodeStructure opens the structure for the descriptor, runs the block and closes it
     * afterwards; `write$Self` writes the fields into that open composite encoder.
     */
    fun serialize(encoder: Encoder, value: BrandCmsResponse) = encoder.encodeStructure(descriptor) {
        BrandCmsResponse.`write$Self`(value, this, descriptor)
    }

    override
    /**
     * Reads elements in whatever order the decoder reports them, so key order in the input does
     * not matter. It then passes all 29 locals and the presence mask to the BrandCmsResponse
     * constructor.
     */
    fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        // Bit i is set when element i was read. For example, reading only block_id (index 1) and
        // product_count (index 24) gives 0x2 or 0x1000000 = 0x1000002. With 29 elements the
        // highest bit is 0x10000000, so one Int holds the whole mask.
        var bitMask0 = 0
        var local0: String? = null
        var local1: Long? = null
        var local2: String? = null
        var local3: String? = null
        // The list-valued locals are typed List<Any>?, and each decoded value is cast to that type
        // when it is stored.
        var local4: List<Any>? = null
        var local5: List<Any>? = null
        var local6: List<Any>? = null
        var local7: List<Any>? = null
        var local8: List<Any>? = null
        var local9: List<Any>? = null
        var local10: BrandCmsResponse.ContentCustomElementDto? = null
        var local11: List<Any>? = null
        var local12: List<Any>? = null
        var local13: List<Any>? = null
        var local14: List<Any>? = null
        var local15: List<Any>? = null
        var local16: List<Any>? = null
        var local17: Boolean? = null
        var local18: String? = null
        var local19: String? = null
        var local20: String? = null
        var local21: String? = null
        var local22: String? = null
        var local23: String? = null
        var local24: Int? = null
        var local25: List<Any>? = null
        var local26: String? = null
        var local27: String? = null
        var local28: String? = null
        // Fetched once before the loop, so each list branch indexes the same array that
        // childSerializers reads from.
        val typeParamsSerializers = BrandCmsResponse.`$childSerializers`
        var loop = true
        while (loop) {
            // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) when the structure has
            // no more elements, which ends the loop; any other value is a descriptor index.
            val elemIndex = decodeElementIndex(descriptor)
            when (elemIndex) {
                -1 -> loop = false
                0 -> {
                    // The current local is passed as the previous value. An explicit JSON null is
                    // stored as null but still sets the bit, so a key present with null is
                    // recorded in the mask differently from an absent key.
                    local0 = decodeNullableSerializableElement(descriptor, elemIndex, StringSerializer, local0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = decodeNullableSerializableElement(descriptor, elemIndex, LongSerializer, local1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 = decodeNullableSerializableElement(descriptor, elemIndex, StringSerializer, local2)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    local3 = decodeNullableSerializableElement(descriptor, elemIndex, StringSerializer, local3)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    // Bit 0x10 is 1 shl 4, following the same rule of bit equals index as every
                    // other branch.
                    local4 = decodeNullableSerializableElement(descriptor, elemIndex, typeParamsSerializers[4], local4) as List<Any>?
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    local5 = decodeNullableSerializableElement(descriptor, elemIndex, typeParamsSerializers[5], local5) as List<Any>?
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    local6 = decodeNullableSerializableElement(descriptor, elemIndex, typeParamsSerializers[6], local6) as List<Any>?
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    local7 = decodeNullableSerializableElement(descriptor, elemIndex, typeParamsSerializers[7], local7) as List<Any>?
                    bitMask0 = bitMask0 or 0x80
                }
                8 -> {
                    local8 = decodeNullableSerializableElement(descriptor, elemIndex, typeParamsSerializers[8], local8) as List<Any>?
                    bitMask0 = bitMask0 or 0x100
                }
                9 -> {
                    local9 = decodeNullableSerializableElement(descriptor, elemIndex, typeParamsSerializers[9], local9) as List<Any>?
                    bitMask0 = bitMask0 or 0x200
                }
                10 -> {
                    // Uses the same ContentCustomElementDto serializer as childSerializers, and
                    // the result already has the local's type, so no cast is needed.
                    local10 = decodeNullableSerializableElement(descriptor, elemIndex, BrandCmsResponse.ContentCustomElementDto.serializer(), local10)
                    bitMask0 = bitMask0 or 0x400
                }
                11 -> {
                    local11 = decodeNullableSerializableElement(descriptor, elemIndex, typeParamsSerializers[11], local11) as List<Any>?
                    bitMask0 = bitMask0 or 0x800
                }
                12 -> {
                    local12 = decodeNullableSerializableElement(descriptor, elemIndex, typeParamsSerializers[12], local12) as List<Any>?
                    bitMask0 = bitMask0 or 0x1000
                }
                13 -> {
                    local13 = decodeNullableSerializableElement(descriptor, elemIndex, typeParamsSerializers[13], local13) as List<Any>?
                    bitMask0 = bitMask0 or 0x2000
                }
                14 -> {
                    local14 = decodeNullableSerializableElement(descriptor, elemIndex, typeParamsSerializers[14], local14) as List<Any>?
                    bitMask0 = bitMask0 or 0x4000
                }
                15 -> {
                    local15 = decodeNullableSerializableElement(descriptor, elemIndex, typeParamsSerializers[15], local15) as List<Any>?
                    bitMask0 = bitMask0 or 0x8000
                }
                16 -> {
                    local16 = decodeNullableSerializableElement(descriptor, elemIndex, typeParamsSerializers[16], local16) as List<Any>?
                    bitMask0 = bitMask0 or 0x10000
                }
                17 -> {
                    local17 = decodeNullableSerializableElement(descriptor, elemIndex, BooleanSerializer, local17)
                    bitMask0 = bitMask0 or 0x20000
                }
                18 -> {
                    local18 = decodeNullableSerializableElement(descriptor, elemIndex, StringSerializer, local18)
                    bitMask0 = bitMask0 or 0x40000
                }
                19 -> {
                    local19 = decodeNullableSerializableElement(descriptor, elemIndex, StringSerializer, local19)
                    bitMask0 = bitMask0 or 0x80000
                }
                20 -> {
                    local20 = decodeNullableSerializableElement(descriptor, elemIndex, StringSerializer, local20)
                    bitMask0 = bitMask0 or 0x100000
                }
                21 -> {
                    local21 = decodeNullableSerializableElement(descriptor, elemIndex, StringSerializer, local21)
                    bitMask0 = bitMask0 or 0x200000
                }
                22 -> {
                    local22 = decodeNullableSerializableElement(descriptor, elemIndex, StringSerializer, local22)
                    bitMask0 = bitMask0 or 0x400000
                }
                23 -> {
                    local23 = decodeNullableSerializableElement(descriptor, elemIndex, StringSerializer, local23)
                    bitMask0 = bitMask0 or 0x800000
                }
                24 -> {
                    local24 = decodeNullableSerializableElement(descriptor, elemIndex, IntSerializer, local24)
                    bitMask0 = bitMask0 or 0x1000000
                }
                25 -> {
                    local25 = decodeNullableSerializableElement(descriptor, elemIndex, typeParamsSerializers[25], local25) as List<Any>?
                    bitMask0 = bitMask0 or 0x2000000
                }
                26 -> {
                    local26 = decodeNullableSerializableElement(descriptor, elemIndex, StringSerializer, local26)
                    bitMask0 = bitMask0 or 0x4000000
                }
                27 -> {
                    local27 = decodeNullableSerializableElement(descriptor, elemIndex, StringSerializer, local27)
                    bitMask0 = bitMask0 or 0x8000000
                }
                28 -> {
                    local28 = decodeNullableSerializableElement(descriptor, elemIndex, StringSerializer, local28)
                    // view at index 28 sets bit 28 (0x10000000), the highest bit in use. Beyond 32
                    // elements, a single Int mask could not cover them all.
                    bitMask0 = bitMask0 or 0x10000000
                }
                else -> throw UnknownFieldException(elemIndex)
            }
        }
        // Arguments follow descriptor order after the mask, from local0 for alt through local28
        // for view; the final argument is passed as null.
        BrandCmsResponse(bitMask0, local0, local1, local2, local3, local4, local5, local6, local7, local8, local9, local10, local11, local12, local13, local14, local15, local16, local17, local18, local19, local20, local21, local22, local23, local24, local25, local26, local27, local28, null)
    }

}

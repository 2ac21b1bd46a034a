/*
 * Converts HomeCmsResponseDto.ProductCmsDto, a product entry, to and from a structure of fourteen
 * optional elements with mixed types. The types are Int, String, Boolean, Float and two nested
 * DTOs. price_range goes through PriceRangeDtoSerializer, which runs its own decode loop for the
 * nested object, and thumbnail goes through ThumbnailDtoSerializer. serialize leaves field output
 * to the DTO's write$Self between beginStructure and endStructure. deserialize collects each
 * decoded value into the local at its index and sets one mask bit. It then passes the mask and the
 * fourteen values, in index order, to the constructor. A change to any field has to be made at the
 * same index in the descriptor, locals, branches, constructor call and childSerializers.
 */
package com.dralavel.remote.home.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object ProductCmsDtoSerializer : GeneratedSerializer<HomeCmsResponseDto.ProductCmsDto> {
    /**
     * Fourteen optional elements, in this order, fix the index of each key, including __typename
     * at 10. Any of them may be absent from the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.home.dto.HomeCmsResponseDto.ProductCmsDto",
        ProductCmsDtoSerializer, 14
    ).apply {
        addElement("id", true)
        addElement("name", true)
        addElement("price_hide", true)
        addElement("price_range", true)
        addElement("product_review_count", true)
        addElement("rating_aggregation_value", true)
        addElement("sku", true)
        addElement("stock_status", true)
        addElement("has_customizable", true)
        addElement("thumbnail", true)
        addElement("__typename", true)
        addElement("product_label", true)
        addElement("product_delivery_type", true)
        addElement("url_key", true)
    }

    /**
     * Only brackets write$Self with the structure calls; the nested price range and thumbnail are
     * written inside it.
     */
    override fun serialize(encoder: Encoder, value: HomeCmsResponseDto.ProductCmsDto) {
        val elemOutput = encoder.beginStructure(descriptor)
        HomeCmsResponseDto.ProductCmsDto.`write$Self`(value, elemOutput, descriptor)
        elemOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): HomeCmsResponseDto.ProductCmsDto {
        // Fourteen bits, 1 through 8192, give a full mask of 16383. A product with only id, name
        // and sku gives 1 or 2 or 64, which is 67.
        var bitMask0 = 0
        var local0: Int? = null
        var local1: String? = null
        var local2: Boolean? = null
        // Locals 3 and 9 hold nested DTOs, and 5 is a Float. product_review_count at 4 is a
        // String, not a number.
        var local3: HomeCmsResponseDto.ProductCmsDto.PriceRangeDto? = null
        var local4: String? = null
        var local5: Float? = null
        var local6: String? = null
        var local7: String? = null
        var local8: Boolean? = null
        var local9: com.dralavel.remote.home.dto.HomeCmsResponseDto.ProductCmsDto.ThumbnailDto? = null
        var local10: String? = null
        var local11: String? = null
        var local12: String? = null
        var local13: String? = null
        val input = decoder.beginStructure(descriptor)
// Keys may come in any order. An explicit null still marks the element as present in the mask.
loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.nullable, local0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.nullable, local1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 = input.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.nullable, local2)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    // Hands the nested object to PriceRangeDtoSerializer, which reads both price
                    // elements and closes its own structure before control returns here.
                    local3 = input.decodeNullableSerializableElement(descriptor, 3, com.dralavel.remote.home.dto.PriceRangeDtoSerializer.nullable, local3)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    local4 = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.nullable, local4)
                    bitMask0 = bitMask0 or 16
                }
                5 -> {
                    // The rating is read as a nullable Float.
                    local5 = input.decodeNullableSerializableElement(descriptor, 5, FloatSerializer.nullable, local5)
                    bitMask0 = bitMask0 or 32
                }
                6 -> {
                    local6 = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.nullable, local6)
                    bitMask0 = bitMask0 or 64
                }
                7 -> {
                    local7 = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.nullable, local7)
                    bitMask0 = bitMask0 or 128
                }
                8 -> {
                    local8 = input.decodeNullableSerializableElement(descriptor, 8, BooleanSerializer.nullable, local8)
                    bitMask0 = bitMask0 or 256
                }
                9 -> {
                    // The nested thumbnail object is decoded entirely by ThumbnailDtoSerializer.
                    local9 = input.decodeNullableSerializableElement(descriptor, 9, com.dralavel.remote.home.dto.ThumbnailDtoSerializer.nullable, local9)
                    bitMask0 = bitMask0 or 512
                }
                10 -> {
                    local10 = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.nullable, local10)
                    bitMask0 = bitMask0 or 1024
                }
                11 -> {
                    local11 = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.nullable, local11)
                    bitMask0 = bitMask0 or 2048
                }
                12 -> {
                    local12 = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.nullable, local12)
                    bitMask0 = bitMask0 or 4096
                }
                13 -> {
                    local13 = input.decodeNullableSerializableElement(descriptor, 13, StringSerializer.nullable, local13)
                    bitMask0 = bitMask0 or 8192
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Must run after DECODE_DONE so the product object is fully consumed.
        input.endStructure(descriptor)
        // The mask comes first, then the values in index order; the final argument is null.
        return HomeCmsResponseDto.ProductCmsDto(bitMask0, local0, local1, local2, local3, local4, local5, local6, local7, local8, local9, local10, local11, local12, local13, null)
    }

    /**
     * Entry order mirrors the descriptor: the Boolean serializers sit at 2 and 8, the Float
     * serializer at 5, and the nested serializers at 3 and 9.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer.nullable, StringSerializer.nullable,
        BooleanSerializer.nullable,
        com.dralavel.remote.home.dto.PriceRangeDtoSerializer.nullable,
        StringSerializer.nullable,
        FloatSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        BooleanSerializer.nullable,
        com.dralavel.remote.home.dto.ThumbnailDtoSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable
    )
}

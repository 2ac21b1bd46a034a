/*
 * Converts a PromotionCmsResponseDto FinalPriceDto to and from any kotlinx.serialization format,
 * using two optional, nullable elements: currency as a String and value as a Double. serialize
 * opens a structure, lets the DTO's write$Self fill it and then closes it. deserialize reads
 * element indices until the decoder reports DECODE_DONE, then builds the DTO from the values it
 * read and a bit mask of the keys it saw. The descriptor, childSerializers, the when branches and
 * the mask bits all depend on the same index order.
 */
package com.dralavel.remote.product.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object FinalPriceDtoSerializer2 : GeneratedSerializer<PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto.FinalPriceDto> {
    /**
     * Both elements are marked optional, so a payload can leave out either key and still decode;
     * index 0 is currency and index 1 is value.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.remote.product.dto.PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto.FinalPriceDto", this, 2).apply {
        addElement("currency", true)
        addElement("value", true)
    }

    override fun serialize(encoder: Encoder, value: PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto.FinalPriceDto) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto.FinalPriceDto.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entry i gives the type of element i in the descriptor, which receives this object so it
        // can look element types up here; both entries are nullable, so a JSON null is accepted.
        return arrayOf(StringSerializer.nullable, DoubleSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto.FinalPriceDto {
        var isDecodingComplete = true
        // Every local starts as null, so a key that never appears reaches the constructor as null
        // with its bit left clear.
        var dcCurrency = null as String?
        var valueMain = null as Double?
        var bitCount = 0
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        while (isDecodingComplete) {
            when (val index = input.decodeElementIndex(descriptor)) {
                DECODE_DONE -> {
                    isDecodingComplete = false
                }
                0 -> {
                    dcCurrency = input.decodeNullableSerializableElement(descriptor, index, StringSerializer, dcCurrency)
                    // Reading currency sets bit 0. A payload with only value ends with bitCount 2,
                    // and one with both keys ends with bitCount 3.
                    bitCount = bitCount or 1
                }
                1 -> {
                    valueMain = input.decodeNullableSerializableElement(descriptor, index, DoubleSerializer, valueMain)
                    bitCount = bitCount or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Runs only after DECODE_DONE ends the loop, and closes the structure opened by
        // beginStructure.
        input.endStructure(descriptor)
        // bitCount marks which elements were read, so the constructor can fill in defaults for the rest
        return PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto.FinalPriceDto(bitCount, dcCurrency, valueMain, null)
    }
}

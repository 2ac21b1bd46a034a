/*
 * Reads and writes the RegularPriceDto inside PromotionCmsResponseDto's price range as a two-key
 * structure holding currency text and a numeric value. The descriptor declares currency at index 0
 * and value at index 1, and childSerializers lists a nullable String then a nullable Double in
 * that order. Both deserialize and serialize rely on those same indices.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.dralavel.remote.product.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object RegularPriceDtoSerializer2 : GeneratedSerializer<PromotionCmsResponseDto.ProductDto.PriceRangeDto.MinimumPriceDto.RegularPriceDto> {
    /**
     * Both keys are optional, so an input with only value still decodes, giving currency = null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.remote.product.dto.PromotionCmsResponseDto.ProductDto.PriceRangeDto.MinimumPriceDto.RegularPriceDto", this, 2).apply {
        addElement("currency", true)
        addElement("value", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable, Double.serializer().nullable)

    /**
     * Collects fields into local variables as keys arrive, in whatever order, then builds the
     * object once DECODE_DONE ends the loop.
     */
    override fun deserialize(decoder: Decoder): PromotionCmsResponseDto.ProductDto.PriceRangeDto.MinimumPriceDto.RegularPriceDto {
        return decoder.decodeStructure(descriptor) {
            var currency: String? = null
            var value: kotlin.Double? = null
            var loop = true
            while (loop) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> currency = decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, currency)
                    1 -> value = decodeNullableSerializableElement(descriptor, 1, Double.serializer().nullable, value)
                    else -> {
                        throw UnknownFieldException(index)
                    }
                }
            }
            // The constructor call is positional, so currency must stay first and value second.
            PromotionCmsResponseDto.ProductDto.PriceRangeDto.MinimumPriceDto.RegularPriceDto(currency, value)
        }
    }

    override fun serialize(encoder: Encoder, value: PromotionCmsResponseDto.ProductDto.PriceRangeDto.MinimumPriceDto.RegularPriceDto) {
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.currency != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.currency)
            }
            // A value of 0.0 is not null, so it is always written. Only a null value depends on
            // shouldEncodeElementDefault.
            if (shouldEncodeElementDefault(descriptor, 1) || value.value != null) {
                encodeNullableSerializableElement(descriptor, 1, Double.serializer(), value.value)
            }
        }
    }
}

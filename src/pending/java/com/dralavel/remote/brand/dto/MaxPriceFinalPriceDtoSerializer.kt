/*
 * Converts MaximumPriceDto.FinalPriceDto, an optional String currency plus an optional Double
 * value, to and from a kotlinx.serialization format. serialize opens a structure with the shared
 * descriptor and lets the DTO's write$Self emit the fields. deserialize loops over the element
 * indices the decoder reports, fills local variables and builds the DTO once the decoder signals
 * the end.
 */
package com.dralavel.remote.brand.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object MaxPriceFinalPriceDtoSerializer : GeneratedSerializer<BrandCmsResponse.ProductCmsDto.PriceRangeDto.MaximumPriceDto.FinalPriceDto> {
    /**
     * By insertion order, currency takes index 0 and value takes index 1. Both are optional, so
     * either key may be absent without an error at this level.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.remote.brand.dto.BrandCmsResponse.ProductCmsDto.PriceRangeDto.MaximumPriceDto.FinalPriceDto", this, 2).apply {
            addElement("currency", true)
            addElement("value", true)
        }

    override fun serialize(encoder: Encoder, value: BrandCmsResponse.ProductCmsDto.PriceRangeDto.MaximumPriceDto.FinalPriceDto) {
        val output = encoder.beginStructure(descriptor)
        BrandCmsResponse.ProductCmsDto.PriceRangeDto.MaximumPriceDto.FinalPriceDto.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Must stay aligned with the descriptor: position 0 is the String serializer for currency
        // and position 1 is the Double serializer for value.
        return arrayOf(StringSerializer.nullable, DoubleSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): BrandCmsResponse.ProductCmsDto.PriceRangeDto.MaximumPriceDto.FinalPriceDto {
        var currency: String? = null
        var value: Double? = null

        var index: Int
        val input = decoder.beginStructure(descriptor)
        // One bit per element index that was present in the input
        var bitMask = 0

        inputLoop@ while (true) {
            // The decoder returns -1 when no elements remain, which ends the loop. Any index other
            // than 0 or 1 throws UnknownFieldException.
            index = input.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    currency = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, currency) as String?
                    bitMask = bitMask or 1
                }
                1 -> {
                    value = input.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer, value) as Double?
                    bitMask = bitMask or 2
                }
                -1 -> {
                    break@inputLoop
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }

        input.endStructure(descriptor)
        return BrandCmsResponse.ProductCmsDto.PriceRangeDto.MaximumPriceDto.FinalPriceDto(bitMask, currency, value, null)
    }
}

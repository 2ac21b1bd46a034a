/*
 * Converts MinimumPriceDto.FinalPriceDto, an optional String currency with an optional Double
 * value, to and from a kotlinx.serialization format. It serves as the final_price element
 * serializer in MinPriceSerializer. serialize wraps the DTO's write$Self in a structure opened
 * with this descriptor. deserialize pulls element indices until the decoder reports the end,
 * keeping each decoded value and a presence bit for it.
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

object MinPriceFinalPriceDtoSerializer : GeneratedSerializer<BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto.FinalPriceDto> {
    /**
     * Index 0 is currency and index 1 is value, in addElement order. The true flag makes each key
     * optional, so partial objects decode.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.remote.brand.dto.BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto.FinalPriceDto", this, 2).apply {
            addElement("currency", true)
            addElement("value", true)
        }

    override fun serialize(encoder: Encoder, value: BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto.FinalPriceDto) {
        val output = encoder.beginStructure(descriptor)
        BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto.FinalPriceDto.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Order matters: the String serializer sits at index 0 and the Double serializer at index
        // 1, matching the descriptor.
        return arrayOf(StringSerializer.nullable, DoubleSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto.FinalPriceDto {
        var currency: String? = null
        var value: Double? = null

        var index: Int
        val input = decoder.beginStructure(descriptor)
        // One bit per element index that was present in the input
        var bitMask = 0

        inputLoop@ while (true) {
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
                    // Reached for any index the descriptor does not define, so nothing outside 0
                    // and 1 is accepted.
                    throw UnknownFieldException(index)
                }
            }
        }

        input.endStructure(descriptor)
        // Example: only value present gives bitMask 2, and both keys present give 3.
        return BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto.FinalPriceDto(bitMask, currency, value, null)
    }
}

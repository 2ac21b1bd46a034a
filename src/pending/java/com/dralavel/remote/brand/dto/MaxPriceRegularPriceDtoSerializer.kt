/*
 * Converts MaximumPriceDto.RegularPriceDto, with an optional String currency and an optional
 * Double value, to and from a kotlinx.serialization format. Encoding and decoding share one
 * descriptor, and its element order is the contract between them. Writing goes through the DTO's
 * write$Self inside a begin/end structure pair. Reading collects whichever keys arrive, in any
 * order, and then calls the DTO constructor with a presence mask.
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

object MaxPriceRegularPriceDtoSerializer : GeneratedSerializer<BrandCmsResponse.ProductCmsDto.PriceRangeDto.MaximumPriceDto.RegularPriceDto> {
    /**
     * The decoder maps these key strings to indices 0 and 1, so changing a string changes which
     * input key fills that slot.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.remote.brand.dto.BrandCmsResponse.ProductCmsDto.PriceRangeDto.MaximumPriceDto.RegularPriceDto", this, 2).apply {
            addElement("currency", true)
            addElement("value", true)
        }

    override fun serialize(encoder: Encoder, value: BrandCmsResponse.ProductCmsDto.PriceRangeDto.MaximumPriceDto.RegularPriceDto) {
        val output = encoder.beginStructure(descriptor)
        BrandCmsResponse.ProductCmsDto.PriceRangeDto.MaximumPriceDto.RegularPriceDto.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer.nullable, DoubleSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): BrandCmsResponse.ProductCmsDto.PriceRangeDto.MaximumPriceDto.RegularPriceDto {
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
                    // If value appears twice, it is decoded again with the earlier result passed
                    // in, and setting mask value 2 a second time changes nothing.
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
        // Example: {"currency": null} passes bitMask 1 with currency null, while {} passes bitMask
        // 0 with the same null.
        return BrandCmsResponse.ProductCmsDto.PriceRangeDto.MaximumPriceDto.RegularPriceDto(bitMask, currency, value, null)
    }
}

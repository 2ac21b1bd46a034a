/*
 * Converts MinimumPriceDto.RegularPriceDto, an optional String currency and an optional Double
 * value, to and from a kotlinx.serialization format. It fills the regular_price element in
 * MinPriceSerializer. The descriptor's element order ties the two directions together. serialize
 * lets the DTO's write$Self emit the fields inside one structure, and deserialize reads keys in
 * any order, then builds the DTO from the decoded values and a presence mask.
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

object MinPriceRegularPriceDtoSerializer : GeneratedSerializer<BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto.RegularPriceDto> {
    /**
     * currency maps to index 0 and value maps to index 1. Both are optional, so the decode loop
     * may end before either key is seen.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.remote.brand.dto.BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto.RegularPriceDto", this, 2).apply {
            addElement("currency", true)
            addElement("value", true)
        }

    override fun serialize(encoder: Encoder, value: BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto.RegularPriceDto) {
        val output = encoder.beginStructure(descriptor)
        BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto.RegularPriceDto.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer.nullable, DoubleSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto.RegularPriceDto {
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
                    // Each branch passes the value decoded so far as the previous value, which
                    // matters only when a key repeats. The bit is set even for an explicit null.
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
        // Example: {"value": 9.5} passes bitMask 2, currency null and value 9.5 to the
        // constructor.
        return BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto.RegularPriceDto(bitMask, currency, value, null)
    }
}

/*
 * Converts MinimumPriceDto.DiscountDto, holding an optional Int amount_off and an optional Double
 * percent_off, to and from a kotlinx.serialization format. It serves as the discount element
 * serializer in MinPriceSerializer. The descriptor fixes key indices, and childSerializers
 * supplies serializers in that index order. serialize delegates field output to the DTO's
 * write$Self, and deserialize reads keys in any order while noting in a bit mask which ones were
 * present.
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MinPriceDiscountDtoSerializer : GeneratedSerializer<BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto.DiscountDto> {
    /**
     * amount_off is index 0 and percent_off is index 1, following the order of the addElement
     * calls. Both keys are marked optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.remote.brand.dto.BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto.DiscountDto", this, 2).apply {
            addElement("amount_off", true)
            addElement("percent_off", true)
        }

    override fun serialize(encoder: Encoder, value: BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto.DiscountDto) {
        val output = encoder.beginStructure(descriptor)
        BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto.DiscountDto.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(IntSerializer.nullable, DoubleSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto.DiscountDto {
        var amount_off: Int? = null
        var percent_off: Double? = null

        var index: Int
        val input = decoder.beginStructure(descriptor)
        // One bit per element index that was present in the input
        var bitMask = 0

        inputLoop@ while (true) {
            index = input.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    // The cast narrows the generic result to Int?. A null in the input still sets
                    // mask value 1.
                    amount_off = input.decodeNullableSerializableElement(descriptor, 0, IntSerializer, amount_off) as Int?
                    bitMask = bitMask or 1
                }
                1 -> {
                    percent_off = input.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer, percent_off) as Double?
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
        // Example: amount_off alone gives bitMask 1, percent_off alone gives 2, and both give 3.
        // The mask leads the argument list, and the final argument is null.
        return BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto.DiscountDto(bitMask, amount_off, percent_off, null)
    }
}

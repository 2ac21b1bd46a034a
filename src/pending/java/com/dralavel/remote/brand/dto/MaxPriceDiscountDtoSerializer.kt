/*
 * Converts MaximumPriceDto.DiscountDto, which holds an optional Int amount_off and an optional
 * Double percent_off, to and from a kotlinx.serialization format. The descriptor fixes each key's
 * name and index, and childSerializers lists the element serializers in that same index order.
 * serialize hands field output to the DTO's write$Self between beginStructure and endStructure.
 * deserialize takes keys in whatever order the decoder yields them and records the ones it saw in
 * a bit mask.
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

object MaxPriceDiscountDtoSerializer : GeneratedSerializer<BrandCmsResponse.ProductCmsDto.PriceRangeDto.MaximumPriceDto.DiscountDto> {
    /**
     * Indices follow addElement order, so amount_off is 0 and percent_off is 1. Passing true marks
     * both keys optional, and the element count 2 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.remote.brand.dto.BrandCmsResponse.ProductCmsDto.PriceRangeDto.MaximumPriceDto.DiscountDto", this, 2).apply {
            addElement("amount_off", true)
            addElement("percent_off", true)
        }

    override fun serialize(encoder: Encoder, value: BrandCmsResponse.ProductCmsDto.PriceRangeDto.MaximumPriceDto.DiscountDto) {
        val output = encoder.beginStructure(descriptor)
        BrandCmsResponse.ProductCmsDto.PriceRangeDto.MaximumPriceDto.DiscountDto.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(IntSerializer.nullable, DoubleSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): BrandCmsResponse.ProductCmsDto.PriceRangeDto.MaximumPriceDto.DiscountDto {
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
                    // An explicit null still sets mask value 1, so a null key and a missing key
                    // both leave amount_off null but differ in the mask.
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
        // Example: input with only percent_off yields bitMask 2, both keys yield 3, and an empty
        // object yields 0.
        return BrandCmsResponse.ProductCmsDto.PriceRangeDto.MaximumPriceDto.DiscountDto(bitMask, amount_off, percent_off, null)
    }
}

/*
 * Reads and writes DiscountDto as a two-element structure, amount_off and percent_off, both
 * nullable doubles. serialize hands the field writing to the DTO's write$Self between
 * beginStructure and endStructure. deserialize loops over element indices, fills locals and
 * records the elements it has seen in a bitmask that goes to the DTO constructor.
 */
package com.dralavel.remote.product.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object DiscountDtoSerializer : GeneratedSerializer<PromotionCmsResponseDto.ProductDto.PriceRangeDto.MinimumPriceDto.DiscountDto> {
    /**
     * Element order fixes the indices used below: amount_off is 0 and percent_off is 1; true marks
     * each as optional, so either may be missing from the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.remote.product.dto.PromotionCmsResponseDto.ProductDto.PriceRangeDto.MinimumPriceDto.DiscountDto", this, 2).apply {
        addElement("amount_off", true)
        addElement("percent_off", true)
    }

    override fun serialize(encoder: Encoder, value: PromotionCmsResponseDto.ProductDto.PriceRangeDto.MinimumPriceDto.DiscountDto) {
        val output = encoder.beginStructure(descriptor)
        PromotionCmsResponseDto.ProductDto.PriceRangeDto.MinimumPriceDto.DiscountDto.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Entries must follow the descriptor's index order, one per element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(DoubleSerializer.nullable, DoubleSerializer.nullable)

    override fun deserialize(decoder: Decoder): PromotionCmsResponseDto.ProductDto.PriceRangeDto.MinimumPriceDto.DiscountDto {
        // Bit 1 means amount_off was read and bit 2 means percent_off was read, so input holding
        // only percent_off ends with 2.
        var bitMask0 = 0
        val input = decoder.beginStructure(descriptor)
        var local0: Double? = null
        var local1: Double? = null
        var input_DONE = false
        while (!input_DONE) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    input_DONE = true
                }
                0 -> {
                    // A repeated key is decoded again, with the earlier value passed as the
                    // previous value.
                    local0 = input.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer.nullable, local0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = input.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.nullable, local1)
                    bitMask0 = bitMask0 or 2
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return PromotionCmsResponseDto.ProductDto.PriceRangeDto.MinimumPriceDto.DiscountDto(bitMask0, local0, local1, null)
    }
}

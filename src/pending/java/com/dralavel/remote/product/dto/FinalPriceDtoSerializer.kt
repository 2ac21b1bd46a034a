/*
 * Follows the same pattern for FinalPriceDto, whose two elements are currency as a nullable string
 * and value as a nullable double. The descriptor defines names and indices, and childSerializers
 * supplies a serializer for each index. deserialize reads elements in whatever order the decoder
 * reports them until the decoder signals the end.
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
import kotlinx.serialization.internal.StringSerializer

object FinalPriceDtoSerializer : GeneratedSerializer<PromotionCmsResponseDto.ProductDto.PriceRangeDto.MinimumPriceDto.FinalPriceDto> {
    /**
     * The 2 passed to the descriptor must equal the number of addElement calls; both elements are
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.remote.product.dto.PromotionCmsResponseDto.ProductDto.PriceRangeDto.MinimumPriceDto.FinalPriceDto", this, 2).apply {
        addElement("currency", true)
        addElement("value", true)
    }

    /**
     * The DTO's own write$Self emits the fields, so this method only opens and closes the
     * structure around it.
     */
    override fun serialize(encoder: Encoder, value: PromotionCmsResponseDto.ProductDto.PriceRangeDto.MinimumPriceDto.FinalPriceDto) {
        val output = encoder.beginStructure(descriptor)
        PromotionCmsResponseDto.ProductDto.PriceRangeDto.MinimumPriceDto.FinalPriceDto.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable, DoubleSerializer.nullable)

    /**
     * For input {"value": 9.5} the loop sees index 1 and then -1, so local0 stays null and
     * bitMask0 ends as 2.
     */
    override fun deserialize(decoder: Decoder): PromotionCmsResponseDto.ProductDto.PriceRangeDto.MinimumPriceDto.FinalPriceDto {
        var bitMask0 = 0
        val input = decoder.beginStructure(descriptor)
        var local0: String? = null
        var local1: Double? = null
        var input_DONE = false
        while (!input_DONE) {
            // Any index other than -1, 0 or 1 ends decoding with UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    input_DONE = true
                }
                0 -> {
                    local0 = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.nullable, local0)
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
        return PromotionCmsResponseDto.ProductDto.PriceRangeDto.MinimumPriceDto.FinalPriceDto(bitMask0, local0, local1, null)
    }
}

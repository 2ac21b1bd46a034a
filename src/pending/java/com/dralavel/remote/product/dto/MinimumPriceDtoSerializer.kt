/*
 * Handles MinimumPriceDto, a structure of three optional, nullable nested objects: discount,
 * final_price and regular_price. Each element is delegated to its own serializer, wrapped with
 * .nullable so an explicit null is accepted. The nested results and a three-bit presence mask feed
 * the DTO constructor. DiscountDtoSerializer and FinalPriceDtoSerializer cover the first two
 * elements, and RegularPriceDtoSerializer2 is used for the third.
 */
package com.dralavel.remote.product.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MinimumPriceDtoSerializer : GeneratedSerializer<PromotionCmsResponseDto.ProductDto.PriceRangeDto.MinimumPriceDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.remote.product.dto.PromotionCmsResponseDto.ProductDto.PriceRangeDto.MinimumPriceDto", this, 3).apply {
        addElement("discount", true)
        addElement("final_price", true)
        addElement("regular_price", true)
    }

    override fun serialize(encoder: Encoder, value: PromotionCmsResponseDto.ProductDto.PriceRangeDto.MinimumPriceDto) {
        val output = encoder.beginStructure(descriptor)
        PromotionCmsResponseDto.ProductDto.PriceRangeDto.MinimumPriceDto.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Index order here mirrors the descriptor: 0 is discount, 1 is final_price and 2 is
     * regular_price; deserialize reuses the same serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(DiscountDtoSerializer.nullable, FinalPriceDtoSerializer.nullable, RegularPriceDtoSerializer2.nullable)

    override fun deserialize(decoder: Decoder): PromotionCmsResponseDto.ProductDto.PriceRangeDto.MinimumPriceDto {
        // Bits 1, 2 and 4 mark the three elements, so an object carrying all three yields 7 and
        // one with only final_price yields 2.
        var bitMask0 = 0
        val input = decoder.beginStructure(descriptor)
        var local0: PromotionCmsResponseDto.ProductDto.PriceRangeDto.MinimumPriceDto.DiscountDto? = null
        var local1: PromotionCmsResponseDto.ProductDto.PriceRangeDto.MinimumPriceDto.FinalPriceDto? = null
        // This type is MinimumPriceDto's own RegularPriceDto, not the MaximumPriceDto one that
        // RegularPriceDtoSerializer handles.
        var local2: PromotionCmsResponseDto.ProductDto.PriceRangeDto.MinimumPriceDto.RegularPriceDto? = null
        var input_DONE = false
        while (!input_DONE) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    input_DONE = true
                }
                0 -> {
                    // Decoding a non-null discount runs DiscountDtoSerializer.deserialize, which
                    // builds its own presence mask in turn.
                    local0 = input.decodeNullableSerializableElement(descriptor, 0, DiscountDtoSerializer.nullable, local0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = input.decodeNullableSerializableElement(descriptor, 1, FinalPriceDtoSerializer.nullable, local1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 = input.decodeNullableSerializableElement(descriptor, 2, RegularPriceDtoSerializer2.nullable, local2)
                    bitMask0 = bitMask0 or 4
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return PromotionCmsResponseDto.ProductDto.PriceRangeDto.MinimumPriceDto(bitMask0, local0, local1, local2, null)
    }
}

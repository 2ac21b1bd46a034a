// The serialization plugin's helper classes are internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

/**
 * Serializes MaximumPriceDto.RegularPriceDto as a structure of currency, a nullable string, and
 * value, a nullable double. It uses the same descriptor, index loop and presence mask as the
 * sibling serializers.
 */
object RegularPriceDtoSerializer : GeneratedSerializer<PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto.RegularPriceDto> {
    /**
     * The serial name string is the DTO's fully qualified nested name; element 0 is currency and
     * element 1 is value, and both are optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.remote.product.dto.PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto.RegularPriceDto", this, 2).apply {
        addElement("currency", true)
        addElement("value", true)
    }

    override fun serialize(encoder: Encoder, value: PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto.RegularPriceDto) {
        val output = encoder.beginStructure(descriptor)
        PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto.RegularPriceDto.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * There is one serializer per descriptor index, in the same order, each wrapped to allow null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable, DoubleSerializer.nullable)

    override fun deserialize(decoder: Decoder): PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto.RegularPriceDto {
        // Set bits record which keys appeared: only currency gives 1, both keys give 3, and an
        // empty object leaves 0.
        var bitMask0 = 0
        val input = decoder.beginStructure(descriptor)
        var local0: String? = null
        var local1: Double? = null
        var input_DONE = false
        while (!input_DONE) {
            // The decoder reports -1 once the structure has no more elements, which ends the loop.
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
        // endStructure must run after the loop so the decoder can finish the object before the DTO
        // is built.
        input.endStructure(descriptor)
        // The trailing null fills the constructor's last parameter, and the locals arrive in
        // element order.
        return PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto.RegularPriceDto(bitMask0, local0, local1, null)
    }
}

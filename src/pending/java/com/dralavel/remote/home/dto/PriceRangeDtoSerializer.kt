/*
 * Reads and writes HomeCmsResponseDto.ProductCmsDto.PriceRangeDto, a pair of optional nested
 * objects. maximum_price and minimum_price are each decoded through their own serializer objects,
 * wrapped as nullable. Encoding delegates to the DTO's write$Self inside one structure. Decoding
 * fills two locals and a two-bit mask, then builds the DTO.
 */
package com.dralavel.remote.home.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PriceRangeDtoSerializer : GeneratedSerializer<HomeCmsResponseDto.ProductCmsDto.PriceRangeDto> {
    /**
     * Index 0 is maximum_price and index 1 is minimum_price. Either key may be missing.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.home.dto.HomeCmsResponseDto.ProductCmsDto.PriceRangeDto",
        PriceRangeDtoSerializer, 2
    ).apply {
        addElement("maximum_price", true)
        addElement("minimum_price", true)
    }

    /**
     * The nested price objects are written by write$Self, not by this method.
     */
    override fun serialize(encoder: Encoder, value: HomeCmsResponseDto.ProductCmsDto.PriceRangeDto) {
        val elemOutput = encoder.beginStructure(descriptor)
        HomeCmsResponseDto.ProductCmsDto.PriceRangeDto.`write$Self`(value, elemOutput, descriptor)
        elemOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): HomeCmsResponseDto.ProductCmsDto.PriceRangeDto {
        // The mask is 1 for maximum_price only, 2 for minimum_price only, and 3 for both. A key
        // sent as null still sets its bit.
        var bitMask0 = 0
        var local0: com.dralavel.remote.home.dto.HomeCmsResponseDto.ProductCmsDto.PriceRangeDto.MaximumPriceDto? = null
        var local1: com.dralavel.remote.home.dto.HomeCmsResponseDto.ProductCmsDto.PriceRangeDto.MinimumPriceDto? = null
        val input = decoder.beginStructure(descriptor)
loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The nested serializer decodes the whole maximum_price object before this
                    // loop asks for the next index.
                    local0 = input.decodeNullableSerializableElement(descriptor, 0, com.dralavel.remote.home.dto.MaximumPriceDtoSerializer.nullable, local0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = input.decodeNullableSerializableElement(descriptor, 1, com.dralavel.remote.home.dto.MinimumPriceDtoSerializer.nullable, local1)
                    bitMask0 = bitMask0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes this structure after both nested structures have been consumed.
        input.endStructure(descriptor)
        return HomeCmsResponseDto.ProductCmsDto.PriceRangeDto(bitMask0, local0, local1, null)
    }

    /**
     * The order must match the descriptor, with the maximum serializer at 0 and the minimum
     * serializer at 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        com.dralavel.remote.home.dto.MaximumPriceDtoSerializer.nullable,
        com.dralavel.remote.home.dto.MinimumPriceDtoSerializer.nullable
    )
}

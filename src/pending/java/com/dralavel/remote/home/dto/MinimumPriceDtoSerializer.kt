/*
 * Converts the minimum price object to and from a structure of three optional, nullable nested
 * objects: discount, final_price and regular_price, at indices 0 to 2. Each nested element is
 * handled by the matching Minimum serializer in this package, both in childSerializers and while
 * decoding. Their element names and types therefore shape what this object accepts. Encoding hands
 * the writing to MinimumPriceDto between beginStructure and endStructure. Decoding loops until the
 * decoder reports the end, then builds the DTO from the three nested values and a presence mask.
 */
package com.dralavel.remote.home.dto

import com.dralavel.remote.home.dto.HomeCmsResponseDto.ProductCmsDto.PriceRangeDto.MinimumPriceDto
import com.dralavel.remote.home.dto.HomeCmsResponseDto.ProductCmsDto.PriceRangeDto.MinimumPriceDto.DiscountDto
import com.dralavel.remote.home.dto.HomeCmsResponseDto.ProductCmsDto.PriceRangeDto.MinimumPriceDto.FinalPriceDto
import com.dralavel.remote.home.dto.HomeCmsResponseDto.ProductCmsDto.PriceRangeDto.MinimumPriceDto.RegularPriceDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MinimumPriceDtoSerializer : GeneratedSerializer<MinimumPriceDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.remote.home.dto.HomeCmsResponseDto.ProductCmsDto.PriceRangeDto.MinimumPriceDto",
                MinimumPriceDtoSerializer, 3).apply {
            addElement("discount", true)
            addElement("final_price", true)
            addElement("regular_price", true)
        }

    override fun serialize(encoder: Encoder, value: MinimumPriceDto) {
        val structureEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        MinimumPriceDto.`write$Self$remote_prodRelease`(value, structureEncoder, descriptor)
        structureEncoder.endStructure(descriptor)
    }

    /**
     * The three entries must stay in descriptor order, because swapping two would give the
     * descriptor the wrong element types.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(MinimumPriceDiscountDtoSerializer.nullable,
                MinimumPriceFinalPriceDtoSerializer.nullable,
                MinimumPriceRegularPriceDtoSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): MinimumPriceDto {
        val structureDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var bitField0: Int = 0
        var local0: DiscountDto? = null
        var local1: FinalPriceDto? = null
        var local2: RegularPriceDto? = null
        // Each nested branch runs a full decode of that object, which keeps its own mask. For
        // example, input with only discount and regular_price gives 0x1 or 0x4 = 5 here.
        loop@ while(true){
            val index: Int = structureDecoder.decodeElementIndex(descriptor)
            when (index){
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {bitField0 = bitField0 or 0x1
                        local0 = structureDecoder.decodeNullableSerializableElement(descriptor, 0,
                                MinimumPriceDiscountDtoSerializer, local0)}
                1 -> {bitField0 = bitField0 or 0x2
                        local1 = structureDecoder.decodeNullableSerializableElement(descriptor, 1,
                                MinimumPriceFinalPriceDtoSerializer, local1)}
                2 -> {bitField0 = bitField0 or 0x4
                        local2 = structureDecoder.decodeNullableSerializableElement(descriptor, 2,
                                MinimumPriceRegularPriceDtoSerializer, local2)}
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after DECODE_DONE, so every element present in the input has been
        // consumed before the DTO is built.
        structureDecoder.endStructure(descriptor)
        return MinimumPriceDto(bitField0, local0, local1, local2, null)
    }
}

/*
 * Converts the discount inside a minimum price to and from a structure of two optional, nullable
 * doubles: amount_off at index 0 and percent_off at index 1. It follows the same layout as the
 * maximum-price discount serializer but targets the MinimumPriceDto nested DiscountDto. The
 * descriptor, childSerializers and the decode branches share one index order. Encoding delegates
 * to the DTO's write method, while decoding loops to DECODE_DONE and builds the DTO from both
 * values and a mask.
 */
package com.dralavel.remote.home.dto

import com.dralavel.remote.home.dto.HomeCmsResponseDto.ProductCmsDto.PriceRangeDto.MinimumPriceDto.DiscountDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MinimumPriceDiscountDtoSerializer : GeneratedSerializer<DiscountDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.remote.home.dto.HomeCmsResponseDto.ProductCmsDto.PriceRangeDto.MinimumPriceDto.DiscountDto",
                MinimumPriceDiscountDtoSerializer, 2).apply {
            addElement("amount_off", true)
            addElement("percent_off", true)
        }

    override fun serialize(encoder: Encoder, value: DiscountDto) {
        val structureEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        DiscountDto.`write$Self$remote_prodRelease`(value, structureEncoder, descriptor)
        structureEncoder.endStructure(descriptor)
    }

    /**
     * The two nullable double serializers are listed in descriptor order, and the descriptor reads
     * each element's type from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(DoubleSerializer.nullable,
                DoubleSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): DiscountDto {
        val structureDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var bitField0: Int = 0
        var local0: Double? = null
        var local1: Double? = null
        // Each branch sets its own bit before decoding. With percent_off 10.0 alone, the mask is
        // 0x2, local1 is 10.0 and local0 stays null. An explicit null still sets the bit.
        loop@ while(true){
            val index: Int = structureDecoder.decodeElementIndex(descriptor)
            when (index){
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {bitField0 = bitField0 or 0x1
                        local0 = structureDecoder.decodeNullableSerializableElement(descriptor, 0,
                                DoubleSerializer, local0)}
                1 -> {bitField0 = bitField0 or 0x2
                        local1 = structureDecoder.decodeNullableSerializableElement(descriptor, 1,
                                DoubleSerializer, local1)}
                else -> throw UnknownFieldException(index)
            }
        }
        structureDecoder.endStructure(descriptor)
        return DiscountDto(bitField0, local0, local1, null)
    }
}

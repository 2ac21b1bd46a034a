/*
 * Converts the regular price inside a minimum price to and from a structure of two optional,
 * nullable elements: currency as a string at index 0 and value as a double at index 1.
 * MinimumPriceDtoSerializer uses it for its regular_price element. The descriptor,
 * childSerializers and the decode branches keep one shared index order. Encoding hands field
 * writing to RegularPriceDto inside beginStructure and endStructure. Decoding loops to DECODE_DONE
 * and builds the DTO from both values and a presence mask.
 */
package com.dralavel.remote.home.dto

import com.dralavel.remote.home.dto.HomeCmsResponseDto.ProductCmsDto.PriceRangeDto.MinimumPriceDto.RegularPriceDto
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
import kotlinx.serialization.internal.StringSerializer

object MinimumPriceRegularPriceDtoSerializer : GeneratedSerializer<RegularPriceDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.remote.home.dto.HomeCmsResponseDto.ProductCmsDto.PriceRangeDto.MinimumPriceDto.RegularPriceDto",
                MinimumPriceRegularPriceDtoSerializer, 2).apply {
            // Marking both elements optional lets an empty object decode, giving mask 0 and two
            // null values.
            addElement("currency", true)
            addElement("value", true)
        }

    override fun serialize(encoder: Encoder, value: RegularPriceDto) {
        val structureEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        RegularPriceDto.`write$Self$remote_prodRelease`(value, structureEncoder, descriptor)
        structureEncoder.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer.nullable,
                DoubleSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): RegularPriceDto {
        val structureDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var bitField0: Int = 0
        var local0: String? = null
        var local1: Double? = null
        // Each index sets only its own bit, so currency alone yields mask 0x1 with local1 left
        // null. A repeated key keeps the last value decoded.
        loop@ while(true){
            val index: Int = structureDecoder.decodeElementIndex(descriptor)
            when (index){
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {bitField0 = bitField0 or 0x1
                        local0 = structureDecoder.decodeNullableSerializableElement(descriptor, 0,
                                StringSerializer, local0)}
                1 -> {bitField0 = bitField0 or 0x2
                        local1 = structureDecoder.decodeNullableSerializableElement(descriptor, 1,
                                DoubleSerializer, local1)}
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before construction, after the loop has consumed every element
        // present in the input.
        structureDecoder.endStructure(descriptor)
        return RegularPriceDto(bitField0, local0, local1, null)
    }
}

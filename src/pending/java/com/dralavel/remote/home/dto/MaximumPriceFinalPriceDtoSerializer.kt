/*
 * Converts the final price inside a maximum price to and from a structure of two optional,
 * nullable elements: a currency string at index 0 and a double value at index 1. The descriptor,
 * childSerializers and the decode branches must keep that same index order. Encoding delegates
 * field writing to FinalPriceDto inside beginStructure and endStructure. Decoding reads indices
 * until DECODE_DONE, then passes the presence mask and both values to the constructor.
 */
package com.dralavel.remote.home.dto

import com.dralavel.remote.home.dto.HomeCmsResponseDto.ProductCmsDto.PriceRangeDto.MaximumPriceDto.FinalPriceDto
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

object MaximumPriceFinalPriceDtoSerializer : GeneratedSerializer<FinalPriceDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.remote.home.dto.HomeCmsResponseDto.ProductCmsDto.PriceRangeDto.MaximumPriceDto.FinalPriceDto",
                MaximumPriceFinalPriceDtoSerializer, 2).apply {
            addElement("currency", true)
            addElement("value", true)
        }

    override fun serialize(encoder: Encoder, value: FinalPriceDto) {
        val structureEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        FinalPriceDto.`write$Self$remote_prodRelease`(value, structureEncoder, descriptor)
        structureEncoder.endStructure(descriptor)
    }

    /**
     * The order, string and then double, must match the descriptor, since the types of index 0 and
     * index 1 are taken from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer.nullable,
                DoubleSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): FinalPriceDto {
        val structureDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var bitField0: Int = 0
        var local0: String? = null
        var local1: Double? = null
        // Input with currency "USD" and value 12.5 sets both bits, giving mask 3 with local0 "USD"
        // and local1 12.5. Any index other than 0, 1 or DECODE_DONE raises UnknownFieldException.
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
        structureDecoder.endStructure(descriptor)
        return FinalPriceDto(bitField0, local0, local1, null)
    }
}

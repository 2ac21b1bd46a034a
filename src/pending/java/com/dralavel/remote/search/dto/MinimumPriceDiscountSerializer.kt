// Relies on serialization internals that are normally only used by plugin-generated code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dralavel.remote.search.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.builtins.nullable

/** Generated serializer for type
[SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.DiscountDto] */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MinimumPriceDiscountSerializer :
GeneratedSerializer<SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.DiscountDto> {
    /**
     * Same two-element layout as the other discount DTO, with amount_off at index 0 and
     * percent_off at index 1. The 2 given to the constructor must equal the number of addElement
     * calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.remote.search.dto.SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.DiscountDto", this, 2).apply {
        // The optional flag true lets amount_off be missing from the input without error.
        addElement("amount_off", true)
        addElement("percent_off", true)
    }

    /**
     * Writing goes through write$Self on MinimumPriceDto.DiscountDto, between a matching
     * beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder,
            value: SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.DiscountDto) {
        val output = encoder.beginStructure(descriptor)
        SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.DiscountDto.`write$Self`(value,
                output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Nullable double serializers for amount_off and percent_off, in index order.
     * MinimumPriceSerializer lists this object, wrapped as nullable, for its discount element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(DoubleSerializer.nullable,
            DoubleSerializer.nullable)

    override fun deserialize(decoder: Decoder):
            SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.DiscountDto {
        val input = decoder.beginStructure(descriptor)
        var amount_off: Double? = null
        var percent_off: Double? = null
        // Starts at 0 and gains bit 1 for amount_off and bit 2 for percent_off. For example,
        // amount_off 5.0 with an explicit null percent_off still sets both bits, giving 3, because
        // a null element still counts as read.
        var bitMask_ = 0
        var readAll = true
        while (readAll) {
            // The decoder decides the order of elements. The loop accepts either order and repeats
            // until DECODE_DONE.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> readAll = false
                0 -> {
                    bitMask_ = bitMask_ or 1
                    amount_off = input.decodeNullableSerializableElement<Double>(descriptor, 0,
                            DoubleSerializer, amount_off)
                }
                1 -> {
                    bitMask_ = bitMask_ or 2
                    // An explicit null here stores null in percent_off, the same as an absent key,
                    // but the mask differs between the two cases.
                    percent_off = input.decodeNullableSerializableElement<Double>(descriptor, 1,
                            DoubleSerializer, percent_off)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Builds the DTO from the mask and both values. Elements that never arrived are null.
        return SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.DiscountDto(bitMask_,
                amount_off, percent_off, null)
    }
}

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
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

/** Generated serializer for type
[SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.FinalPriceDto] */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MinimumPriceFinalPriceSerializer :
GeneratedSerializer<SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.FinalPriceDto> {
    /**
     * currency gets index 0 and value gets index 1 from the order of the addElement calls. The
     * size 2 must match those calls, and deserialize and childSerializers use the same numbers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.remote.search.dto.SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.FinalPriceDto", this, 2).apply {
        // true makes currency optional, so decoding does not fail when it is missing.
        addElement("currency", true)
        addElement("value", true)
    }

    /**
     * Element encoding belongs to FinalPriceDto.write$Self; this method only frames it with
     * beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder,
            value: SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.FinalPriceDto) {
        val output = encoder.beginStructure(descriptor)
        SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.FinalPriceDto.`write$Self`(value,
                output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * A nullable string for currency and a nullable double for value, in index order.
     * MinimumPriceSerializer uses this object for its final_price element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable,
            DoubleSerializer.nullable)

    override fun deserialize(decoder: Decoder):
            SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.FinalPriceDto {
        val input = decoder.beginStructure(descriptor)
        var currency: String? = null
        var value: Double? = null
        // Each decoded element sets its bit: currency sets 1 and value sets 2. Input holding only
        // currency ends with mask 1 and value null.
        var bitMask_ = 0
        var readAll = true
        while (readAll) {
            // Each pass reads the index of the next element and the when dispatches on it, so the
            // order of elements in the input does not matter.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> readAll = false
                0 -> {
                    bitMask_ = bitMask_ or 1
                    // StringSerializer is given without nullable because this call handles a null
                    // element itself. The old currency is passed as the previous value.
                    currency = input.decodeNullableSerializableElement<String>(descriptor, 0,
                            StringSerializer, currency)
                }
                1 -> {
                    bitMask_ = bitMask_ or 2
                    value = input.decodeNullableSerializableElement<Double>(descriptor, 1,
                            DoubleSerializer, value)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Must come after the loop ends on DECODE_DONE and before the result is built, pairing
        // with the beginStructure at the top.
        input.endStructure(descriptor)
        // Returns the DTO built from the mask and the two values, either of which may be null.
        return SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto.FinalPriceDto(bitMask_,
                currency, value, null)
    }
}

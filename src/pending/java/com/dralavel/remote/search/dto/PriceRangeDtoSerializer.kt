/*
 * Converts SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto, which holds two optional
 * nested objects: maximum_price and minimum_price. maximum_price is read and written by
 * MaximumPriceDtoSerializer and minimum_price by MinimumPriceSerializer, so decoding a price range
 * goes down one more level for each element. serialize lets the DTO's write$Self fill the
 * structure. deserialize returns the two nested values plus a bit mask of the keys seen.
 */
package com.dralavel.remote.search.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PriceRangeDtoSerializer : GeneratedSerializer<SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto> {
    /**
     * Two optional elements: index 0 is maximum_price and index 1 is minimum_price.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.remote.search.dto.SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto", this, 2).apply {
        addElement("maximum_price", true)
        addElement("minimum_price", true)
    }

    override fun serialize(encoder: Encoder, value: SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // MaximumPriceDtoSerializer is the same object whose descriptor describes element 0, so
        // changes to its elements show up here.
        return arrayOf(MaximumPriceDtoSerializer.nullable, MinimumPriceSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto {
        var isDecodingComplete = true
        var maximumPrice = null as SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto?
        var minimumPrice = null as SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MinimumPriceDto?
        var bitCount = 0
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        while (isDecodingComplete) {
            when (val index = input.decodeElementIndex(descriptor)) {
                // DECODE_DONE ends the loop; indices 0 and 1 are decoded below, and any other
                // index throws UnknownFieldException.
                DECODE_DONE -> isDecodingComplete = false
                0 -> {
                    // Any failure inside the nested maximum_price decoding propagates out of this
                    // method as well.
                    maximumPrice = input.decodeNullableSerializableElement(descriptor, index, MaximumPriceDtoSerializer, maximumPrice)
                    bitCount = bitCount or 1
                }
                1 -> {
                    minimumPrice = input.decodeNullableSerializableElement(descriptor, index, MinimumPriceSerializer, minimumPrice)
                    // Only minimum_price present gives bitCount 2; both present gives 3; an empty
                    // object gives 0.
                    bitCount = bitCount or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure before the DTO is built, once the loop has seen DECODE_DONE.
        input.endStructure(descriptor)
        // bitCount marks which elements were read, so the constructor can fill in defaults for the rest
        return SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto(bitCount, maximumPrice, minimumPrice, null)
    }
}

/*
 * Converts a search ProductDto's PriceRangeDto.MaximumPriceDto, whose three optional elements are
 * nested objects: discount, final_price and regular_price. Each nested object is read and written
 * through its own serializer: MaximumPriceDiscountSerializer, MaximumPriceFinalPriceSerializer and
 * MaximumPriceRegularPriceSerializer. serialize delegates field writing to the DTO's write$Self.
 * deserialize collects the three nested values and a bit mask of the keys seen, then builds the
 * DTO from them. PriceRangeDtoSerializer uses this object for its maximum_price element.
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
object MaximumPriceDtoSerializer : GeneratedSerializer<SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto> {
    /**
     * Three optional elements; index 0 is discount, index 1 is final_price and index 2 is
     * regular_price.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.remote.search.dto.SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto", this, 3).apply {
        addElement("discount", true)
        addElement("final_price", true)
        addElement("regular_price", true)
    }

    override fun serialize(encoder: Encoder, value: SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Each nested serializer is wrapped in nullable, so a JSON null for any of the three keys
        // decodes to null instead of failing; the order matches the descriptor indices.
        return arrayOf(
            MaximumPriceDiscountSerializer.nullable,
            MaximumPriceFinalPriceSerializer.nullable,
            MaximumPriceRegularPriceSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto {
        var isDecodingComplete = true
        var discount = null as SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto.DiscountDto?
        var finalPrice = null as SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto.FinalPriceDto?
        var regularPrice = null as SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto.RegularPriceDto?
        var bitCount = 0
        // The structure stays open while the nested serializers each read their own sub-structure
        // inside it.
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        while (isDecodingComplete) {
            when (val index = input.decodeElementIndex(descriptor)) {
                DECODE_DONE -> {
                    isDecodingComplete = false
                }
                0 -> {
                    // The whole discount object is decoded by MaximumPriceDiscountSerializer, with
                    // the current discount passed in as the previous value; the result replaces
                    // the local.
                    discount = input.decodeNullableSerializableElement(descriptor, index, MaximumPriceDiscountSerializer, discount)
                    bitCount = bitCount or 1
                }
                1 -> {
                    finalPrice = input.decodeNullableSerializableElement(descriptor, index, MaximumPriceFinalPriceSerializer, finalPrice)
                    bitCount = bitCount or 2
                }
                2 -> {
                    regularPrice = input.decodeNullableSerializableElement(descriptor, index, MaximumPriceRegularPriceSerializer, regularPrice)
                    // A payload with discount and regular_price but no final_price ends with
                    // bitCount 1 or 4 = 5.
                    bitCount = bitCount or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure after DECODE_DONE; an exception from a nested serializer leaves the
        // loop before this call.
        input.endStructure(descriptor)
        // bitCount marks which elements were read, so the constructor can fill in defaults for the rest
        return SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto.MaximumPriceDto(bitCount, discount, finalPrice, regularPrice, null)
    }
}

/*
 * Converts MaximumPriceDto to and from a kotlinx.serialization structure of three optional nested
 * objects: discount, final_price and regular_price. Each element is read and written by its own
 * serializer object, named in childSerializers and again in deserialize. The two must name the
 * same serializer at the same index. Decoding gathers the nested DTOs and a presence mask before
 * constructing MaximumPriceDto. Encoding is delegated to MaximumPriceDto.write$Self.
 */
package com.dralavel.remote.brand.dto

import com.dralavel.remote.brand.dto.BrandCmsResponse.ProductCmsDto.PriceRangeDto.MaximumPriceDto
import com.dralavel.remote.brand.dto.BrandCmsResponse.ProductCmsDto.PriceRangeDto.MaximumPriceDto.DiscountDto
import com.dralavel.remote.brand.dto.BrandCmsResponse.ProductCmsDto.PriceRangeDto.MaximumPriceDto.FinalPriceDto
import com.dralavel.remote.brand.dto.BrandCmsResponse.ProductCmsDto.PriceRangeDto.MaximumPriceDto.RegularPriceDto
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object MaximumPriceDtoSerializer : GeneratedSerializer<MaximumPriceDto> {

    /**
     * The serial name follows the full nesting path under
     * BrandCmsResponse.ProductCmsDto.PriceRangeDto. The count 3 must equal the addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.brand.dto.BrandCmsResponse.ProductCmsDto.PriceRangeDto.MaximumPriceDto", this, 3
    ).apply {
        addElement("discount", true)
        addElement("final_price", true)
        addElement("regular_price", true)
    }

    /**
     * Each nested serializer is wrapped in nullable, so an element given as explicit null decodes
     * to null instead of failing inside the nested serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        DiscountDtoSerializer.nullable,
        FinalPriceDtoSerializer.nullable,
        RegularPriceDtoSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): MaximumPriceDto {
        return decoder.decodeStructure(descriptor) {
            // Bit mask of the elements present in the input
            var seen = 0
            var discount: DiscountDto? = null
            var finalPrice: FinalPriceDto? = null
            var regularPrice: RegularPriceDto? = null

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // The nested serializer decodes the whole sub-object at this element. The
                        // previous value is passed in, so a repeated discount key replaces it.
                        discount = decodeNullableSerializableElement(descriptor, index, DiscountDtoSerializer, discount)
                        seen = seen or 1
                    }
                    1 -> {
                        finalPrice = decodeNullableSerializableElement(descriptor, index, FinalPriceDtoSerializer, finalPrice)
                        seen = seen or 2
                    }
                    2 -> {
                        regularPrice = decodeNullableSerializableElement(descriptor, index, RegularPriceDtoSerializer, regularPrice)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // The constructor receives the mask and then the three nested values in descriptor
            // order, then null. With only final_price and regular_price present, seen is 2 or 4 =
            // 6.
            MaximumPriceDto(seen, discount, finalPrice, regularPrice, null)
        }
    }

    override fun serialize(encoder: Encoder, value: MaximumPriceDto) {
        // write$Self receives the encoder opened on this descriptor. Nested elements are then
        // written by whatever serializers it uses.
        encoder.encodeStructure(descriptor) {
            MaximumPriceDto.`write$Self`(value, this, descriptor)
        }
    }
}

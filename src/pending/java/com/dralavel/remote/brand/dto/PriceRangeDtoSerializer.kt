/*
 * Converts PriceRangeDto to and from a kotlinx.serialization structure holding two optional nested
 * price objects. maximum_price is handled by MaximumPriceDtoSerializer and minimum_price by
 * MinPriceSerializer. childSerializers and deserialize must name the same serializer at each
 * index. Decoding builds PriceRangeDto from the two results and a two-bit presence mask. Encoding
 * goes through PriceRangeDto.write$Self.
 */
package com.dralavel.remote.brand.dto

import com.dralavel.remote.brand.dto.BrandCmsResponse.ProductCmsDto.PriceRangeDto
import com.dralavel.remote.brand.dto.BrandCmsResponse.ProductCmsDto.PriceRangeDto.MaximumPriceDto
import com.dralavel.remote.brand.dto.BrandCmsResponse.ProductCmsDto.PriceRangeDto.MinimumPriceDto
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
object PriceRangeDtoSerializer : GeneratedSerializer<PriceRangeDto> {

    /**
     * Two optional elements: index 0 is maximum_price and index 1 is minimum_price. Both serialize
     * and deserialize rely on this order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.brand.dto.BrandCmsResponse.ProductCmsDto.PriceRangeDto", this, 2
    ).apply {
        addElement("maximum_price", true)
        addElement("minimum_price", true)
    }

    /**
     * Index 1 uses MinPriceSerializer for MinimumPriceDto values, matching the serializer passed
     * at index 1 in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        MaximumPriceDtoSerializer.nullable,
        MinPriceSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): PriceRangeDto {
        return decoder.decodeStructure(descriptor) {
            // Bit mask of the elements present in the input
            var seen = 0
            var maximumPrice: MaximumPriceDto? = null
            var minimumPrice: MinimumPriceDto? = null

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        maximumPrice = decodeNullableSerializableElement(descriptor, index, MaximumPriceDtoSerializer, maximumPrice)
                        seen = seen or 1
                    }
                    1 -> {
                        // minimum_price sets bit 2. Input with both prices gives seen = 3, with
                        // only minimum_price 2, and with neither 0.
                        minimumPrice = decodeNullableSerializableElement(descriptor, index, MinPriceSerializer, minimumPrice)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // Maximum comes before minimum here, as in the descriptor. The final argument is null.
            PriceRangeDto(seen, maximumPrice, minimumPrice, null)
        }
    }

    override fun serialize(encoder: Encoder, value: PriceRangeDto) {
        encoder.encodeStructure(descriptor) {
            PriceRangeDto.`write$Self`(value, this, descriptor)
        }
    }
}

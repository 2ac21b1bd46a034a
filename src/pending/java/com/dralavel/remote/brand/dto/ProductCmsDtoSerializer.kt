/*
 * Converts ProductCmsDto to and from a kotlinx.serialization structure of twelve optional
 * elements. Most are scalars, and price_range and thumbnail are nested objects read by their own
 * serializers. Through price_range, decoding descends into PriceRangeDtoSerializer and then
 * MaximumPriceDtoSerializer. Each element's descriptor position also picks its childSerializers
 * entry, its when branch and its mask bit 1 shl position. Decoding ends by passing the mask and
 * all twelve values to the constructor. Encoding is delegated to ProductCmsDto.write$Self.
 */
package com.dralavel.remote.brand.dto

import com.dralavel.remote.brand.dto.BrandCmsResponse.ProductCmsDto
import com.dralavel.remote.brand.dto.BrandCmsResponse.ProductCmsDto.PriceRangeDto
import com.dralavel.remote.brand.dto.BrandCmsResponse.ProductCmsDto.ThumbnailDto
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ProductCmsDtoSerializer : GeneratedSerializer<ProductCmsDto> {

    /**
     * The count 12 must equal the addElement calls. Indices run from 0 for id to 11 for url_key.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.brand.dto.BrandCmsResponse.ProductCmsDto", this, 12
    ).apply {
        addElement("id", true)
        addElement("name", true)
        addElement("price_hide", true)
        addElement("price_range", true)
        addElement("product_review_count", true)
        addElement("rating_aggregation_value", true)
        addElement("sku", true)
        addElement("thumbnail", true)
        // The key is literally "__typename", and its value is stored in the local typename.
        addElement("__typename", true)
        addElement("product_label", true)
        addElement("product_delivery_type", true)
        addElement("url_key", true)
    }

    /**
     * Types differ by index. id is Int, price_hide is Boolean, rating_aggregation_value is Float,
     * price_range and thumbnail use nested serializers, and everything else, including
     * product_review_count, is a nullable String.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        PriceRangeDtoSerializer.nullable,
        String.serializer().nullable,
        Float.serializer().nullable,
        String.serializer().nullable,
        ThumbnailDtoSerializer.nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): ProductCmsDto {
        return decoder.decodeStructure(descriptor) {
            // Bit mask of the elements present in the input
            var seen = 0
            var id: Int? = null
            var name: String? = null
            var priceHide: Boolean? = null
            var priceRange: PriceRangeDto? = null
            var productReviewCount: String? = null
            var ratingAggregationValue: Float? = null
            var sku: String? = null
            var thumbnail: ThumbnailDto? = null
            var typename: String? = null
            var productLabel: String? = null
            var productDeliveryType: String? = null
            var urlKey: String? = null

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        id = decodeNullableSerializableElement(descriptor, index, Int.serializer(), id)
                        seen = seen or 1
                    }
                    1 -> {
                        name = decodeNullableSerializableElement(descriptor, index, String.serializer(), name)
                        seen = seen or 2
                    }
                    2 -> {
                        priceHide = decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), priceHide)
                        seen = seen or 4
                    }
                    3 -> {
                        // PriceRangeDtoSerializer decodes the nested object. Any failure inside
                        // it, such as an unknown nested index, propagates out of this deserialize.
                        priceRange = decodeNullableSerializableElement(descriptor, index, PriceRangeDtoSerializer, priceRange)
                        seen = seen or 8
                    }
                    4 -> {
                        // product_review_count is decoded as a String, so a number in the input is
                        // accepted only if the format allows reading it as a string.
                        productReviewCount = decodeNullableSerializableElement(descriptor, index, String.serializer(), productReviewCount)
                        seen = seen or 0x10
                    }
                    5 -> {
                        // rating_aggregation_value is a nullable Float, so a fractional rating
                        // such as 4.5 decodes directly.
                        ratingAggregationValue = decodeNullableSerializableElement(descriptor, index, Float.serializer(), ratingAggregationValue)
                        seen = seen or 0x20
                    }
                    6 -> {
                        sku = decodeNullableSerializableElement(descriptor, index, String.serializer(), sku)
                        seen = seen or 0x40
                    }
                    7 -> {
                        thumbnail = decodeNullableSerializableElement(descriptor, index, ThumbnailDtoSerializer, thumbnail)
                        seen = seen or 0x80
                    }
                    8 -> {
                        typename = decodeNullableSerializableElement(descriptor, index, String.serializer(), typename)
                        seen = seen or 0x100
                    }
                    9 -> {
                        productLabel = decodeNullableSerializableElement(descriptor, index, String.serializer(), productLabel)
                        seen = seen or 0x200
                    }
                    10 -> {
                        productDeliveryType = decodeNullableSerializableElement(descriptor, index, String.serializer(), productDeliveryType)
                        seen = seen or 0x400
                    }
                    11 -> {
                        urlKey = decodeNullableSerializableElement(descriptor, index, String.serializer(), urlKey)
                        // The highest bit used is 0x800 = 2048, for index 11. With all twelve keys
                        // present, the mask is 0xFFF = 4095.
                        seen = seen or 0x800
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // Arguments follow descriptor order after the mask, so the several adjacent String
            // locals must not be reordered. For input with id, name and sku only, seen is 1 or 2
            // or 0x40 = 67. The trailing argument is null.
            ProductCmsDto(
                seen,
                id,
                name,
                priceHide,
                priceRange,
                productReviewCount,
                ratingAggregationValue,
                sku,
                thumbnail,
                typename,
                productLabel,
                productDeliveryType,
                urlKey,
                null
            )
        }
    }

    override fun serialize(encoder: Encoder, value: ProductCmsDto) {
        // encodeStructure brackets the write with begin and end structure calls. write$Self writes
        // the fields, including nested price_range and thumbnail.
        encoder.encodeStructure(descriptor) {
            ProductCmsDto.`write$Self`(value, this, descriptor)
        }
    }
}

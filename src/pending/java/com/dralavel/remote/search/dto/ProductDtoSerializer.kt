/*
 * Converts SearchLandingCmsResponseItemDto.ProductDto, a record of twenty optional, nullable
 * elements. Most are Strings; id is an Int, price_hide and has_customizable are Booleans, and
 * rating_aggregation_value is a Float. price_range is decoded by PriceRangeDtoSerializer,
 * thumbnail by ThumbnailSerializer, and stores_data by the list serializer kept at index 15 of the
 * DTO's $childSerializers array. serialize delegates field writing to the DTO's write$Self.
 * deserialize walks the element indices, fills one local per element and sets bit 1 shl index for
 * each, then passes the mask and all twenty values to the constructor.
 */
package com.dralavel.remote.search.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object ProductDtoSerializer : GeneratedSerializer<SearchLandingCmsResponseItemDto.ProductDto> {
    /**
     * The count 20 must equal the number of addElement calls. Keys include __typename at index 18
     * and url_key at index 19, the last index used in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.remote.search.dto.SearchLandingCmsResponseItemDto.ProductDto", this, 20).apply {
        addElement("delivery_type", true)
        addElement("home_delivery", true)
        addElement("id", true)
        addElement("name", true)
        addElement("price_hide", true)
        addElement("has_customizable", true)
        addElement("price_range", true)
        addElement("product_delivery_type", true)
        addElement("product_label", true)
        addElement("product_review_count", true)
        addElement("rating_aggregation_value", true)
        addElement("short_note", true)
        addElement("sku", true)
        addElement("store_pickup", true)
        addElement("stock_status", true)
        addElement("stores_data", true)
        addElement("tag", true)
        addElement("thumbnail", true)
        addElement("__typename", true)
        addElement("url_key", true)
    }

    override fun serialize(encoder: Encoder, value: SearchLandingCmsResponseItemDto.ProductDto) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        SearchLandingCmsResponseItemDto.ProductDto.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Needed for the cast of the list serializer taken from the DTO's $childSerializers array.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries follow the descriptor order: index 2 is Int, indices 4 and 5 are Boolean, 6 is
        // PriceRangeDtoSerializer, 10 is Float, 15 is the list serializer from $childSerializers,
        // 17 is ThumbnailSerializer, and the rest are String. Each is nullable.
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            IntSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            PriceRangeDtoSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            FloatSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            (SearchLandingCmsResponseItemDto.ProductDto.`$childSerializers`[15] as KSerializer<List<*>>).nullable,
            StringSerializer.nullable,
            ThumbnailSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )
    }

    /**
     * Covers the same unchecked cast to KSerializer<List<*>> for index 15 during decoding.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SearchLandingCmsResponseItemDto.ProductDto {
        var isDecodingComplete = true
        // home_delivery, product_review_count and store_pickup are held as Strings, and
        // stores_data as a List of unknown element type, as given by the index 15 serializer.
        var localDeliveryType = null as String?
        var homeDelivery = null as String?
        var id = null as Int?
        var name = null as String?
        var priceHide = null as Boolean?
        var hasCustomizable = null as Boolean?
        var priceRange = null as SearchLandingCmsResponseItemDto.ProductDto.PriceRangeDto?
        var productDeliveryType = null as String?
        var productLabel = null as String?
        var productReviewCount = null as String?
        var ratingAggregationValue = null as Float?
        var shortNote = null as String?
        var sku = null as String?
        var storePickup = null as String?
        var stockStatus = null as String?
        var storesData = null as List<*>?
        var tag = null as String?
        var thumbnail = null as SearchLandingCmsResponseItemDto.ProductDto.ThumbnailDto?
        var typeNameMain = null as String?
        var urlKey = null as String?
        var bitCount = 0
        val input = decoder.beginStructure(descriptor)
        // Fetched once before the loop and used only for index 15, so decoding uses the same list
        // serializer that childSerializers reports.
        val serializers = SearchLandingCmsResponseItemDto.ProductDto.`$childSerializers`
        while (isDecodingComplete) {
            // Any index above 19 that is not DECODE_DONE throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                DECODE_DONE -> isDecodingComplete = false
                0 -> {
                    localDeliveryType =
                        input.decodeNullableSerializableElement(descriptor, index, StringSerializer, localDeliveryType)
                    bitCount = bitCount or 1
                }
                1 -> {
                    homeDelivery =
                        input.decodeNullableSerializableElement(descriptor, index, StringSerializer, homeDelivery)
                    bitCount = bitCount or 2
                }
                2 -> {
                    // id is decoded with IntSerializer, the only Int element in this record.
                    id = input.decodeNullableSerializableElement(descriptor, index, IntSerializer, id)
                    bitCount = bitCount or 4
                }
                3 -> {
                    name = input.decodeNullableSerializableElement(descriptor, index, StringSerializer, name)
                    bitCount = bitCount or 8
                }
                4 -> {
                    priceHide =
                        input.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, priceHide)
                    bitCount = bitCount or 16
                }
                5 -> {
                    hasCustomizable =
                        input.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, hasCustomizable)
                    bitCount = bitCount or 32
                }
                6 -> {
                    // The whole price_range subtree, down to the maximum price objects, is decoded
                    // here through PriceRangeDtoSerializer.
                    priceRange =
                        input.decodeNullableSerializableElement(descriptor, index, PriceRangeDtoSerializer, priceRange)
                    bitCount = bitCount or 64
                }
                7 -> {
                    productDeliveryType =
                        input.decodeNullableSerializableElement(descriptor, index, StringSerializer, productDeliveryType)
                    bitCount = bitCount or 128
                }
                8 -> {
                    productLabel =
                        input.decodeNullableSerializableElement(descriptor, index, StringSerializer, productLabel)
                    bitCount = bitCount or 256
                }
                9 -> {
                    productReviewCount =
                        input.decodeNullableSerializableElement(descriptor, index, StringSerializer, productReviewCount)
                    bitCount = bitCount or 512
                }
                10 -> {
                    ratingAggregationValue =
                        input.decodeNullableSerializableElement(descriptor, index, FloatSerializer, ratingAggregationValue)
                    // rating_aggregation_value is decoded with FloatSerializer, matching entry 10
                    // in childSerializers.
                    bitCount = bitCount or 1024
                }
                11 -> {
                    shortNote =
                        input.decodeNullableSerializableElement(descriptor, index, StringSerializer, shortNote)
                    bitCount = bitCount or 2048
                }
                12 -> {
                    sku = input.decodeNullableSerializableElement(descriptor, index, StringSerializer, sku)
                    bitCount = bitCount or 4096
                }
                13 -> {
                    storePickup =
                        input.decodeNullableSerializableElement(descriptor, index, StringSerializer, storePickup)
                    bitCount = bitCount or 8192
                }
                14 -> {
                    stockStatus =
                        input.decodeNullableSerializableElement(descriptor, index, StringSerializer, stockStatus)
                    // From index 14 on, the masks are written in hex: 0x4000 is 16384, which is 1
                    // shl 14.
                    bitCount = bitCount or 0x4000
                }
                15 -> {
                    // The element serializer comes from the DTO's array rather than a fixed
                    // serializer; its type is cast to KSerializer<List<*>> so the local can hold
                    // the result.
                    storesData = input.decodeNullableSerializableElement(descriptor, index, serializers[index] as KSerializer<List<*>>,
                        storesData
                    )
                    bitCount = bitCount or 0x8000
                }
                16 -> {
                    tag = input.decodeNullableSerializableElement(descriptor, index, StringSerializer, tag)
                    bitCount = bitCount or 0x10000
                }
                17 -> {
                    thumbnail =
                        input.decodeNullableSerializableElement(descriptor, index, ThumbnailSerializer, thumbnail)
                    // thumbnail is a nested ThumbnailDto decoded by ThumbnailSerializer, index 17,
                    // bit 0x20000.
                    bitCount = bitCount or 0x20000
                }
                18 -> {
                    typeNameMain =
                        input.decodeNullableSerializableElement(descriptor, index, StringSerializer, typeNameMain)
                    bitCount = bitCount or 0x40000
                }
                19 -> {
                    urlKey = input.decodeNullableSerializableElement(descriptor, index, StringSerializer, urlKey)
                    // 0x80000 is 1 shl 19, the highest bit. A payload with only id, sku and
                    // url_key gives 4 + 4096 + 524288 = 528388, and one with all twenty keys gives
                    // 0xFFFFF.
                    bitCount = bitCount or 0x80000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure only after DECODE_DONE, before the DTO is built.
        input.endStructure(descriptor)
        // bitCount marks which elements were read, so the constructor can fill in defaults for the rest
        return SearchLandingCmsResponseItemDto.ProductDto(
            bitCount,
            localDeliveryType,
            homeDelivery,
            id,
            name,
            priceHide,
            hasCustomizable,
            priceRange,
            productDeliveryType,
            productLabel,
            productReviewCount,
            ratingAggregationValue,
            shortNote,
            sku,
            storePickup,
            stockStatus,
            storesData,
            tag,
            thumbnail,
            typeNameMain,
            urlKey,
            null
        )
    }
}

/*
 * Converts between an encoded product object with twelve keys and a
 * PromotionCmsResponseDto.ProductDto. Two of the keys are nested objects: the price range is read
 * through PriceRangeDtoSerializer, which continues down into the maximum-price and discount
 * serializers, and the thumbnail is read through ThumbnailDtoSerializer. The descriptor,
 * childSerializers and the when branches share the index order 0 to 11. Decoding fills nullable
 * locals as keys arrive and builds the product at the end, while encoding passes the value to the
 * DTO's `write$Self` inside an open structure.
 */
package com.dralavel.remote.product.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ProductDtoSerializer2: GeneratedSerializer<PromotionCmsResponseDto.ProductDto>
{
	/**
	 * All twelve keys are optional. Unlike the descriptors in the sibling files, these names are
	 * not alphabetical. "__typename" keeps both leading underscores on the wire but is passed to
	 * the typename parameter.
	 */
	override val descriptor: SerialDescriptor =
			PluginGeneratedSerialDescriptor("com.dralavel.remote.product.dto.PromotionCmsResponseDto.ProductDto", this, 12).also {
				it.addElement("id", true)
				it.addElement("name", true)
				it.addElement("price_hide", true)
				it.addElement("price_range", true)
				it.addElement("product_review_count", true)
				it.addElement("rating_aggregation_value", true)
				it.addElement("sku", true)
				it.addElement("thumbnail", true)
				it.addElement("__typename", true)
				it.addElement("product_label", true)
				it.addElement("product_delivery_type", true)
				it.addElement("url_key", true)
			}

	override fun serialize(encoder: Encoder, value: PromotionCmsResponseDto.ProductDto) {
		val compositeEncoder = encoder.beginStructure(descriptor)
		PromotionCmsResponseDto.ProductDto.`write$Self`(value, compositeEncoder, descriptor)
		compositeEncoder.endStructure(descriptor)
	}


	/**
	 * Types by index: 0 is Int, 2 is Boolean, 3 is the price range, 5 is Float, 7 is the
	 * thumbnail, and the rest are String. Index 4 (product_review_count) is String, so its input
	 * value has to be one the String serializer accepts. Keep this array in step with the
	 * addElement order.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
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
	}

	/**
	 * Each of the twelve locals starts as null and is set only when its key is decoded. An empty
	 * object {} therefore yields a ProductDto with every property null.
	 */
	override fun deserialize(decoder: Decoder): PromotionCmsResponseDto.ProductDto {
		val dec = decoder.beginStructure(descriptor)
		var localseen0 = 0
		var local_id: Int? = null
		var local_name: String? = null
		var local_price_hide: Boolean? = null
		var local_price_range: PromotionCmsResponseDto.ProductDto.PriceRangeDto? = null
		var local_product_review_count: String? = null
		var local_rating_aggregation_value: Float? = null
		var local_sku: String? = null
		var local_thumbnail: PromotionCmsResponseDto.ProductDto.ThumbnailDto? = null
		var local__typename: String? = null
		var local_product_label: String? = null
		var local_product_delivery_type: String? = null
		var local_url_key: String? = null
		loop@ while (true) {
			when (val index = dec.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break@loop
				(0) -> { 
					local_id = dec.decodeNullableSerializableElement(descriptor, 0, Int.serializer(),   local_id)
					localseen0 =  localseen0 or 0x1
				}
				(1) -> { 
					local_name = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(),   local_name)
					localseen0 =  localseen0 or 0x2
				}
				(2) -> { 
					// price_hide is read as a Boolean. An explicit null leaves priceHide null
					// rather than false.
					local_price_hide = dec.decodeNullableSerializableElement(descriptor, 2, Boolean.serializer(),   local_price_hide)
					localseen0 =  localseen0 or 0x4
				}
				(3) -> { 
					// The price range is decoded here in full, including its nested maximum and
					// minimum price objects, before the loop moves on to the next product key.
					local_price_range = dec.decodeNullableSerializableElement(descriptor, 3, PriceRangeDtoSerializer,   local_price_range)
					localseen0 =  localseen0 or 0x8
				}
				(4) -> { 
					local_product_review_count = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(),   local_product_review_count)
					localseen0 =  localseen0 or 0x10
				}
				(5) -> { 
					// rating_aggregation_value is read with the Float serializer, so the value is
					// held at Float precision.
					local_rating_aggregation_value = dec.decodeNullableSerializableElement(descriptor, 5, Float.serializer(),   local_rating_aggregation_value)
					localseen0 =  localseen0 or 0x20
				}
				(6) -> { 
					local_sku = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer(),   local_sku)
					localseen0 =  localseen0 or 0x40
				}
				(7) -> { 
					local_thumbnail = dec.decodeNullableSerializableElement(descriptor, 7, ThumbnailDtoSerializer,   local_thumbnail)
					localseen0 =  localseen0 or 0x80
				}
				(8) -> { 
					// Index 8 is the "__typename" key. It is decoded like any other nullable
					// String.
					local__typename = dec.decodeNullableSerializableElement(descriptor, 8, String.serializer(),   local__typename)
					localseen0 =  localseen0 or 0x100
				}
				(9) -> { 
					local_product_label = dec.decodeNullableSerializableElement(descriptor, 9, String.serializer(),   local_product_label)
					localseen0 =  localseen0 or 0x200
				}
				(10) -> { 
					local_product_delivery_type = dec.decodeNullableSerializableElement(descriptor, 10, String.serializer(),   local_product_delivery_type)
					localseen0 =  localseen0 or 0x400
				}
				(11) -> { 
					local_url_key = dec.decodeNullableSerializableElement(descriptor, 11, String.serializer(),   local_url_key)
					localseen0 =  localseen0 or 0x800
				}
				else -> throw UnknownFieldException(index)
			}
		}
		// endStructure closes the product object only after DECODE_DONE, after all nested
		// structures opened inside the loop have already been closed by their own serializers.
		dec.endStructure(descriptor)
		// The snake_case keys map to camelCase parameters. For example, "price_range" becomes
		// priceRange, "url_key" becomes urlKey and "product_delivery_type" becomes
		// productDeliveryType.
		return PromotionCmsResponseDto.ProductDto(id = local_id, name = local_name, priceHide = local_price_hide, priceRange = local_price_range, productReviewCount = local_product_review_count, ratingAggregationValue = local_rating_aggregation_value, sku = local_sku, thumbnail = local_thumbnail, typename = local__typename, productLabel = local_product_label, productDeliveryType = local_product_delivery_type, urlKey = local_url_key)
	}
}

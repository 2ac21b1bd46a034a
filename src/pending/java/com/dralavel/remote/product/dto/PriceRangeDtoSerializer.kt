/*
 * Converts between an encoded price range and a PriceRangeDto that holds a maximum and a minimum
 * price object. It passes each object to MaximumPriceDtoSerializer or MinimumPriceDtoSerializer
 * and builds the DTO once both keys, or whichever of them are present, have been read.
 */
package com.dralavel.remote.product.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PriceRangeDtoSerializer: GeneratedSerializer<PromotionCmsResponseDto.ProductDto.PriceRangeDto>
{
	/**
	 * Both keys are optional. A range that gives only "minimum_price" decodes with maximumPrice
	 * null.
	 */
	override val descriptor: SerialDescriptor =
			PluginGeneratedSerialDescriptor("com.dralavel.remote.product.dto.PromotionCmsResponseDto.ProductDto.PriceRangeDto", this, 2).also {
				it.addElement("maximum_price", true)
				it.addElement("minimum_price", true)
			}

	override fun serialize(encoder: Encoder, value: PromotionCmsResponseDto.ProductDto.PriceRangeDto) {
		val compositeEncoder = encoder.beginStructure(descriptor)
		PromotionCmsResponseDto.ProductDto.PriceRangeDto.`write$Self`(value, compositeEncoder, descriptor)
		compositeEncoder.endStructure(descriptor)
	}


	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			MaximumPriceDtoSerializer.nullable,
			MinimumPriceDtoSerializer.nullable,


			)
	}

	/**
	 * Keys are handled in the order the input gives them. Each nested object is decoded fully
	 * before decodeElementIndex is called again, and an index outside 0 or 1 throws
	 * UnknownFieldException.
	 */
	override fun deserialize(decoder: Decoder): PromotionCmsResponseDto.ProductDto.PriceRangeDto {
		val dec = decoder.beginStructure(descriptor)
		var localseen0 = 0
		var local_maximum_price: PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto? = null
		var local_minimum_price: PromotionCmsResponseDto.ProductDto.PriceRangeDto.MinimumPriceDto? = null
		loop@ while (true) {
			when (val index = dec.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break@loop
				(0) -> { 
					// This is the entry point for the whole maximum-price subtree. That serializer
					// goes on to call the discount, final-price and regular-price serializers.
					local_maximum_price = dec.decodeNullableSerializableElement(descriptor, 0, MaximumPriceDtoSerializer,   local_maximum_price)
					localseen0 =  localseen0 or 0x1
				}
				(1) -> { 
					local_minimum_price = dec.decodeNullableSerializableElement(descriptor, 1, MinimumPriceDtoSerializer,   local_minimum_price)
					localseen0 =  localseen0 or 0x2
				}
				else -> throw UnknownFieldException(index)
			}
		}
		dec.endStructure(descriptor)
		return PromotionCmsResponseDto.ProductDto.PriceRangeDto(maximumPrice = local_maximum_price, minimumPrice = local_minimum_price)
	}
}

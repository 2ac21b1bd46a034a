/*
 * Converts between an encoded maximum-price object and a MaximumPriceDto whose three properties
 * are themselves objects. Each property has its own serializer: DiscountDtoSerializer2,
 * FinalPriceDtoSerializer2 and RegularPriceDtoSerializer. These are used for the element types in
 * childSerializers and for decoding in deserialize. Each nested object is read completely by its
 * own serializer before the loop here asks for the next key. Encoding passes the value to the
 * DTO's `write$Self` inside an open structure.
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

object MaximumPriceDtoSerializer: GeneratedSerializer<PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto>
{
	/**
	 * The three keys are optional and take indices 0 to 2 in this order. A price object without a
	 * discount, for example, decodes with discount null.
	 */
	override val descriptor: SerialDescriptor =
			PluginGeneratedSerialDescriptor("com.dralavel.remote.product.dto.PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto", this, 3).also {
				it.addElement("discount", true)
				it.addElement("final_price", true)
				it.addElement("regular_price", true)
			}

	override fun serialize(encoder: Encoder, value: PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto) {
		val compositeEncoder = encoder.beginStructure(descriptor)
		PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto.`write$Self`(value, compositeEncoder, descriptor)
		compositeEncoder.endStructure(descriptor)
	}


	/**
	 * The array order must match the descriptor: discount, final price, regular price. nullable
	 * allows an explicit null for each one.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			DiscountDtoSerializer2.nullable,
			FinalPriceDtoSerializer2.nullable,
			RegularPriceDtoSerializer.nullable,


			)
	}

	override fun deserialize(decoder: Decoder): PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto {
		val dec = decoder.beginStructure(descriptor)
		var localseen0 = 0
		var local_discount: PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto.DiscountDto? = null
		var local_final_price: PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto.FinalPriceDto? = null
		var local_regular_price: PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto.RegularPriceDto? = null
		loop@ while (true) {
			when (val index = dec.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break@loop
				(0) -> { 
					// When the value is not null, DiscountDtoSerializer2 decodes the nested object
					// as its own structure and returns a DiscountDto. When the value is null, the
					// local becomes null.
					local_discount = dec.decodeNullableSerializableElement(descriptor, 0, DiscountDtoSerializer2,   local_discount)
					localseen0 =  localseen0 or 0x1
				}
				(1) -> { 
					local_final_price = dec.decodeNullableSerializableElement(descriptor, 1, FinalPriceDtoSerializer2,   local_final_price)
					localseen0 =  localseen0 or 0x2
				}
				(2) -> { 
					local_regular_price = dec.decodeNullableSerializableElement(descriptor, 2, RegularPriceDtoSerializer,   local_regular_price)
					localseen0 =  localseen0 or 0x4
				}
				else -> throw UnknownFieldException(index)
			}
		}
		dec.endStructure(descriptor)
		return PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto(discount = local_discount, finalPrice = local_final_price, regularPrice = local_regular_price)
	}
}

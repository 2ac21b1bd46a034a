/*
 * Converts between an encoded discount object with "amount_off" and "percent_off" and the
 * DiscountDto that is nested under a maximum price. MaximumPriceDtoSerializer uses it for its
 * "discount" element. Decoding collects both numbers in any order and builds the DTO once the
 * object ends.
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

object DiscountDtoSerializer2: GeneratedSerializer<PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto.DiscountDto>
{
	/**
	 * Both elements are optional, so {} decodes to a DiscountDto with both amounts null.
	 */
	override val descriptor: SerialDescriptor =
			PluginGeneratedSerialDescriptor("com.dralavel.remote.product.dto.PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto.DiscountDto", this, 2).also {
				it.addElement("amount_off", true)
				it.addElement("percent_off", true)
			}

	override fun serialize(encoder: Encoder, value: PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto.DiscountDto) {
		val compositeEncoder = encoder.beginStructure(descriptor)
		PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto.DiscountDto.`write$Self`(value, compositeEncoder, descriptor)
		compositeEncoder.endStructure(descriptor)
	}


	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			Double.serializer().nullable,
			Double.serializer().nullable,


			)
	}

	/**
	 * Both values are read with the Double serializer. A whole number such as 10 in the input
	 * becomes 10.0, and a null leaves that amount null.
	 */
	override fun deserialize(decoder: Decoder): PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto.DiscountDto {
		val dec = decoder.beginStructure(descriptor)
		var localseen0 = 0
		var local_amount_off: Double? = null
		var local_percent_off: Double? = null
		loop@ while (true) {
			when (val index = dec.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break@loop
				(0) -> { 
					local_amount_off = dec.decodeNullableSerializableElement(descriptor, 0, Double.serializer(),   local_amount_off)
					localseen0 =  localseen0 or 0x1
				}
				(1) -> { 
					// Index 1 is percent_off, which is the second addElement call above.
					local_percent_off = dec.decodeNullableSerializableElement(descriptor, 1, Double.serializer(),   local_percent_off)
					localseen0 =  localseen0 or 0x2
				}
				else -> throw UnknownFieldException(index)
			}
		}
		dec.endStructure(descriptor)
		return PromotionCmsResponseDto.ProductDto.PriceRangeDto.MaximumPriceDto.DiscountDto(amountOff = local_amount_off, percentOff = local_percent_off)
	}
}

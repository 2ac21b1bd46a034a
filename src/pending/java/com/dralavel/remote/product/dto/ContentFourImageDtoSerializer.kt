/*
 * Converts between an encoded object with the keys "id", "link" and "mobile_banner" and a
 * ProductListInfoDto.ContentFourImageDto. To encode, it opens a structure, passes the value to the
 * DTO's `write$Self` and then closes the structure. To decode, it reads the keys in whatever order
 * the input gives, holds each one in a local, and builds the DTO once the decoder reports that it
 * is done.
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

object ContentFourImageDtoSerializer: GeneratedSerializer<ProductListInfoDto.ContentFourImageDto>
{
	/**
	 * All three elements are marked optional, so input that lacks any of them still decodes and
	 * leaves that property null. The order of addElement calls fixes the indices 0 to 2 that
	 * deserialize and childSerializers rely on.
	 */
	override val descriptor: SerialDescriptor =
			PluginGeneratedSerialDescriptor("com.dralavel.remote.product.dto.ProductListInfoDto.ContentFourImageDto", this, 3).also {
				it.addElement("id", true)
				it.addElement("link", true)
				it.addElement("mobile_banner", true)
			}

	override fun serialize(encoder: Encoder, value: ProductListInfoDto.ContentFourImageDto) {
		val compositeEncoder = encoder.beginStructure(descriptor)
		ProductListInfoDto.ContentFourImageDto.`write$Self`(value, compositeEncoder, descriptor)
		compositeEncoder.endStructure(descriptor)
	}


	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			Int.serializer().nullable,
			String.serializer().nullable,
			String.serializer().nullable,


			)
	}

	override fun deserialize(decoder: Decoder): ProductListInfoDto.ContentFourImageDto {
		val dec = decoder.beginStructure(descriptor)
		var localseen0 = 0
		var local_id: Int? = null
		var local_link: String? = null
		var local_mobile_banner: String? = null
		loop@ while (true) {
			// Indices follow the input, not the descriptor. For {"link":"a","id":7} the loop sees
			// 1, then 0, then DECODE_DONE, which gives id 7, link "a" and mobileBanner null.
			when (val index = dec.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break@loop
				(0) -> { 
					local_id = dec.decodeNullableSerializableElement(descriptor, 0, Int.serializer(),   local_id)
					localseen0 =  localseen0 or 0x1
				}
				(1) -> { 
					local_link = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(),   local_link)
					localseen0 =  localseen0 or 0x2
				}
				(2) -> { 
					local_mobile_banner = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(),   local_mobile_banner)
					localseen0 =  localseen0 or 0x4
				}
				else -> throw UnknownFieldException(index)
			}
		}
		dec.endStructure(descriptor)
		return ProductListInfoDto.ContentFourImageDto(id = local_id, link = local_link, mobileBanner = local_mobile_banner)
	}
}

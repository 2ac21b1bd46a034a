/*
 * Converts RetrieveChargeResponseDto.CustomerDto.PhoneDto, a structure with two optional nullable
 * strings "country_code" and "number", to and from the encoded form. Encoding wraps
 * PhoneDto.writeSelf in a structure; decoding reads elements until DECODE_DONE.
 * RetrieveChargeCustomerPhoneDtoSerializer uses this serializer for the phone element of a
 * customer.
 */
package com.dralavel.remote.payment.dto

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

object RetrieveChargeCustomerPhoneDtoSerializer : GeneratedSerializer<RetrieveChargeResponseDto.CustomerDto.PhoneDto> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		"com.dralavel.remote.payment.dto.RetrieveChargeResponseDto.CustomerDto.PhoneDto", this, 2
	).apply {
		// Both elements are optional, so a phone object holding only number still decodes, with
		// country_code left null.
		addElement("country_code", true)
		addElement("number", true)
	}

	override fun serialize(encoder: Encoder, value: RetrieveChargeResponseDto.CustomerDto.PhoneDto) {
		val output = encoder.beginStructure(descriptor)
		RetrieveChargeResponseDto.CustomerDto.PhoneDto.writeSelf(value, output, descriptor)
		output.endStructure(descriptor)
	}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		String.serializer().nullable,
		String.serializer().nullable
	)

	override fun deserialize(decoder: Decoder): RetrieveChargeResponseDto.CustomerDto.PhoneDto {
		val input = decoder.beginStructure(descriptor)
		var readAll = false
		var bitMask = 0
		// Both fields are kept as strings, so any leading zeros or signs in the input text are
		// kept as they are and not parsed into numbers.
		var slot1: String? = null
		var slot2: String? = null
		while (!readAll) {
			when (val index = input.decodeElementIndex(descriptor)) {
				0 -> {
					slot1 = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), slot1)
					bitMask = bitMask or (1 shl 0)
				}
				1 -> {
					slot2 = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), slot2)
					bitMask = bitMask or (1 shl 1)
				}
				CompositeDecoder.DECODE_DONE ->
					readAll = true
				else -> throw UnknownFieldException(index)
			}
		}
		input.endStructure(descriptor)
		// If the input had only number, bitMask = 1 shl 1 = 2; if it had both elements, bitMask =
		// 3.
		return RetrieveChargeResponseDto.CustomerDto.PhoneDto(
			bitMask,
			slot1,
			slot2,
			null
		)
	}
}

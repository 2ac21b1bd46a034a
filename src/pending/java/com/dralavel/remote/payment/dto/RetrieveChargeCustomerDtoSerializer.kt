/*
 * Converts RetrieveChargeResponseDto.CustomerDto to and from a structure with three optional
 * nullable strings (email, first_name, id) and an optional nested "phone" object. The phone
 * element is handed to RetrieveChargeCustomerPhoneDtoSerializer, which reads and writes its
 * country_code and number. Encoding runs CustomerDto.writeSelf between beginStructure and
 * endStructure. Decoding gathers the four slots and a presence mask and then constructs the DTO.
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

object RetrieveChargeCustomerDtoSerializer : GeneratedSerializer<RetrieveChargeResponseDto.CustomerDto> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		"com.dralavel.remote.payment.dto.RetrieveChargeResponseDto.CustomerDto", this, 4
	).apply {
		addElement("email", true)
		addElement("first_name", true)
		addElement("id", true)
		// phone is index 3, the position where childSerializers and deserialize both use the phone
		// serializer.
		addElement("phone", true)
	}

	override fun serialize(encoder: Encoder, value: RetrieveChargeResponseDto.CustomerDto) {
		val output = encoder.beginStructure(descriptor)
		RetrieveChargeResponseDto.CustomerDto.writeSelf(value, output, descriptor)
		output.endStructure(descriptor)
	}

	/**
	 * Wrapping the phone serializer with nullable lets an explicit null phone decode to null
	 * rather than to an object with empty fields.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		String.serializer().nullable,
		String.serializer().nullable,
		String.serializer().nullable,
		RetrieveChargeCustomerPhoneDtoSerializer.nullable
	)

	override fun deserialize(decoder: Decoder): RetrieveChargeResponseDto.CustomerDto {
		val input = decoder.beginStructure(descriptor)
		var readAll = false
		var bitMask = 0
		var slot1: String? = null
		var slot2: String? = null
		var slot3: String? = null
		var slot4: RetrieveChargeResponseDto.CustomerDto.PhoneDto? = null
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
				2 -> {
					slot3 = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), slot3)
					bitMask = bitMask or (1 shl 2)
				}
				3 -> {
					// The nested phone object is decoded in full by its own serializer, with its
					// own mask, before control comes back to this loop.
					slot4 = input.decodeNullableSerializableElement(descriptor, 3, RetrieveChargeCustomerPhoneDtoSerializer, slot4)
					bitMask = bitMask or (1 shl 3)
				}
				CompositeDecoder.DECODE_DONE ->
					readAll = true
				else -> throw UnknownFieldException(index)
			}
		}
		input.endStructure(descriptor)
		// An input holding email and phone gives bitMask = 1 or 8 = 9; first_name and id stay null
		// with their bits clear.
		return RetrieveChargeResponseDto.CustomerDto(
			bitMask,
			slot1,
			slot2,
			slot3,
			slot4,
			null
		)
	}
}

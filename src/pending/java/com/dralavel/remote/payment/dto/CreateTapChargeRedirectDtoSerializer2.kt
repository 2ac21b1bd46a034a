/*
 * Converts CreateTapChargeRequestDto.RedirectDto, a structure whose only optional element is a
 * nullable "url" string, to and from the encoded form. The file-level opt-in covers its use of the
 * library's internal serializer API. Encoding delegates the field writing to RedirectDto.writeSelf
 * inside a begin/end structure pair, and decoding loops over element indices until DECODE_DONE.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dralavel.remote.payment.dto

import kotlinx.serialization.InternalSerializationApi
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

object CreateTapChargeRedirectDtoSerializer2 : GeneratedSerializer<CreateTapChargeRequestDto.RedirectDto> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		"com.dralavel.remote.payment.dto.CreateTapChargeRequestDto.RedirectDto", this, 1
	).apply {
		// Because url is optional, an input without it decodes to a null url instead of failing.
		addElement("url", true)
	}

	override fun serialize(encoder: Encoder, value: CreateTapChargeRequestDto.RedirectDto) {
		val output = encoder.beginStructure(descriptor)
		CreateTapChargeRequestDto.RedirectDto.writeSelf(value, output, descriptor)
		output.endStructure(descriptor)
	}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		String.serializer().nullable
	)

	override fun deserialize(decoder: Decoder): CreateTapChargeRequestDto.RedirectDto {
		val input = decoder.beginStructure(descriptor)
		var readAll = false
		var bitMask = 0
		var slot1: String? = null
		while (!readAll) {
			when (val index = input.decodeElementIndex(descriptor)) {
				0 -> {
					// The current slot value is passed as the previous value, so a repeated url
					// key decodes again into the same slot and keeps bit 0 set.
					slot1 = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), slot1)
					bitMask = bitMask or (1 shl 0)
				}
				CompositeDecoder.DECODE_DONE ->
					readAll = true
				else -> throw UnknownFieldException(index)
			}
		}
		input.endStructure(descriptor)
		// bitMask is 1 if url was read and 0 if it was never seen, which separates "absent" from
		// "present as null".
		return CreateTapChargeRequestDto.RedirectDto(bitMask, slot1, null)
	}
}

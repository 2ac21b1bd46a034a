/*
 * Converts CreateTapChargeRequestDto.PostDto to and from a structured format that has a single
 * optional element, "url", holding a nullable string. Encoding opens a structure, lets
 * PostDto.writeSelf write the fields and then closes it. Decoding reads element indices until the
 * decoder reports it is done, then builds the DTO from the collected value and a presence mask.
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

object CreateTapChargePostDtoSerializer : GeneratedSerializer<CreateTapChargeRequestDto.PostDto> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		"com.dralavel.remote.payment.dto.CreateTapChargeRequestDto.PostDto", this, 1
	).apply {
		// The true flag marks url as optional, so input without it still decodes, leaving the
		// value null.
		addElement("url", true)
	}

	override fun serialize(encoder: Encoder, value: CreateTapChargeRequestDto.PostDto) {
		val output = encoder.beginStructure(descriptor)
		CreateTapChargeRequestDto.PostDto.writeSelf(value, output, descriptor)
		output.endStructure(descriptor)
	}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		String.serializer().nullable
	)

	override fun deserialize(decoder: Decoder): CreateTapChargeRequestDto.PostDto {
		val input = decoder.beginStructure(descriptor)
		var readAll = false
		var bitMask = 0
		var slot1: String? = null
		while (!readAll) {
			when (val index = input.decodeElementIndex(descriptor)) {
				0 -> {
					slot1 = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), slot1)
					bitMask = bitMask or (1 shl 0)
				}
				CompositeDecoder.DECODE_DONE ->
					readAll = true
				else -> throw UnknownFieldException(index)
			}
		}
		input.endStructure(descriptor)
		// bitMask is 1 when url appeared, even as an explicit null, and 0 when it was absent; the
		// trailing null is passed as the constructor's last argument.
		return CreateTapChargeRequestDto.PostDto(bitMask, slot1, null)
	}
}

/*
 * Converts RetrieveChargeResponseDto.ActivityDto, a structure with seven optional nullable
 * elements, to and from the encoded form: an Int amount, a Long created value, and five strings
 * (currency, id, object, remarks, status). serialize wraps ActivityDto.writeSelf in a begin/end
 * structure pair. deserialize fills one typed slot per element in whatever order the input gives
 * them, sets bit n of bitMask for element n, and calls the constructor with the mask and all seven
 * slots.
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

object RetrieveChargeActivityDtoSerializer : GeneratedSerializer<RetrieveChargeResponseDto.ActivityDto> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		"com.dralavel.remote.payment.dto.RetrieveChargeResponseDto.ActivityDto", this, 7
	).apply {
		// The order of these calls fixes the indices 0 to 6, and that order has to line up with
		// childSerializers, the slot variables and the constructor arguments.
		addElement("amount", true)
		addElement("created", true)
		addElement("currency", true)
		addElement("id", true)
		addElement("object", true)
		addElement("remarks", true)
		addElement("status", true)
	}

	override fun serialize(encoder: Encoder, value: RetrieveChargeResponseDto.ActivityDto) {
		val output = encoder.beginStructure(descriptor)
		RetrieveChargeResponseDto.ActivityDto.writeSelf(value, output, descriptor)
		output.endStructure(descriptor)
	}

	/**
	 * Index 0 is decoded as Int and index 1 as Long, so a created value outside the Int range
	 * still fits, while an amount outside that range cannot be read as Int.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		Int.serializer().nullable,
		Long.serializer().nullable,
		String.serializer().nullable,
		String.serializer().nullable,
		String.serializer().nullable,
		String.serializer().nullable,
		String.serializer().nullable
	)

	override fun deserialize(decoder: Decoder): RetrieveChargeResponseDto.ActivityDto {
		val input = decoder.beginStructure(descriptor)
		var readAll = false
		var bitMask = 0
		var slot1: Int? = null
		var slot2: Long? = null
		var slot3: String? = null
		var slot4: String? = null
		var slot5: String? = null
		var slot6: String? = null
		var slot7: String? = null
		// The loop runs until decodeElementIndex returns DECODE_DONE, and an element can arrive at
		// any point, so each slot stays null until its key is read.
		while (!readAll) {
			when (val index = input.decodeElementIndex(descriptor)) {
				0 -> {
					slot1 = input.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), slot1)
					bitMask = bitMask or (1 shl 0)
				}
				1 -> {
					slot2 = input.decodeNullableSerializableElement(descriptor, 1, Long.serializer(), slot2)
					bitMask = bitMask or (1 shl 1)
				}
				2 -> {
					slot3 = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), slot3)
					bitMask = bitMask or (1 shl 2)
				}
				3 -> {
					slot4 = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), slot4)
					bitMask = bitMask or (1 shl 3)
				}
				4 -> {
					slot5 = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), slot5)
					bitMask = bitMask or (1 shl 4)
				}
				5 -> {
					slot6 = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), slot6)
					bitMask = bitMask or (1 shl 5)
				}
				6 -> {
					slot7 = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), slot7)
					bitMask = bitMask or (1 shl 6)
				}
				// Reaching DECODE_DONE is the only normal way out of the loop; an index that no
				// branch handles throws UnknownFieldException.
				CompositeDecoder.DECODE_DONE ->
					readAll = true
				else -> throw UnknownFieldException(index)
			}
		}
		input.endStructure(descriptor)
		// With only amount and status in the input, bitMask = (1 shl 0) or (1 shl 6) = 65 and
		// slots 2 to 6 stay null; the trailing null is the last constructor argument.
		return RetrieveChargeResponseDto.ActivityDto(
			bitMask,
			slot1,
			slot2,
			slot3,
			slot4,
			slot5,
			slot6,
			slot7,
			null
		)
	}
}

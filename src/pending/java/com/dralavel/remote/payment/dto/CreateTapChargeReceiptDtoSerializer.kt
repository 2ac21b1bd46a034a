/*
 * Converts CreateTapChargeRequestDto.ReceiptDto to and from a structure with two optional nullable
 * booleans, "email" and "sms". serialize brackets ReceiptDto.writeSelf between beginStructure and
 * endStructure. deserialize accepts the elements in any order, records each one in its own slot
 * and bit, and constructs the DTO once the decoder signals the end.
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

object CreateTapChargeReceiptDtoSerializer : GeneratedSerializer<CreateTapChargeRequestDto.ReceiptDto> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		"com.dralavel.remote.payment.dto.CreateTapChargeRequestDto.ReceiptDto", this, 2
	).apply {
		// Element order sets the indices (email 0, sms 1), and this order has to match
		// childSerializers and the when branches in deserialize.
		addElement("email", true)
		addElement("sms", true)
	}

	override fun serialize(encoder: Encoder, value: CreateTapChargeRequestDto.ReceiptDto) {
		val output = encoder.beginStructure(descriptor)
		CreateTapChargeRequestDto.ReceiptDto.writeSelf(value, output, descriptor)
		output.endStructure(descriptor)
	}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		Boolean.serializer().nullable,
		Boolean.serializer().nullable
	)

	override fun deserialize(decoder: Decoder): CreateTapChargeRequestDto.ReceiptDto {
		val input = decoder.beginStructure(descriptor)
		var readAll = false
		var bitMask = 0
		var slot1: Boolean? = null
		var slot2: Boolean? = null
		while (!readAll) {
			when (val index = input.decodeElementIndex(descriptor)) {
				0 -> {
					slot1 = input.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), slot1)
					// Each present element sets its own bit, so input with only "sms" leaves slot1
					// null and gives bitMask = 1 shl 1 = 2.
					bitMask = bitMask or (1 shl 0)
				}
				1 -> {
					slot2 = input.decodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), slot2)
					bitMask = bitMask or (1 shl 1)
				}
				// DECODE_DONE ends the loop; any index other than 0, 1 or DECODE_DONE throws
				// UnknownFieldException before endStructure is reached.
				CompositeDecoder.DECODE_DONE ->
					readAll = true
				else -> throw UnknownFieldException(index)
			}
		}
		input.endStructure(descriptor)
		return CreateTapChargeRequestDto.ReceiptDto(
			bitMask,
			slot1,
			slot2,
			null
		)
	}
}

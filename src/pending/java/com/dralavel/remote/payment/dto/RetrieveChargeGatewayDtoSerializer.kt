/*
 * Converts RetrieveChargeResponseDto.GatewayDto to and from a structure with one optional element,
 * "response", which is a nested object handled by RetrieveChargeGatewayResponseDtoSerializer. No
 * primitive elements are involved, so the builtin serializer factory is not imported. Encoding
 * brackets GatewayDto.writeSelf with begin/end structure calls, and decoding loops over element
 * indices until DECODE_DONE.
 */
package com.dralavel.remote.payment.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object RetrieveChargeGatewayDtoSerializer : GeneratedSerializer<RetrieveChargeResponseDto.GatewayDto> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		"com.dralavel.remote.payment.dto.RetrieveChargeResponseDto.GatewayDto", this, 1
	).apply {
		addElement("response", true)
	}

	override fun serialize(encoder: Encoder, value: RetrieveChargeResponseDto.GatewayDto) {
		val output = encoder.beginStructure(descriptor)
		RetrieveChargeResponseDto.GatewayDto.writeSelf(value, output, descriptor)
		output.endStructure(descriptor)
	}

	/**
	 * The nested serializer is made nullable so that a null response decodes to a null slot
	 * instead of a nested object.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		RetrieveChargeGatewayResponseDtoSerializer.nullable
	)

	override fun deserialize(decoder: Decoder): RetrieveChargeResponseDto.GatewayDto {
		val input = decoder.beginStructure(descriptor)
		var readAll = false
		var bitMask = 0
		var slot1: RetrieveChargeResponseDto.GatewayDto.ResponseDto? = null
		while (!readAll) {
			when (val index = input.decodeElementIndex(descriptor)) {
				0 -> {
					// The nested response object is decoded completely by its own serializer
					// before this loop asks for the next index.
					slot1 = input.decodeNullableSerializableElement(descriptor, 0, RetrieveChargeGatewayResponseDtoSerializer, slot1)
					bitMask = bitMask or (1 shl 0)
				}
				CompositeDecoder.DECODE_DONE ->
					readAll = true
				else -> throw UnknownFieldException(index)
			}
		}
		input.endStructure(descriptor)
		// bitMask is 1 if response appeared, even as null, and 0 if it was absent; slot1 and the
		// mask are then passed to the constructor.
		return RetrieveChargeResponseDto.GatewayDto(
			bitMask,
			slot1,
			null
		)
	}
}

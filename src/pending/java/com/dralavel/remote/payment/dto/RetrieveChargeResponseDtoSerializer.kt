/*
 * Converts RetrieveChargeResponseDto, the top-level charge structure, to and from the encoded
 * form. It has eight optional elements: id and status as strings, save_card as a boolean, and
 * post, redirect, response, source and customer as nested objects, each delegated to its own
 * serializer. serialize wraps RetrieveChargeResponseDto.writeSelf in beginStructure and
 * endStructure. deserialize fills one slot per element as the elements arrive, in any order,
 * records bit n for element n, and builds the DTO once the decoder reports DECODE_DONE.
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

object RetrieveChargeResponseDtoSerializer : GeneratedSerializer<RetrieveChargeResponseDto> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		"com.dralavel.remote.payment.dto.RetrieveChargeResponseDto", this, 8
	).apply {
		// These names fix indices 0 to 7, and childSerializers, the slot types and the when
		// branches all depend on this order; status is index 6, and customer comes last at index
		// 7.
		addElement("id", true)
		addElement("post", true)
		addElement("redirect", true)
		addElement("response", true)
		addElement("save_card", true)
		addElement("source", true)
		addElement("status", true)
		addElement("customer", true)
	}

	override fun serialize(encoder: Encoder, value: RetrieveChargeResponseDto) {
		val output = encoder.beginStructure(descriptor)
		RetrieveChargeResponseDto.writeSelf(value, output, descriptor)
		output.endStructure(descriptor)
	}

	/**
	 * Each entry is nullable, so every element here accepts an explicit null as well as being
	 * optional.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		String.serializer().nullable,
		RetrieveChargePostDtoSerializer.nullable,
		RedirectDtoSerializer.nullable,
		ResponseDtoSerializer.nullable,
		Boolean.serializer().nullable,
		RetrieveChargeSourceDtoSerializer.nullable,
		String.serializer().nullable,
		RetrieveChargeCustomerDtoSerializer.nullable
	)

	override fun deserialize(decoder: Decoder): RetrieveChargeResponseDto {
		val input = decoder.beginStructure(descriptor)
		var readAll = false
		var bitMask = 0
		var slot1: String? = null
		var slot2: RetrieveChargeResponseDto.PostDto? = null
		var slot3: RetrieveChargeResponseDto.RedirectDto? = null
		var slot4: RetrieveChargeResponseDto.ResponseDto? = null
		var slot5: Boolean? = null
		var slot6: RetrieveChargeResponseDto.SourceDto? = null
		var slot7: String? = null
		var slot8: RetrieveChargeResponseDto.CustomerDto? = null
		// Nested elements such as customer are decoded fully through their own serializers,
		// including their own phone object, before the loop continues.
		while (!readAll) {
			when (val index = input.decodeElementIndex(descriptor)) {
				0 -> {
					slot1 = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), slot1)
					bitMask = bitMask or (1 shl 0)
				}
				1 -> {
					slot2 = input.decodeNullableSerializableElement(descriptor, 1, RetrieveChargePostDtoSerializer, slot2)
					bitMask = bitMask or (1 shl 1)
				}
				2 -> {
					slot3 = input.decodeNullableSerializableElement(descriptor, 2, RedirectDtoSerializer, slot3)
					bitMask = bitMask or (1 shl 2)
				}
				3 -> {
					slot4 = input.decodeNullableSerializableElement(descriptor, 3, ResponseDtoSerializer, slot4)
					bitMask = bitMask or (1 shl 3)
				}
				4 -> {
					slot5 = input.decodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), slot5)
					bitMask = bitMask or (1 shl 4)
				}
				5 -> {
					slot6 = input.decodeNullableSerializableElement(descriptor, 5, RetrieveChargeSourceDtoSerializer, slot6)
					bitMask = bitMask or (1 shl 5)
				}
				6 -> {
					slot7 = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), slot7)
					bitMask = bitMask or (1 shl 6)
				}
				7 -> {
					slot8 = input.decodeNullableSerializableElement(descriptor, 7, RetrieveChargeCustomerDtoSerializer, slot8)
					bitMask = bitMask or (1 shl 7)
				}
				CompositeDecoder.DECODE_DONE ->
					readAll = true
				else -> throw UnknownFieldException(index)
			}
		}
		input.endStructure(descriptor)
		// With all eight elements present, bitMask = 255 (bits 0 to 7); with only id and status
		// present it is 1 or 64 = 65. The trailing null is the constructor's last argument.
		return RetrieveChargeResponseDto(
			bitMask,
			slot1,
			slot2,
			slot3,
			slot4,
			slot5,
			slot6,
			slot7,
			slot8,
			null
		)
	}
}

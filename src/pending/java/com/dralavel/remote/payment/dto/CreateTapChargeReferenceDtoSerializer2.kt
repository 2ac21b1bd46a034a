/*
 * Turns ReferenceDto into a structured encoding and back with kotlinx.serialization, using one
 * descriptor of two elements. serialize opens a structure and passes the writing of fields to
 * ReferenceDto.writeSelf. deserialize reads element indices in a loop, filling two slots and a
 * presence mask, then builds the DTO from them.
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

/**
 * "order" and "transaction" are optional nullable strings. Indices 0 and 1 must match
 * childSerializers and the when branches.
 */
object CreateTapChargeReferenceDtoSerializer2 : GeneratedSerializer<CreateTapChargeRequestDto.ReferenceDto> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		"com.dralavel.remote.payment.dto.CreateTapChargeRequestDto.ReferenceDto", this, 2
	).apply {
		// The true flag marks each element optional, so an input without that key still decodes.
		addElement("order", true)
		addElement("transaction", true)
	}

	override fun serialize(encoder: Encoder, value: CreateTapChargeRequestDto.ReferenceDto) {
		val output = encoder.beginStructure(descriptor)
		// writeSelf gets this same descriptor, so its element indices match the ones deserialize
		// expects.
		CreateTapChargeRequestDto.ReferenceDto.writeSelf(value, output, descriptor)
		output.endStructure(descriptor)
	}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		String.serializer().nullable,
		String.serializer().nullable
	)

	override fun deserialize(decoder: Decoder): CreateTapChargeRequestDto.ReferenceDto {
		val input = decoder.beginStructure(descriptor)
		var readAll = false
		// Bit 0 marks "order" and bit 1 marks "transaction". Both present gives 3, and neither
		// present gives 0.
		var bitMask = 0
		var slot1: String? = null
		var slot2: String? = null
		while (!readAll) {
			// Indices may arrive in any order, so each branch records its bit in the mask.
			when (val index = input.decodeElementIndex(descriptor)) {
				0 -> {
					// Passing slot1 back supplies the earlier value if "order" appears twice.
					slot1 = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), slot1)
					bitMask = bitMask or (1 shl 0)
				}
				1 -> {
					slot2 = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), slot2)
					bitMask = bitMask or (1 shl 1)
				}
				// DECODE_DONE ends the loop, and any other unexpected index throws instead of
				// being skipped.
				CompositeDecoder.DECODE_DONE ->
					readAll = true
				else -> throw UnknownFieldException(index)
			}
		}
		input.endStructure(descriptor)
		// For input {"transaction":"t1"}, this call gets mask 2, slot1 null and slot2 "t1".
		return CreateTapChargeRequestDto.ReferenceDto(
			bitMask,
			slot1,
			slot2,
			null
		)
	}
}

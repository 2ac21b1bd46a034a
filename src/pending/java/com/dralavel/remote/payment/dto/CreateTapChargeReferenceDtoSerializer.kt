// The descriptor class, the primitive serializers and UnknownFieldException are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dralavel.remote.payment.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Encodes and decodes CreateTapChargeResponseDto.ReferenceDto as two optional nullable strings,
 * "order" and "transaction".
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object CreateTapChargeReferenceDtoSerializer : GeneratedSerializer<CreateTapChargeResponseDto.ReferenceDto> {
    /**
     * There are two elements, named in the order below. Their positions 0 and 1 are the indices
     * that deserialize switches on and that childSerializers follows.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.remote.payment.dto.CreateTapChargeResponseDto.ReferenceDto", this, 2).apply {
        // With true as the optional flag, a missing "order" or "transaction" key does not fail
        // decoding; the field is then null.
        this.addElement("order", true)
        this.addElement("transaction", true)
    }

    /**
     * ReferenceDto.`write$Self` emits the elements inside the structure that beginStructure opens
     * and endStructure closes.
     */
    override fun serialize(encoder: Encoder, value: CreateTapChargeResponseDto.ReferenceDto) {
        val compositeOutput = encoder.beginStructure(this.descriptor)
        CreateTapChargeResponseDto.ReferenceDto.`write$Self`(value, compositeOutput, this.descriptor)
        compositeOutput.endStructure(this.descriptor)
    }

    /**
     * Both elements are nullable strings, listed in index order: order first, then transaction.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable, StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): CreateTapChargeResponseDto.ReferenceDto {
        var `local$order`: String? = null
        var `local$transaction`: String? = null
        // The seen-mask ORs in bit 1 for order and bit 2 for transaction. When both keys are
        // present it becomes 3.
        var `bitField0$fields` = 0
        val compositeDecoder = decoder.beginStructure(this.descriptor)
        var `bitField0$loop`: Boolean = true
        // The loop reads indices until the decoder returns -1. Input order does not matter because
        // each index selects its own branch.
        while (`bitField0$loop`) {
            val index = compositeDecoder.decodeElementIndex(this.descriptor)
            when (index) {
                -1 -> `bitField0$loop` = false
                0 -> {
                    // If "order" appears twice, the second decode receives the first value as the
                    // previous one and replaces it.
                    `local$order` = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 0, StringSerializer, `local$order`)
                    `bitField0$fields` = `bitField0$fields` or 1
                }
                1 -> {
                    // Element 1 is stored in `local$transaction` and marks bit 2.
                    `local$transaction` = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 1, StringSerializer, `local$transaction`)
                    `bitField0$fields` = `bitField0$fields` or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed only after the loop ends, matching the beginStructure call
        // above.
        compositeDecoder.endStructure(this.descriptor)
        // The mask is handed to the constructor ahead of the two values, which follow descriptor
        // order.
        return CreateTapChargeResponseDto.ReferenceDto(`bitField0$fields`, `local$order`, `local$transaction`, null)
    }
}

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
 * Converts CreateTapChargeResponseDto.ResponseDto to and from any kotlinx.serialization format as
 * a structure of two nullable strings, "code" and "message", read in any order.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object CreateTapChargeErrorDtoSerializer : GeneratedSerializer<CreateTapChargeResponseDto.ResponseDto> {
    /**
     * The descriptor names the structure by the DTO's qualified name and declares 2 elements. That
     * count must equal the addElement calls below and the entries in childSerializers, because
     * element indices 0 and 1 tie all three together.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
                "com.dralavel.remote.payment.dto.CreateTapChargeResponseDto.ResponseDto",
                this,
                2
            )
            .apply {
                // Passing true marks the element optional, so input that omits "code" or "message"
                // still decodes and the matching local stays null.
                this.addElement("code", true)
                this.addElement("message", true)
            }

    override fun serialize(
        encoder: Encoder,
        value: CreateTapChargeResponseDto.ResponseDto
    ) {
        // The Encoder contract needs beginStructure before any element is written and endStructure
        // after the last one; ResponseDto.`write$Self` writes the elements in between through
        // compositeOutput.
        val compositeOutput = encoder.beginStructure(this.descriptor)
        CreateTapChargeResponseDto.ResponseDto.`write$Self`(
            value,
            compositeOutput,
            this.descriptor
        )
        compositeOutput.endStructure(this.descriptor)
    }

    /**
     * The order follows the element indices: index 0 is code and index 1 is message. The nullable
     * wrappers let an explicit null in the input decode to null instead of failing.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable
        )

    override fun deserialize(decoder: Decoder): CreateTapChargeResponseDto.ResponseDto {
        // Bit mask of the elements seen: bit 1 for code and bit 2 for message. If both keys appear
        // it ends at 3; if only message appears it ends at 2.
        var `bitField0$fields` = 0
        var `local$code`: String? = null
        var `local$message`: String? = null
        val compositeDecoder = decoder.beginStructure(this.descriptor)
        var `bitField0$loop`: Boolean = true
        // Elements can arrive in any order, so the loop asks for the next index until the decoder
        // returns -1, which marks the end of the structure.
        while (`bitField0$loop`) {
            val index = compositeDecoder.decodeElementIndex(this.descriptor)
            when (index) {
                -1 -> `bitField0$loop` = false
                0 -> {
                    // The current value is passed in as the previous one, so a repeated key
                    // overwrites the earlier value; OR-ing the same bit twice leaves the mask as
                    // it was.
                    `local$code` = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 0, StringSerializer, `local$code`)
                    `bitField0$fields` = `bitField0$fields` or 1
                }
                1 -> {
                    `local$message` = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 1, StringSerializer, `local$message`)
                    `bitField0$fields` = `bitField0$fields` or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closing the structure after the loop pairs it with the beginStructure call above.
        compositeDecoder.endStructure(this.descriptor)
        // The seen-mask goes to the constructor together with the decoded values, so both stay in
        // the same index order.
        return CreateTapChargeResponseDto.ResponseDto(
            `bitField0$fields`,
            `local$code`,
            `local$message`,
            null
        )
    }
}

// The descriptor class, the primitive serializers and UnknownFieldException are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dralavel.remote.payment.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializes CreateTapChargeResponseDto.SourceDto as a three-element structure: nullable strings
 * "id" and "object", and a nullable Boolean "on_file".
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object CreateTapChargeSourceDtoSerializer : GeneratedSerializer<CreateTapChargeResponseDto.SourceDto> {
    /**
     * The count 3 must agree with the three addElement calls. Indices 0 to 2 join the descriptor,
     * the childSerializers array and the when branches in deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
                "com.dralavel.remote.payment.dto.CreateTapChargeResponseDto.SourceDto",
                this,
                3
            )
            .apply {
                // Every element is optional, so a source object missing any of "id", "object" or
                // "on_file" still decodes, leaving that field null and its bit clear.
                this.addElement("id", true)
                this.addElement("object", true)
                this.addElement("on_file", true)
            }

    override fun serialize(
        encoder: Encoder,
        value: CreateTapChargeResponseDto.SourceDto
    ) {
        // Output goes through SourceDto.`write$Self` between beginStructure and endStructure, and
        // all three calls share this descriptor.
        val compositeOutput = encoder.beginStructure(this.descriptor)
        CreateTapChargeResponseDto.SourceDto.`write$Self`(
            value,
            compositeOutput,
            this.descriptor
        )
        compositeOutput.endStructure(this.descriptor)
    }

    /**
     * Element types in index order: String for id, String for object and Boolean for on_file, each
     * wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable
        )

    override fun deserialize(decoder: Decoder): CreateTapChargeResponseDto.SourceDto {
        var `local$id`: String? = null
        var `local$object`: String? = null
        var `local$on_file`: Boolean? = null
        // Bits per index: id sets 1, object sets 2, on_file sets 4. Input with id and on_file
        // gives 1 or 4 = 5.
        var `bitField0$fields` = 0
        val compositeDecoder: CompositeDecoder =
            decoder.beginStructure(this.descriptor)
        var `bitField0$loop`: Boolean = true
        // Reading continues until decodeElementIndex returns -1. An index above 2 is not in the
        // descriptor and makes the else branch throw UnknownFieldException.
        while (`bitField0$loop`) {
            val index: Int = compositeDecoder.decodeElementIndex(this.descriptor)
            when (index) {
                -1 -> `bitField0$loop` = false
                0 -> {
                    // The previous local value is passed in, so a key that appears twice leaves
                    // the later value.
                    `local$id` =
                        compositeDecoder.decodeNullableSerializableElement(
                            this.descriptor, 0, StringSerializer, `local$id`)
                    `bitField0$fields` = `bitField0$fields` or 1
                }
                1 -> {
                    `local$object` =
                        compositeDecoder.decodeNullableSerializableElement(
                            this.descriptor, 1, StringSerializer, `local$object`)
                    `bitField0$fields` = `bitField0$fields` or 2
                }
                2 -> {
                    // on_file is read with BooleanSerializer; a null in the input is stored as
                    // null rather than false.
                    `local$on_file` =
                        compositeDecoder.decodeNullableSerializableElement(
                            this.descriptor,
                            2,
                            BooleanSerializer,
                            `local$on_file`
                        )
                    // Index 2 sets bit 4, which is 1 shifted left by 2.
                    `bitField0$fields` = `bitField0$fields` or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closing the structure must follow the loop so that the decoder's scope ends after the
        // last element.
        compositeDecoder.endStructure(this.descriptor)
        // The constructor takes the seen-mask, then id, object and on_file in descriptor order.
        return CreateTapChargeResponseDto.SourceDto(
            `bitField0$fields`,
            `local$id`,
            `local$object`,
            `local$on_file`,
            null
        )
    }
}

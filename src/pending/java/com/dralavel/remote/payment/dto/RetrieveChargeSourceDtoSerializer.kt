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
 * Serializes RetrieveChargeResponseDto.SourceDto as a seven-element structure: six nullable
 * strings and one nullable Boolean "on_file". All elements are optional and may come in any order.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object RetrieveChargeSourceDtoSerializer : GeneratedSerializer<RetrieveChargeResponseDto.SourceDto> {
    /**
     * The element count 7 must match the addElement calls. The order of those calls sets indices 0
     * to 6, which childSerializers and the when branches in deserialize follow, so reordering one
     * without the others would decode keys into the wrong locals.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
                "com.dralavel.remote.payment.dto.RetrieveChargeResponseDto.SourceDto",
                this,
                7
            )
            .apply {
                // Marking each element optional lets a source object with any subset of these keys
                // decode, and the absent ones stay null.
                this.addElement("channel", true)
                this.addElement("id", true)
                this.addElement("object", true)
                // on_file is index 3, the only Boolean element; the other six are strings.
                this.addElement("on_file", true)
                this.addElement("payment_method", true)
                this.addElement("payment_type", true)
                this.addElement("type", true)
            }

    override fun serialize(
        encoder: Encoder,
        value: RetrieveChargeResponseDto.SourceDto
    ) {
        // SourceDto.`write$Self` writes the elements while the structure opened here is active,
        // and endStructure closes it afterwards.
        val compositeOutput = encoder.beginStructure(this.descriptor)
        RetrieveChargeResponseDto.SourceDto.`write$Self`(
            value,
            compositeOutput,
            this.descriptor
        )
        compositeOutput.endStructure(this.descriptor)
    }

    /**
     * The serializers are in index order: channel, id, object, on_file (Boolean), payment_method,
     * payment_type and type. Each is nullable so that an explicit null decodes.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )

    override fun deserialize(decoder: Decoder): RetrieveChargeResponseDto.SourceDto {
        var `local$channel`: String? = null
        var `local$id`: String? = null
        var `local$object`: String? = null
        var `local$on_file`: Boolean? = null
        var `local$payment_method`: String? = null
        var `local$payment_type`: String? = null
        var `local$type`: String? = null
        // Index i sets bit 1 shl i, giving 1, 2, 4, 8, 16, 32 and 64 for channel through type. A
        // payload with on_file and type gives 8 + 64 = 72; all seven give 127.
        var `bitField0$fields` = 0
        // The composite decoder returned here must be closed with endStructure once the loop
        // finishes.
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(this.descriptor)
        var `bitField0$loop`: Boolean = true
        // The loop reads until decodeElementIndex returns -1, so input key order does not matter.
        // An index outside 0 to 6 falls to else and throws UnknownFieldException.
        while (`bitField0$loop`) {
            val index: Int = compositeDecoder.decodeElementIndex(this.descriptor)
            when (index) {
                -1 -> `bitField0$loop` = false
                0 -> {
                    // Each branch passes its own local as the previous value, so a key that
                    // repeats keeps only the last value, and its bit is simply set again.
                    `local$channel` =
                        compositeDecoder.decodeNullableSerializableElement(
                            this.descriptor,
                            0,
                            StringSerializer,
                            `local$channel`
                        )
                    `bitField0$fields` = `bitField0$fields` or 1
                }
                1 -> {
                    `local$id` =
                        compositeDecoder.decodeNullableSerializableElement(
                            this.descriptor,
                            1,
                            StringSerializer,
                            `local$id`
                        )
                    `bitField0$fields` = `bitField0$fields` or 2
                }
                2 -> {
                    `local$object` =
                        compositeDecoder.decodeNullableSerializableElement(
                            this.descriptor,
                            2,
                            StringSerializer,
                            `local$object`
                        )
                    `bitField0$fields` = `bitField0$fields` or 4
                }
                3 -> {
                    // on_file uses BooleanSerializer; an explicit null leaves the local null
                    // instead of defaulting it to false.
                    `local$on_file` =
                        compositeDecoder.decodeNullableSerializableElement(
                            this.descriptor,
                            3,
                            BooleanSerializer,
                            `local$on_file`
                        )
                    // Index 3 sets bit 8, which is 1 shifted left by 3.
                    `bitField0$fields` = `bitField0$fields` or 8
                }
                4 -> {
                    `local$payment_method` =
                        compositeDecoder.decodeNullableSerializableElement(
                            this.descriptor,
                            4,
                            StringSerializer,
                            `local$payment_method`
                        )
                    // payment_method is index 4 and sets bit 16.
                    `bitField0$fields` = `bitField0$fields` or 16
                }
                5 -> {
                    `local$payment_type` =
                        compositeDecoder.decodeNullableSerializableElement(
                            this.descriptor,
                            5,
                            StringSerializer,
                            `local$payment_type`
                        )
                    // payment_type is index 5 and sets bit 32.
                    `bitField0$fields` = `bitField0$fields` or 32
                }
                6 -> {
                    `local$type` =
                        compositeDecoder.decodeNullableSerializableElement(
                            this.descriptor,
                            6,
                            StringSerializer,
                            `local$type`
                        )
                    // type is the last index, 6, and sets bit 64, the highest bit this mask uses.
                    `bitField0$fields` = `bitField0$fields` or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure closes after the -1 end marker has been read.
        compositeDecoder.endStructure(this.descriptor)
        // The constructor takes the mask and then the seven values in descriptor order. Five
        // neighbouring arguments are plain Strings, so the compiler would not catch a swap between
        // them.
        return RetrieveChargeResponseDto.SourceDto(
            `bitField0$fields`,
            `local$channel`,
            `local$id`,
            `local$object`,
            `local$on_file`,
            `local$payment_method`,
            `local$payment_type`,
            `local$type`,
            null
        )
    }
}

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
 * Handles CreateTapChargeResponseDto.RedirectDto as a structure with two optional nullable
 * strings, "status" and "url", in both directions.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object CreateTapChargeRedirectDtoSerializer : GeneratedSerializer<CreateTapChargeResponseDto.RedirectDto> {
    /**
     * The serial name is the DTO's qualified name, and the count 2 has to equal the addElement
     * calls inside apply.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.remote.payment.dto.CreateTapChargeResponseDto.RedirectDto", this, 2).apply {
        // Both elements are marked optional, so a redirect object that lacks "status" or "url"
        // decodes with null in that field.
        this.addElement("status", true)
        this.addElement("url", true)
    }

    override fun serialize(encoder: Encoder, value: CreateTapChargeResponseDto.RedirectDto) {
        // Writing is delegated to RedirectDto.`write$Self` between the paired beginStructure and
        // endStructure calls, all using the same descriptor.
        val compositeOutput = encoder.beginStructure(this.descriptor)
        CreateTapChargeResponseDto.RedirectDto.`write$Self`(value, compositeOutput, this.descriptor)
        compositeOutput.endStructure(this.descriptor)
    }

    /**
     * Serializers for elements 0 (status) and 1 (url); the nullable wrapper lets an explicit null
     * decode.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable, StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): CreateTapChargeResponseDto.RedirectDto {
        var `local$status`: String? = null
        var `local$url`: String? = null
        // This mask records which elements were read: 1 for status and 2 for url. A payload
        // carrying only url produces 2.
        var `bitField0$fields` = 0
        val compositeDecoder = decoder.beginStructure(this.descriptor)
        var `bitField0$loop`: Boolean = true
        // The loop keeps reading until decodeElementIndex returns -1, so keys may come in any
        // order. An index the descriptor does not know reaches else and throws.
        while (`bitField0$loop`) {
            val index = compositeDecoder.decodeElementIndex(this.descriptor)
            when (index) {
                -1 -> `bitField0$loop` = false
                0 -> {
                    // Passing the current local as the previous value means a repeated "status"
                    // key ends with its last value.
                    `local$status` = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 0, StringSerializer, `local$status`)
                    `bitField0$fields` = `bitField0$fields` or 1
                }
                1 -> {
                    // Element 1 sets bit 2, which is 1 shifted left by its index.
                    `local$url` = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 1, StringSerializer, `local$url`)
                    `bitField0$fields` = `bitField0$fields` or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed once the end marker has been read and before the object is
        // built.
        compositeDecoder.endStructure(this.descriptor)
        // The constructor gets the mask, then status and url in descriptor order.
        return CreateTapChargeResponseDto.RedirectDto(`bitField0$fields`, `local$status`, `local$url`, null)
    }
}

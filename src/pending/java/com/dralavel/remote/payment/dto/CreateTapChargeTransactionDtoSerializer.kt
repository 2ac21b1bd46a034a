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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Converts CreateTapChargeResponseDto.TransactionDto, a seven-element structure whose "expiry"
 * element is itself a structure handled by CreateTapChargeExpiryDtoSerializer. Every element is
 * optional and nullable, so partial input decodes with the missing fields left null.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object CreateTapChargeTransactionDtoSerializer : GeneratedSerializer<CreateTapChargeResponseDto.TransactionDto> {
    /**
     * The element count 7 must match the seven addElement calls. The order of those calls fixes
     * the indices 0 to 6 used by childSerializers and by the branches in deserialize, so an
     * element cannot be moved in one place without moving it in all three.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
                "com.dralavel.remote.payment.dto.CreateTapChargeResponseDto.TransactionDto",
                this,
                7
            )
            .apply {
                this.addElement("amount", true)
                this.addElement("asynchronous", true)
                this.addElement("created", true)
                this.addElement("currency", true)
                // "expiry" is index 4. Its value is a nested object, not a primitive, and it is
                // decoded through its own serializer.
                this.addElement("expiry", true)
                this.addElement("timezone", true)
                this.addElement("url", true)
            }

    override fun serialize(
        encoder: Encoder,
        value: CreateTapChargeResponseDto.TransactionDto
    ) {
        // TransactionDto.`write$Self` writes all seven elements between the paired structure
        // calls; the nested expiry structure is opened and closed inside that span.
        val compositeOutput = encoder.beginStructure(this.descriptor)
        CreateTapChargeResponseDto.TransactionDto.`write$Self`(
            value,
            compositeOutput,
            this.descriptor
        )
        compositeOutput.endStructure(this.descriptor)
    }

    /**
     * The entries are in index order: a Double amount, a Boolean asynchronous, three Strings, the
     * nested expiry serializer at index 4 and two more Strings. Wrapping the expiry serializer as
     * nullable lets "expiry": null decode to null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            DoubleSerializer.nullable,
            BooleanSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            CreateTapChargeExpiryDtoSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )

    override fun deserialize(decoder: Decoder): CreateTapChargeResponseDto.TransactionDto {
        // Each index i sets bit 1 shl i, so the seven bits go 1, 2, 4, 8, 16, 32 and 64. Input
        // with amount, currency and expiry gives 1 + 8 + 16 = 25, and input with all seven gives
        // 127.
        var `bitField0$fields` = 0
        // amount is a Double here, while the retrieve-charge transaction serializer reads the same
        // key as an Int.
        var `local$amount`: Double? = null
        var `local$asynchronous`: Boolean? = null
        var `local$created`: String? = null
        var `local$currency`: String? = null
        var `local$expiry`: CreateTapChargeResponseDto.TransactionDto.ExpiryDto? = null
        var `local$timezone`: String? = null
        var `local$url`: String? = null
        val compositeDecoder =
            decoder.beginStructure(this.descriptor)
        var `bitField0$loop`: Boolean = true
        // The loop stops when decodeElementIndex returns -1. Keys may arrive in any order, and an
        // index outside 0 to 6 reaches else and throws UnknownFieldException.
        while (`bitField0$loop`) {
            val index: Int = compositeDecoder.decodeElementIndex(this.descriptor)
            when (index) {
                -1 -> `bitField0$loop` = false
                0 -> {
                    // DoubleSerializer decodes the amount; passing the current value as the
                    // previous one means a repeated key ends with its last value.
                    `local$amount` =
                        compositeDecoder.decodeNullableSerializableElement(
                            this.descriptor,
                            0,
                            DoubleSerializer,
                            `local$amount`
                        )
                    `bitField0$fields` = `bitField0$fields` or 1
                }
                1 -> {
                    `local$asynchronous` =
                        compositeDecoder.decodeNullableSerializableElement(
                            this.descriptor,
                            1,
                            BooleanSerializer,
                            `local$asynchronous`
                        )
                    `bitField0$fields` = `bitField0$fields` or 2
                }
                2 -> {
                    `local$created` =
                        compositeDecoder.decodeNullableSerializableElement(
                            this.descriptor,
                            2,
                            StringSerializer,
                            `local$created`
                        )
                    `bitField0$fields` = `bitField0$fields` or 4
                }
                3 -> {
                    // currency is index 3 and sets bit 8.
                    `local$currency` = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 3, StringSerializer, `local$currency`)
                    `bitField0$fields` = `bitField0$fields` or 8
                }
                4 -> {
                    // Decoding expiry runs CreateTapChargeExpiryDtoSerializer.deserialize, which
                    // opens and closes its own nested structure before control returns to this
                    // loop.
                    `local$expiry` =
                        compositeDecoder.decodeNullableSerializableElement(
                            this.descriptor,
                            4,
                            CreateTapChargeExpiryDtoSerializer,
                            `local$expiry`
                        )
                    // Index 4 sets bit 16, which is 1 shifted left by 4.
                    `bitField0$fields` = `bitField0$fields` or 16
                }
                5 -> {
                    `local$timezone` =
                        compositeDecoder.decodeNullableSerializableElement(
                            this.descriptor,
                            5,
                            StringSerializer,
                            `local$timezone`
                        )
                    `bitField0$fields` = `bitField0$fields` or 32
                }
                6 -> {
                    `local$url` =
                        compositeDecoder.decodeNullableSerializableElement(
                            this.descriptor,
                            6,
                            StringSerializer,
                            `local$url`
                        )
                    // url is the last element, index 6, and sets the highest bit, 64.
                    `bitField0$fields` = `bitField0$fields` or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The outer structure is closed only after the nested expiry structure, if one was read,
        // has already closed inside its own serializer.
        compositeDecoder.endStructure(this.descriptor)
        // The mask goes first and the seven values follow in descriptor order. Swapping any two
        // arguments would put values into the wrong fields of the same type.
        return CreateTapChargeResponseDto.TransactionDto(
            `bitField0$fields`,
            `local$amount`,
            `local$asynchronous`,
            `local$created`,
            `local$currency`,
            `local$expiry`,
            `local$timezone`,
            `local$url`,
            null
        )
    }
}

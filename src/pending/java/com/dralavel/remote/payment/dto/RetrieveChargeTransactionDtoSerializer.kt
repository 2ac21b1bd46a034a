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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Converts RetrieveChargeResponseDto.TransactionDto, a seven-element structure whose "expiry"
 * element is decoded by RetrieveChargeExpiryDtoSerializer. Every element is optional and nullable.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object RetrieveChargeTransactionDtoSerializer : GeneratedSerializer<RetrieveChargeResponseDto.TransactionDto> {
    /**
     * The count 7 must match the addElement calls. Their order fixes indices 0 to 6 for
     * childSerializers and for the branches in deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
                "com.dralavel.remote.payment.dto.RetrieveChargeResponseDto.TransactionDto",
                this,
                7
            )
            .apply {
                // amount is index 0. In this DTO it is an Int, unlike the create-charge
                // transaction, where the same key is a Double.
                this.addElement("amount", true)
                this.addElement("asynchronous", true)
                // authorization_id takes index 2, so created, currency, expiry and timezone sit at
                // 3 to 6 here. That is one position later than in the create-charge transaction
                // descriptor.
                this.addElement("authorization_id", true)
                this.addElement("created", true)
                this.addElement("currency", true)
                // expiry, at index 5, is a nested structure rather than a primitive value.
                this.addElement("expiry", true)
                this.addElement("timezone", true)
            }

    override fun serialize(
        encoder: Encoder,
        value: RetrieveChargeResponseDto.TransactionDto
    ) {
        // TransactionDto.`write$Self` writes the elements between the paired structure calls; the
        // nested expiry structure is opened and closed within that span.
        val compositeOutput = encoder.beginStructure(this.descriptor)
        RetrieveChargeResponseDto.TransactionDto.`write$Self`(
            value,
            compositeOutput,
            this.descriptor
        )
        compositeOutput.endStructure(this.descriptor)
    }

    /**
     * The entries are in index order: Int amount, Boolean asynchronous, three Strings, the nested
     * expiry serializer at index 5 and a String timezone. The nullable wrapper on the expiry
     * serializer lets "expiry": null decode.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            IntSerializer.nullable,
            BooleanSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            RetrieveChargeExpiryDtoSerializer.nullable,
            StringSerializer.nullable
        )

    override fun deserialize(decoder: Decoder): RetrieveChargeResponseDto.TransactionDto {
        // Each index i sets bit 1 shl i. A payload with amount, authorization_id and expiry gives
        // 1 + 4 + 32 = 37, and one with all seven elements gives 127.
        var `bitField0$fields` = 0
        var `local$amount`: Int? = null
        var `local$asynchronous`: Boolean? = null
        var `local$authorization_id`: String? = null
        var `local$created`: String? = null
        var `local$currency`: String? = null
        var `local$expiry`: RetrieveChargeResponseDto.TransactionDto.ExpiryDto? = null
        var `local$timezone`: String? = null
        val compositeDecoder =
            decoder.beginStructure(this.descriptor)
        var `bitField0$loop`: Boolean = true
        // The loop runs until decodeElementIndex returns -1. Keys may arrive in any order, and any
        // index outside 0 to 6 throws UnknownFieldException in the else branch.
        while (`bitField0$loop`) {
            val index: Int = compositeDecoder.decodeElementIndex(this.descriptor)
            when (index) {
                -1 -> `bitField0$loop` = false
                0 -> {
                    // amount goes through IntSerializer, so a value that is not an integer fails
                    // here rather than being rounded.
                    `local$amount` =
                        compositeDecoder.decodeNullableSerializableElement(
                            this.descriptor,
                            0,
                            IntSerializer,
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
                    // authorization_id is a nullable String at index 2 and sets bit 4.
                    `local$authorization_id` =
                        compositeDecoder.decodeNullableSerializableElement(
                            this.descriptor,
                            2,
                            StringSerializer,
                            `local$authorization_id`
                        )
                    `bitField0$fields` = `bitField0$fields` or 4
                }
                3 -> {
                    `local$created` =
                        compositeDecoder.decodeNullableSerializableElement(
                            this.descriptor,
                            3,
                            StringSerializer,
                            `local$created`
                        )
                    `bitField0$fields` = `bitField0$fields` or 8
                }
                4 -> {
                    `local$currency` =
                        compositeDecoder.decodeNullableSerializableElement(
                            this.descriptor, 4, StringSerializer, `local$currency`)
                    `bitField0$fields` = `bitField0$fields` or 16
                }
                5 -> {
                    // Decoding expiry hands control to
                    // RetrieveChargeExpiryDtoSerializer.deserialize, which opens and closes its
                    // own nested structure before this loop goes on.
                    `local$expiry` =
                        compositeDecoder.decodeNullableSerializableElement(
                            this.descriptor,
                            5,
                            RetrieveChargeExpiryDtoSerializer,
                            `local$expiry`
                        )
                    // Index 5 sets bit 32, which is 1 shifted left by 5.
                    `bitField0$fields` = `bitField0$fields` or 32
                }
                6 -> {
                    `local$timezone` =
                        compositeDecoder.decodeNullableSerializableElement(
                            this.descriptor, 6, StringSerializer, `local$timezone`)
                    // timezone is index 6 and sets bit 64, the last bit used.
                    `bitField0$fields` = `bitField0$fields` or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The outer structure is closed after the loop, once any nested expiry structure has
        // already been closed by its own serializer.
        compositeDecoder.endStructure(this.descriptor)
        // The mask comes first, then the seven values in descriptor order. Three neighbouring
        // String arguments would take each other's values if they were swapped.
        return RetrieveChargeResponseDto.TransactionDto(
            `bitField0$fields`,
            `local$amount`,
            `local$asynchronous`,
            `local$authorization_id`,
            `local$created`,
            `local$currency`,
            `local$expiry`,
            `local$timezone`,
            null
        )
    }
}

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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Reads and writes RetrieveChargeResponseDto.TransactionDto.ExpiryDto as a nullable Int "period"
 * and a nullable String "type". It is the nested serializer that
 * RetrieveChargeTransactionDtoSerializer uses for "expiry".
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object RetrieveChargeExpiryDtoSerializer : GeneratedSerializer<RetrieveChargeResponseDto.TransactionDto.ExpiryDto> {
    /**
     * The serial name is this DTO's qualified name. It sits under RetrieveChargeResponseDto, so it
     * differs from the create-charge expiry descriptor even though the elements are the same.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
                "com.dralavel.remote.payment.dto.RetrieveChargeResponseDto.TransactionDto.ExpiryDto",
                this,
                2
            )
            .apply {
                // Both elements are optional, so an empty expiry object decodes with both fields
                // null and a mask of 0.
                this.addElement("period", true)
                this.addElement("type", true)
            }

    override fun serialize(
        encoder: Encoder,
        value: RetrieveChargeResponseDto.TransactionDto.ExpiryDto
    ) {
        // This delegates to ExpiryDto.`write$Self` between beginStructure and endStructure, with
        // the same descriptor passed to all three calls.
        val compositeOutput = encoder.beginStructure(this.descriptor)
        RetrieveChargeResponseDto.TransactionDto.ExpiryDto.`write$Self`(
            value,
            compositeOutput,
            this.descriptor
        )
        compositeOutput.endStructure(this.descriptor)
    }

    /**
     * Element 0 is an Int and element 1 a String, both nullable. This array must stay in step with
     * the addElement order above.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            IntSerializer.nullable,
            StringSerializer.nullable
        )

    override fun deserialize(decoder: Decoder): RetrieveChargeResponseDto.TransactionDto.ExpiryDto {
        // Bits record the elements read: period sets 1 and type sets 2. A payload that has only
        // period yields 1.
        var `bitField0$fields` = 0
        var `local$period`: Int? = null
        var `local$type`: String? = null
        val compositeDecoder =
            decoder.beginStructure(this.descriptor)
        var `bitField0$loop`: Boolean = true
        // The loop asks the decoder for element indices until it gets -1. An index the descriptor
        // does not list goes to else and throws UnknownFieldException.
        while (`bitField0$loop`) {
            val index: Int = compositeDecoder.decodeElementIndex(this.descriptor)
            when (index) {
                -1 -> `bitField0$loop` = false
                0 -> {
                    // period is decoded with IntSerializer; the local passed in as the previous
                    // value is replaced if the key repeats.
                    `local$period` =
                        compositeDecoder.decodeNullableSerializableElement(
                            this.descriptor, 0, IntSerializer, `local$period`)
                    `bitField0$fields` = `bitField0$fields` or 1
                }
                1 -> {
                    // type is the second element and goes into `local$type`.
                    `local$type` =
                        compositeDecoder.decodeNullableSerializableElement(
                            this.descriptor, 1, StringSerializer, `local$type`)
                    // Index 1 sets bit 2.
                    `bitField0$fields` = `bitField0$fields` or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure ends after the loop, pairing with the beginStructure that opened it.
        compositeDecoder.endStructure(this.descriptor)
        // The constructor receives the seen-mask and then period and type, in descriptor order.
        return RetrieveChargeResponseDto.TransactionDto.ExpiryDto(
            `bitField0$fields`,
            `local$period`,
            `local$type`,
            null
        )
    }
}

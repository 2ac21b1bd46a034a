/*
 * Converts a whole charge request, with thirteen optional elements, to and from encoded form with
 * kotlinx.serialization. Nested parts go to their own serializers: customer and merchant to the
 * ones defined alongside, and post, receipt, redirect, reference and source to
 * CreateTapChargePostDtoSerializer, CreateTapChargeReceiptDtoSerializer,
 * CreateTapChargeRedirectDtoSerializer2, CreateTapChargeReferenceDtoSerializer2 and
 * CreateTapChargeRequestSourceDtoSerializer. deserialize gathers values into thirteen locals in
 * any input order and sets one mask bit per element seen before building the DTO. The file-level
 * Suppress turns off visibility errors for this file's references.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dralavel.remote.payment.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CreateTapChargeRequestDtoSerializer : GeneratedSerializer<CreateTapChargeRequestDto> {
    /**
     * The 13 must equal the number of addElement calls below. Each element's index is its position
     * here, and both the decoding when branches and the childSerializers array rely on that order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.payment.dto.CreateTapChargeRequestDto", this, 13).also { it ->
        it.addElement("amount", true)
        it.addElement("currency", true)
        it.addElement("customer", true)
        // The serial names mix snake_case keys with threeDSecure in camel case. Decoding finds an
        // element's index by these exact names, so each name must be spelled just as it appears in
        // the input.
        it.addElement("customer_initiated", true)
        it.addElement("description", true)
        it.addElement("merchant", true)
        it.addElement("post", true)
        it.addElement("receipt", true)
        it.addElement("redirect", true)
        it.addElement("reference", true)
        it.addElement("save_card", true)
        it.addElement("source", true)
        it.addElement("threeDSecure", true)
    }

    override fun serialize(encoder: Encoder, value: CreateTapChargeRequestDto) {
        val elemOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        // Field writing is left to the DTO's write$Self, which needs the structure opened before
        // it runs and closed after it returns.
        CreateTapChargeRequestDto.`write$Self`(value, elemOutput, descriptor)
        elemOutput.endStructure(descriptor)
    }

    /**
     * There are thirteen entries in descriptor order. Amount is a nullable Double, the entries at
     * 3, 10 and 12 are nullable Booleans, and nested objects use their own serializers made
     * nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(Double.serializer().nullable, String.serializer().nullable, CreateTapChargeCustomerDtoSerializer.nullable, Boolean.serializer().nullable, String.serializer().nullable, CreateTapChargeMerchantDtoSerializer.nullable, CreateTapChargePostDtoSerializer.nullable, CreateTapChargeReceiptDtoSerializer.nullable, CreateTapChargeRedirectDtoSerializer2.nullable, CreateTapChargeReferenceDtoSerializer2.nullable, Boolean.serializer().nullable, CreateTapChargeRequestSourceDtoSerializer.nullable, Boolean.serializer().nullable)

    override fun deserialize(decoder: Decoder): CreateTapChargeRequestDto {
        // Bit n is set once element n has been decoded
        var bitMask0 = 0
        var local0: Double? = null
        var local1: String? = null
        var local2: CreateTapChargeRequestDto.CustomerDto? = null
        var local3: Boolean? = null
        var local4: String? = null
        var local5: CreateTapChargeRequestDto.MerchantDto? = null
        var local6: CreateTapChargeRequestDto.PostDto? = null
        var local7: CreateTapChargeRequestDto.ReceiptDto? = null
        var local8: CreateTapChargeRequestDto.RedirectDto? = null
        var local9: CreateTapChargeRequestDto.ReferenceDto? = null
        var local10: Boolean? = null
        var local11: CreateTapChargeRequestDto.SourceDto? = null
        var local12: Boolean? = null
        // Each local starts as null, so an element the input omits stays null and its bit stays
        // clear.
        val input = decoder.beginStructure(descriptor)
        while (true) {
            // -1 ends the loop; indices outside 0..12 fall to the else branch and throw
            // UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            if (index == -1)
                break

            when (index) {
                0 -> local0 = input.decodeNullableSerializableElement(descriptor, index, Double.serializer(), local0).also { bitMask0 = bitMask0 or (1 shl 0) }

                1 -> local1 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local1).also {  bitMask0 = bitMask0 or (1 shl 1) }

                // The nested customer is decoded by CreateTapChargeCustomerDtoSerializer as its
                // own structure. If the key repeats, the earlier customer value is passed in.
                2 -> local2 = input.decodeNullableSerializableElement(descriptor, index, CreateTapChargeCustomerDtoSerializer, local2).also {  bitMask0 = bitMask0 or (1 shl 2) }

                3 -> local3 = input.decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), local3).also {  bitMask0 = bitMask0 or (1 shl 3) }

                4 -> local4 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local4).also {  bitMask0 = bitMask0 or (1 shl 4) }

                5 -> local5 = input.decodeNullableSerializableElement(descriptor, index, CreateTapChargeMerchantDtoSerializer, local5).also {  bitMask0 = bitMask0 or (1 shl 5) }

                6 -> local6 = input.decodeNullableSerializableElement(descriptor, index, CreateTapChargePostDtoSerializer, local6).also {  bitMask0 = bitMask0 or (1 shl 6) }

                7 -> local7 = input.decodeNullableSerializableElement(descriptor, index, CreateTapChargeReceiptDtoSerializer, local7).also {  bitMask0 = bitMask0 or (1 shl 7) }

                // Redirect and reference use the serializers with the 2 suffix. The same objects
                // sit at positions 8 and 9 of childSerializers, so any change here has to be made
                // in both places.
                8 -> local8 = input.decodeNullableSerializableElement(descriptor, index, CreateTapChargeRedirectDtoSerializer2, local8).also {  bitMask0 = bitMask0 or (1 shl 8) }

                9 -> local9 = input.decodeNullableSerializableElement(descriptor, index, CreateTapChargeReferenceDtoSerializer2, local9).also {  bitMask0 = bitMask0 or (1 shl 9) }

                10 -> local10 = input.decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), local10).also {  bitMask0 = bitMask0 or (1 shl 10) }

                11 -> local11 = input.decodeNullableSerializableElement(descriptor, index, CreateTapChargeRequestSourceDtoSerializer, local11).also {  bitMask0 = bitMask0 or (1 shl 11) }

                12 -> local12 = input.decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), local12).also {  bitMask0 = bitMask0 or (1 shl 12) }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Bits run from 0 to 12, so the mask fits in an Int. A request carrying only amount and
        // currency gives 0b11 = 3; one with all thirteen elements gives 8191.
        return CreateTapChargeRequestDto(bitMask0, local0, local1, local2, local3, local4, local5, local6, local7, local8, local9, local10, local11, local12, null)
    }
}

/*
 * Converts the top-level CreateTapChargeResponseDto to and from eight optional keys, three of
 * which hold nested objects read by their own serializers. deserialize loops over the indexes the
 * decoder reports and decodes each value with the matching child serializer into a nullable local.
 * It builds the DTO only after DECODE_DONE. serialize opens a structure and leaves field writing
 * to write$Self. The OptIn and Suppress annotations allow use of the library's internal serializer
 * classes imported below. Element order in the descriptor, the when branches and childSerializers
 * must stay identical, because all three are matched by index.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dralavel.remote.payment.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CreateTapChargeResponseDtoSerializer : GeneratedSerializer<CreateTapChargeResponseDto> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.dralavel.remote.payment.dto.CreateTapChargeResponseDto", this, 8).also {
        it.addElement("amount", true)
        it.addElement("currency", true)
        it.addElement("response", true)
        it.addElement("source", true)
        it.addElement("status", true)
        it.addElement("id", true)
        // live_mode is the serial key for the Kotlin parameter liveMode.
        it.addElement("live_mode", true)
        it.addElement("transaction", true)
      }

  override fun deserialize(decoder: Decoder): CreateTapChargeResponseDto {
    // Absent keys stay null. For example, {"id":"c","live_mode":false} gives id "c", liveMode
    // false and six nulls.
    var amount: Double? = null
    var currency: String? = null
    var response: CreateTapChargeResponseDto.ResponseDto? = null
    var source: CreateTapChargeResponseDto.SourceDto? = null
    var status: String? = null
    var id: String? = null
    var liveMode: Boolean? = null
    var transaction: CreateTapChargeResponseDto.TransactionDto? = null
    var reading = true
    val inp = decoder.beginStructure(descriptor)
    loop@while (reading) {
      when (val i = inp.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> reading = false
        0 -> amount = inp.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer, amount)
        1 -> currency = inp.decodeNullableSerializableElement(descriptor, 1, StringSerializer, currency)
        // The response element, typed ResponseDto, is read by CreateTapChargeErrorDtoSerializer. A
        // JSON null skips that serializer and keeps response null.
        2 -> response = inp.decodeNullableSerializableElement(descriptor, 2, CreateTapChargeErrorDtoSerializer, response)
        3 -> source = inp.decodeNullableSerializableElement(descriptor, 3, CreateTapChargeSourceDtoSerializer,
            source)
        4 -> status = inp.decodeNullableSerializableElement(descriptor, 4, StringSerializer, status)
        5 -> id = inp.decodeNullableSerializableElement(descriptor, 5, StringSerializer, id)
        6 -> liveMode = inp.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer, liveMode)
        7 -> transaction = inp.decodeNullableSerializableElement(descriptor, 7, CreateTapChargeTransactionDtoSerializer,
            transaction)
        else -> throw UnknownFieldException(i)
      }
    }
    inp.endStructure(descriptor)
    // The constructor runs only after the loop and endStructure finish. An exception from any
    // nested serializer therefore propagates out, and no partial response is built.
    return CreateTapChargeResponseDto(amount = amount, currency = currency, response = response, source = source,
        status = status, id = id, liveMode = liveMode, transaction = transaction)
  }

  override fun serialize(encoder: Encoder, value: CreateTapChargeResponseDto) {
    val out = encoder.beginStructure(descriptor)
    CreateTapChargeResponseDto.`write$Self`(value, out, descriptor)
    out.endStructure(descriptor)
  }
  /**
   * Indexes 2, 3 and 7 hold the same nested serializers used in deserialize. The descriptor's
   * element descriptors for response, source and transaction come from them.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      DoubleSerializer.nullable,
      StringSerializer.nullable,
      CreateTapChargeErrorDtoSerializer.nullable,
      CreateTapChargeSourceDtoSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      BooleanSerializer.nullable,
      CreateTapChargeTransactionDtoSerializer.nullable
  )
}

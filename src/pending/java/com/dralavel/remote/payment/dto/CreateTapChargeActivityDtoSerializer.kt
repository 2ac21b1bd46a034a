// The serialization plugin's helper classes are internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dralavel.remote.payment.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Converts the ActivityDto nested in CreateTapChargeResponseDto to and from its seven-key serial
 * form. deserialize rebuilds the object field by field, while serialize leaves the writing to the
 * DTO's write$Self.
 */
object CreateTapChargeActivityDtoSerializer : GeneratedSerializer<CreateTapChargeResponseDto.ActivityDto> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.dralavel.remote.payment.dto.CreateTapChargeResponseDto.ActivityDto", this, 7).also {
        it.addElement("amount", true)
        it.addElement("created", true)
        it.addElement("currency", true)
        it.addElement("id", true)
        // The serial key object maps to the escaped Kotlin parameter `object`, held in the local
        // objectType while decoding.
        it.addElement("object", true)
        it.addElement("remarks", true)
        it.addElement("status", true)
      }

  override fun deserialize(decoder: Decoder): CreateTapChargeResponseDto.ActivityDto {
    // Locals start null, so an absent key reaches the constructor as null. For example, {"amount":
    // 5.0, "status": "x"} gives amount 5.0, status "x" and five nulls.
    var amount: Double? = null
    var created: Long? = null
    var currency: String? = null
    var id: String? = null
    var objectType: String? = null
    var remarks: String? = null
    var status: String? = null
    var reading = true
    val inp = decoder.beginStructure(descriptor)
    loop@while (reading) {
      // Each reported index decodes into its local, so a repeated key keeps the later value. Any
      // index other than 0 to 6 or DECODE_DONE raises UnknownFieldException.
      when (val i = inp.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> reading = false
        0 -> amount = inp.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer, amount)
        1 -> created = inp.decodeNullableSerializableElement(descriptor, 1, LongSerializer, created)
        2 -> currency = inp.decodeNullableSerializableElement(descriptor, 2, StringSerializer, currency)
        3 -> id = inp.decodeNullableSerializableElement(descriptor, 3, StringSerializer, id)
        4 -> objectType = inp.decodeNullableSerializableElement(descriptor, 4, StringSerializer, objectType)
        5 -> remarks = inp.decodeNullableSerializableElement(descriptor, 5, StringSerializer, remarks)
        6 -> status = inp.decodeNullableSerializableElement(descriptor, 6, StringSerializer, status)
        else -> throw UnknownFieldException(i)
      }
    }
    inp.endStructure(descriptor)
    return CreateTapChargeResponseDto.ActivityDto(amount = amount, created = created, currency = currency, id =
        id, `object` = objectType, remarks = remarks, status = status)
  }

  override fun serialize(encoder: Encoder, value: CreateTapChargeResponseDto.ActivityDto) {
    val out = encoder.beginStructure(descriptor)
    // write$Self receives this descriptor, so its element indexes must follow the order declared
    // above.
    CreateTapChargeResponseDto.ActivityDto.`write$Self`(value, out, descriptor)
    out.endStructure(descriptor)
  }
  /**
   * Index 0 is Double, 1 is Long and 2 to 6 are String. Each is nullable, so a JSON null is
   * accepted for any field.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      DoubleSerializer.nullable,
      LongSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable
  )
}

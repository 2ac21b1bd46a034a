/*
 * Converts RetrieveChargeResponseDto.MerchantDto to and from the optional keys country, currency
 * and id, each a nullable string. deserialize stores each reported index in its local until
 * DECODE_DONE, then calls the constructor with all three. serialize opens a structure and leaves
 * field writing to write$Self. The order of addElement calls fixes the indexes used by the when
 * branches and childSerializers.
 */
package com.dralavel.remote.payment.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object RetrieveChargeMerchantDtoSerializer : GeneratedSerializer<RetrieveChargeResponseDto.MerchantDto> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.dralavel.remote.payment.dto.RetrieveChargeResponseDto.MerchantDto", this, 3).also {
        it.addElement("country", true)
        it.addElement("currency", true)
        it.addElement("id", true)
      }

  override fun deserialize(decoder: Decoder): RetrieveChargeResponseDto.MerchantDto {
    // Locals start null, so {"id":"m"} gives id "m" with country and currency null.
    var country: String? = null
    var currency: String? = null
    var id: String? = null
    var reading = true
    val inp = decoder.beginStructure(descriptor)
    loop@while (reading) {
      when (val i = inp.decodeElementIndex(descriptor)) {
        // A repeated key overwrites the earlier value, and an index outside 0 to 2 other than
        // DECODE_DONE raises UnknownFieldException.
        CompositeDecoder.DECODE_DONE -> reading = false
        0 -> country = inp.decodeNullableSerializableElement(descriptor, 0, StringSerializer, country)
        1 -> currency = inp.decodeNullableSerializableElement(descriptor, 1, StringSerializer, currency)
        2 -> id = inp.decodeNullableSerializableElement(descriptor, 2, StringSerializer, id)
        else -> throw UnknownFieldException(i)
      }
    }
    inp.endStructure(descriptor)
    return RetrieveChargeResponseDto.MerchantDto(country = country, currency = currency, id = id)
  }

  override fun serialize(encoder: Encoder, value: RetrieveChargeResponseDto.MerchantDto) {
    val out = encoder.beginStructure(descriptor)
    RetrieveChargeResponseDto.MerchantDto.`write$Self`(value, out, descriptor)
    out.endStructure(descriptor)
  }
  /**
   * Three nullable string serializers, one for each of indexes 0 to 2.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable
  )
}

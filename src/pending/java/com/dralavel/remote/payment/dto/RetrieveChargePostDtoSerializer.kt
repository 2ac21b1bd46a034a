/*
 * Converts RetrieveChargeResponseDto.PostDto to and from the optional keys status and url, both
 * nullable strings. deserialize loops until DECODE_DONE, assigning each reported index to its
 * local, then builds the DTO. serialize passes the value and this descriptor to write$Self.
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

object RetrieveChargePostDtoSerializer : GeneratedSerializer<RetrieveChargeResponseDto.PostDto> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.dralavel.remote.payment.dto.RetrieveChargeResponseDto.PostDto", this, 2).also {
        it.addElement("status", true)
        it.addElement("url", true)
      }

  override fun deserialize(decoder: Decoder): RetrieveChargeResponseDto.PostDto {
    // Missing keys stay null. For example, {"url":"u"} gives status null and url "u".
    var status: String? = null
    var url: String? = null
    var reading = true
    val inp = decoder.beginStructure(descriptor)
    loop@while (reading) {
      when (val i = inp.decodeElementIndex(descriptor)) {
        // Any index other than 0, 1 or DECODE_DONE raises UnknownFieldException.
        CompositeDecoder.DECODE_DONE -> reading = false
        0 -> status = inp.decodeNullableSerializableElement(descriptor, 0, StringSerializer, status)
        1 -> url = inp.decodeNullableSerializableElement(descriptor, 1, StringSerializer, url)
        else -> throw UnknownFieldException(i)
      }
    }
    inp.endStructure(descriptor)
    // Built only after endStructure, so a failed decode leaves no partial PostDto.
    return RetrieveChargeResponseDto.PostDto(status = status, url = url)
  }

  override fun serialize(encoder: Encoder, value: RetrieveChargeResponseDto.PostDto) {
    val out = encoder.beginStructure(descriptor)
    RetrieveChargeResponseDto.PostDto.`write$Self`(value, out, descriptor)
    out.endStructure(descriptor)
  }
  /**
   * Index 0 is status and index 1 is url, matching the descriptor order.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer.nullable,
      StringSerializer.nullable
  )
}

/*
 * Serializes SimilarProductsDto.DataDto.AttributesDto with the same three optional string elements
 * as the search-suggestion attributes, under its own serial name. The element order in the
 * descriptor is shared by childSerializers, write$Self and the deserialize switch. deserialize
 * passes a presence mask plus the values to the serialization constructor.
 */
package com.dralavel.remote.product.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object SimilarProductsAttributesSerializer : GeneratedSerializer<SimilarProductsDto.DataDto.AttributesDto> {
  /**
   * The serial name differs from the search-suggestion descriptor although the elements are the
   * same, so the two descriptors do not compare equal.
   */
  override val descriptor: PluginGeneratedSerialDescriptor =
      PluginGeneratedSerialDescriptor("com.dralavel.remote.product.dto.SimilarProductsDto.DataDto.AttributesDto", this, 3).apply {
    addElement("brand", true)
    addElement("product_category", true)
    addElement("product_type", true)
  }

  override fun serialize(encoder: Encoder, value: SimilarProductsDto.DataDto.AttributesDto) {
    val output = encoder.beginStructure(descriptor)
    SimilarProductsDto.DataDto.AttributesDto.`write$Self`(value, output, descriptor)
    output.endStructure(descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable)

  override fun deserialize(decoder: Decoder): SimilarProductsDto.DataDto.AttributesDto {
    val input = decoder.beginStructure(descriptor)
    // Bit 1 marks product_category, so decoding only that key gives mask 2.
    var bitMask0 = 0
    var local0: kotlin.String? = null
    var local1: kotlin.String? = null
    var local2: kotlin.String? = null

    var loop = true
    while (loop) {
      // Each index writes only its own local, so keys may arrive in any order. Index 3 or higher
      // throws UnknownFieldException.
      when (val i = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> loop = false
        0 -> {
          local0 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local0)
          bitMask0 = bitMask0 or (1 shl 0)
        }

        1 -> {
          local1 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local1)
          bitMask0 = bitMask0 or (1 shl 1)
        }

        2 -> {
          local2 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local2)
          bitMask0 = bitMask0 or (1 shl 2)
        }

        else -> throw UnknownFieldException(i)
      }
    }

    // endStructure closes the object before the instance is constructed.
    input.endStructure(descriptor)
    // serialization constructor: mask of decoded fields, field values, marker
    return SimilarProductsDto.DataDto.AttributesDto(bitMask0, local0, local1, local2, null)
  }
}

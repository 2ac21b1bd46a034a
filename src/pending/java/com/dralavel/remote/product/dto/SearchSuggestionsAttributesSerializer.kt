/*
 * Reads and writes the attributes object nested in a search-suggestion product: brand,
 * product_category and product_type, each a nullable string. The three indices fixed by the
 * descriptor are the ones childSerializers lists and the deserialize switch handles. Decoded
 * values and a bit mask of present elements go to the serialization constructor.
 * SimilarProductsAttributesSerializer declares the same three elements for a different class.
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
object SearchSuggestionsAttributesSerializer : GeneratedSerializer<SearchSuggestionsDto.DataDto.ProductDto.AttributesDto> {
  /**
   * All three elements are flagged optional, so an empty object decodes with mask 0 and every
   * local null.
   */
  override val descriptor: PluginGeneratedSerialDescriptor =
      PluginGeneratedSerialDescriptor("com.dralavel.remote.product.dto.SearchSuggestionsDto.DataDto.ProductDto.AttributesDto", this, 3).apply {
    addElement("brand", true)
    addElement("product_category", true)
    addElement("product_type", true)
  }

  override fun serialize(encoder: Encoder, value: SearchSuggestionsDto.DataDto.ProductDto.AttributesDto) {
    val output = encoder.beginStructure(descriptor)
    SearchSuggestionsDto.DataDto.ProductDto.AttributesDto.`write$Self`(value, output, descriptor)
    output.endStructure(descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable)

  /**
   * Example: an object with only brand and product_type sets bits 0 and 2, giving mask 1 + 4 = 5.
   */
  override fun deserialize(decoder: Decoder): SearchSuggestionsDto.DataDto.ProductDto.AttributesDto {
    val input = decoder.beginStructure(descriptor)
    var bitMask0 = 0
    var local0: kotlin.String? = null
    var local1: kotlin.String? = null
    var local2: kotlin.String? = null

    var loop = true
    while (loop) {
      // Any index outside 0..2 throws. A repeated key overwrites the earlier value.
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

    input.endStructure(descriptor)
    // serialization constructor: mask of decoded fields, field values, marker
    return SearchSuggestionsDto.DataDto.ProductDto.AttributesDto(bitMask0, local0, local1, local2, null)
  }
}

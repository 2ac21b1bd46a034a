/*
 * Converts ProductListInfoDto.CategoryContentDto for kotlinx.serialization: one nullable Int id
 * followed by five nullable strings. The descriptor, childSerializers and the deserialize switch
 * share the same index order. deserialize builds the object through the serialization constructor,
 * passing a mask of the elements it read. All six elements are flagged optional, so an input
 * object may contain any subset of them.
 */
package com.dralavel.remote.product.dto

import com.dralavel.remote.product.dto.ProductListInfoDto.CategoryContentDto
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
object ProductListCategoryContentSerializer : GeneratedSerializer<CategoryContentDto> {
  /**
   * Element names are the keys in the input. target_category_id is a string here, while id is
   * numeric.
   */
  override val descriptor: PluginGeneratedSerialDescriptor =
      PluginGeneratedSerialDescriptor("com.dralavel.remote.product.dto.ProductListInfoDto.CategoryContentDto", this, 6).apply {
    addElement("id", true)
    addElement("link", true)
    addElement("mobile_image", true)
    addElement("name", true)
    addElement("title", true)
    addElement("target_category_id", true)
  }

  override fun serialize(encoder: Encoder, value: CategoryContentDto) {
    val output = encoder.beginStructure(descriptor)
    CategoryContentDto.`write$Self`(value, output, descriptor)
    output.endStructure(descriptor)
  }

  /**
   * Index 0 uses the Int serializer, so a non-integer id fails in that serializer instead of being
   * kept as text.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

  override fun deserialize(decoder: Decoder): CategoryContentDto {
    val input = decoder.beginStructure(descriptor)
    // Six bits are used. Reading every element gives 0b111111 = 63, and reading only name (index
    // 3) and link (index 1) gives 8 + 2 = 10.
    var bitMask0 = 0
    var local0: kotlin.Int? = null
    var local1: kotlin.String? = null
    var local2: kotlin.String? = null
    var local3: kotlin.String? = null
    var local4: kotlin.String? = null
    var local5: kotlin.String? = null

    var loop = true
    while (loop) {
      when (val i = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> loop = false
        0 -> {
          // The Int? local matches the Int serializer at index 0 of childSerializers, so changing
          // one means changing both.
          local0 = input.decodeNullableSerializableElement(descriptor, i, Int.serializer(), local0)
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

        3 -> {
          local3 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local3)
          bitMask0 = bitMask0 or (1 shl 3)
        }

        4 -> {
          local4 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local4)
          bitMask0 = bitMask0 or (1 shl 4)
        }

        5 -> {
          local5 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local5)
          bitMask0 = bitMask0 or (1 shl 5)
        }

        else -> throw UnknownFieldException(i)
      }
    }

    // Called only after DECODE_DONE, so the structure is closed before construction.
    input.endStructure(descriptor)
    // serialization constructor: mask of decoded fields, field values, marker
    return CategoryContentDto(bitMask0, local0, local1, local2, local3, local4, local5, null)
  }
}

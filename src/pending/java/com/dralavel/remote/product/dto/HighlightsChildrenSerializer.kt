/*
 * Reads and writes HighlightsDto.ChildrenDto for kotlinx.serialization, including its recursive
 * children list, which this same object handles through ListSerializer(this). Five elements are
 * declared in a fixed order that childSerializers, write$Self and the deserialize switch share.
 * Decoding collects values into locals, tracks which ones were seen in a bit mask, and hands both
 * to the serialization constructor.
 */
package com.dralavel.remote.product.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object HighlightsChildrenSerializer : GeneratedSerializer<HighlightsDto.ChildrenDto> {
  /**
   * Passing this lets the descriptor get element serializers from childSerializers. Every element
   * is flagged optional, so any of the five keys may be absent from the input.
   */
  override val descriptor: PluginGeneratedSerialDescriptor =
      PluginGeneratedSerialDescriptor("com.dralavel.remote.product.dto.HighlightsDto.ChildrenDto", this, 5).apply {
    addElement("children", true)
    addElement("id", true)
    addElement("label", true)
    addElement("type", true)
    addElement("value", true)
  }

  override fun serialize(encoder: Encoder, value: HighlightsDto.ChildrenDto) {
    val output = encoder.beginStructure(descriptor)
    HighlightsDto.ChildrenDto.`write$Self`(value, output, descriptor)
    output.endStructure(descriptor)
  }

  /**
   * Index 0 nests the same type, so a child node can hold further children to whatever depth the
   * input has. A null list and a missing list both leave the value null here.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ListSerializer(this).nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable)

  override fun deserialize(decoder: Decoder): HighlightsDto.ChildrenDto {
    val input = decoder.beginStructure(descriptor)
    // Example: input with only label and value sets bits 2 and 4, giving mask 4 + 16 = 20, and the
    // other locals stay null.
    var bitMask0 = 0
    var local0: kotlin.collections.List<HighlightsDto.ChildrenDto>? = null
    var local1: kotlin.String? = null
    var local2: kotlin.String? = null
    var local3: kotlin.String? = null
    var local4: kotlin.String? = null

    var loop = true
    while (loop) {
      when (val i = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> loop = false
        0 -> {
          // Recursion happens here: each item of the list is decoded by this object's deserialize,
          // which reaches this branch again for deeper children.
          local0 = input.decodeNullableSerializableElement(descriptor, i, ListSerializer(this), local0)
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

        else -> throw UnknownFieldException(i)
      }
    }

    input.endStructure(descriptor)
    // serialization constructor: mask of decoded fields, field values, marker
    return HighlightsDto.ChildrenDto(bitMask0, local0, local1, local2, local3, local4, null)
  }
}

/*
 * Converts SpecificationsDto.ChildrenDto, a tree node whose children element is a list of the same
 * type, decoded by this object through ListSerializer(this). Five optional elements share one
 * fixed index order across the descriptor, childSerializers, write$Self and the deserialize
 * switch. deserialize gathers values and a presence mask, then builds the node through the
 * serialization constructor. Nested nodes go through the same steps recursively.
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
object SpecificationsChildrenSerializer : GeneratedSerializer<SpecificationsDto.ChildrenDto> {
  /**
   * this is passed so the descriptor can get element serializers from childSerializers, including
   * the self-referencing list at index 0.
   */
  override val descriptor: PluginGeneratedSerialDescriptor =
      PluginGeneratedSerialDescriptor("com.dralavel.remote.product.dto.SpecificationsDto.ChildrenDto", this, 5).apply {
    addElement("children", true)
    addElement("id", true)
    addElement("label", true)
    addElement("type", true)
    addElement("value", true)
  }

  override fun serialize(encoder: Encoder, value: SpecificationsDto.ChildrenDto) {
    val output = encoder.beginStructure(descriptor)
    SpecificationsDto.ChildrenDto.`write$Self`(value, output, descriptor)
    output.endStructure(descriptor)
  }

  /**
   * Index 0 refers back to this object, so only the input limits how deep the nesting goes.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ListSerializer(this).nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable)

  override fun deserialize(decoder: Decoder): SpecificationsDto.ChildrenDto {
    val input = decoder.beginStructure(descriptor)
    // Example: a leaf node with id, label and value sets bits 1, 2 and 4, giving mask 2 + 4 + 16 =
    // 22.
    var bitMask0 = 0
    var local0: kotlin.collections.List<SpecificationsDto.ChildrenDto>? = null
    var local1: kotlin.String? = null
    var local2: kotlin.String? = null
    var local3: kotlin.String? = null
    var local4: kotlin.String? = null

    var loop = true
    while (loop) {
      when (val i = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> loop = false
        0 -> {
          // Each child in the list re-enters deserialize on this object. An empty list gives an
          // empty result with bit 0 set, and an explicit null gives null with bit 0 set.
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
    return SpecificationsDto.ChildrenDto(bitMask0, local0, local1, local2, local3, local4, null)
  }
}

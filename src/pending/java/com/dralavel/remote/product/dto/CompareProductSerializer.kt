/*
 * Converts GetCompareProduct to and from kotlinx.serialization formats. The descriptor fixes six
 * element names and their indices, and childSerializers, serialize through write$Self and the
 * index switch in deserialize all depend on that same order. deserialize reads elements in
 * whatever order the decoder yields them. It records each one in a bit mask and passes the mask
 * and the values to the serialization constructor. The nested product_interface element is handed
 * to ProductInterfaceSerializer.
 */
package com.dralavel.remote.product.dto

import com.dralavel.remote.product.dto.ProductCompareListDto.Data.GetCompareProduct
import com.dralavel.remote.product.dto.ProductCompareListDto.Data.GetCompareProduct.ProductInterface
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
object CompareProductSerializer : GeneratedSerializer<GetCompareProduct> {
  /**
   * Flag false marks each element as not optional in the descriptor. The position of each
   * addElement call is the index used in deserialize and in childSerializers, so reordering one
   * without the others pairs names with the wrong serializers.
   */
  override val descriptor: PluginGeneratedSerialDescriptor =
      PluginGeneratedSerialDescriptor("com.dralavel.remote.product.dto.ProductCompareListDto.Data.GetCompareProduct", this, 6).apply {
    addElement("comparable_attributes", false)
    addElement("product_id", false)
    addElement("product_interface", false)
    addElement("product_name", false)
    addElement("regular_price", false)
    addElement("url", false)
  }

  override fun serialize(encoder: Encoder, value: GetCompareProduct) {
    val output = encoder.beginStructure(descriptor)
    GetCompareProduct.`write$Self`(value, output, descriptor)
    output.endStructure(descriptor)
  }

  /**
   * Every entry is nullable, so an explicit null in the input decodes as null instead of failing.
   * Entry 2 is the nested object and the rest are strings.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable,
      String.serializer().nullable, ProductInterfaceSerializer.nullable,
      String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

  override fun deserialize(decoder: Decoder): GetCompareProduct {
    val input = decoder.beginStructure(descriptor)
    // Bit n is set once element n has been read. For example, reading product_id (index 1) and url
    // (index 5) gives 2 + 32 = 34.
    var bitMask0 = 0
    var local0: kotlin.String? = null
    var local1: kotlin.String? = null
    var local2: ProductInterface? = null
    var local3: kotlin.String? = null
    var local4: kotlin.String? = null
    var local5: kotlin.String? = null

    var loop = true
    while (loop) {
      // A repeated key runs the same branch again: the new value replaces the local and the bit is
      // set again with no change. Any index outside 0..5 throws.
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
          local2 = input.decodeNullableSerializableElement(descriptor, i, ProductInterfaceSerializer, local2)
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

    // Runs only after DECODE_DONE, so the decoder closes the object before the instance is built.
    input.endStructure(descriptor)
    // serialization constructor: mask of decoded fields, field values, marker
    return GetCompareProduct(bitMask0, local0, local1, local2, local3, local4, local5, null)
  }
}

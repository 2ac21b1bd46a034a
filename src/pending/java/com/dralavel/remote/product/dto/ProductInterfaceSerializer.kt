/*
 * Serializes the product_interface object of a compare product, which has two nullable string
 * elements: name at index 0 and sku at index 1. CompareProductSerializer delegates its element 2
 * to this object. The descriptor name and the element order must stay in step with write$Self and
 * the serialization constructor.
 */
package com.dralavel.remote.product.dto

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
object ProductInterfaceSerializer : GeneratedSerializer<ProductInterface> {
  override val descriptor: PluginGeneratedSerialDescriptor =
      PluginGeneratedSerialDescriptor("com.dralavel.remote.product.dto.ProductCompareListDto.Data.GetCompareProduct.ProductInterface", this, 2).apply {
    addElement("name", false)
    addElement("sku", false)
  }

  /**
   * beginStructure, write$Self and endStructure must run in this order, because write$Self writes
   * the elements into the structure that beginStructure opened.
   */
  override fun serialize(encoder: Encoder, value: ProductInterface) {
    val output = encoder.beginStructure(descriptor)
    ProductInterface.`write$Self`(value, output, descriptor)
    output.endStructure(descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable,
      String.serializer().nullable)

  override fun deserialize(decoder: Decoder): ProductInterface {
    val input = decoder.beginStructure(descriptor)
    // name sets bit value 1 and sku sets bit value 2. A payload with both gives 3, and one with
    // only sku gives 2.
    var bitMask0 = 0
    var local0: kotlin.String? = null
    var local1: kotlin.String? = null

    var loop = true
    while (loop) {
      // The decoder chooses the order, and sku before name works because each index writes only
      // its own local.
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

        else -> throw UnknownFieldException(i)
      }
    }

    input.endStructure(descriptor)
    // serialization constructor: mask of decoded fields, field values, marker
    return ProductInterface(bitMask0, local0, local1, null)
  }
}

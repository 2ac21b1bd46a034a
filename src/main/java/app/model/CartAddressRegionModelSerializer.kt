// The serialization plugin's helper classes are internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Encodes and decodes CartAddressRegionModel as three optional elements: code at index 0, label at
 * 1 and regionId at 2.
 */
@OptIn(InternalSerializationApi::class)
public object CartAddressRegionModelSerializer : GeneratedSerializer<CartAddressRegionModel> {
  override val descriptor: SerialDescriptor

  init {
    // The element count 3 must match the addElement calls and the childSerializers array.
    val serialDesc = PluginGeneratedSerialDescriptor("com.dralavel.shared.model.CartAddressRegionModel",
        CartAddressRegionModelSerializer, 3)
    // Each element is flagged optional, so an empty object decodes to all-null fields.
    serialDesc.addElement("code", true)
    serialDesc.addElement("label", true)
    serialDesc.addElement("regionId", true)
    descriptor = serialDesc
  }

  override fun serialize(encoder: Encoder, value: CartAddressRegionModel) {
    val serialDesc = descriptor
    val output = encoder.beginStructure(serialDesc)
    // Each field is written only if it is non-null or if the format requests default values, so
    // null fields are usually dropped from the output.
    if (output.shouldEncodeElementDefault(serialDesc, 0) || value.code != null) output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer,
        value.code)
    if (output.shouldEncodeElementDefault(serialDesc, 1) || value.label != null) output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer,
        value.label)
    // regionId goes through IntSerializer as a number, unlike the two string fields.
    if (output.shouldEncodeElementDefault(serialDesc, 2) || value.regionId != null) output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer,
        value.regionId)
    output.endStructure(serialDesc)
  }

  /**
   * The nullable wrappers reflect the nullable property types, and the order follows the indices.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable,
      StringSerializer.nullable, IntSerializer.nullable)

  override fun deserialize(decoder: Decoder): CartAddressRegionModel {
    val serialDesc = descriptor
    var bitMask0 = 0

    var local0: String? = null
    var local1: String? = null
    var local2: Int? = null
    val inp = decoder.beginStructure(serialDesc)
    var done = false
    while(!done) {
      // Reads keys until DECODE_DONE, in whatever order they appear. An index beyond 2 raises
      // UnknownFieldException.
      when (val idx = inp.decodeElementIndex(serialDesc)) {
        CompositeDecoder.DECODE_DONE -> done = true
        0 -> {
          bitMask0 = bitMask0 or 0b1
          local0 = inp.decodeNullableSerializableElement(serialDesc, 0, StringSerializer, local0)
        }
        1 -> {
          bitMask0 = bitMask0 or 0b10
          local1 = inp.decodeNullableSerializableElement(serialDesc, 1, StringSerializer, local1)
        }
        2 -> {
          bitMask0 = bitMask0 or 0b100
          // A null in the input decodes to a null regionId rather than failing.
          local2 = inp.decodeNullableSerializableElement(serialDesc, 2, IntSerializer, local2)
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    inp.endStructure(serialDesc)
    // Arguments are passed by position, so the locals must stay in constructor order. For example,
    // {"code":"X","regionId":7} gives ("X", null, 7).
    return CartAddressRegionModel(local0, local1, local2)
  }
}

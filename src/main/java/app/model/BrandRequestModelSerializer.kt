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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Reads and writes BrandRequestModel field by field, and element indices 0 and 1 mean title and
 * identifier in the descriptor, the encoder and the decoder alike.
 */
@OptIn(InternalSerializationApi::class)
public object BrandRequestModelSerializer : GeneratedSerializer<BrandRequestModel> {
  override val descriptor: SerialDescriptor

  init {
    // The serial name is this string, not the Kotlin class name, and the count 2 must equal the
    // number of addElement calls that follow.
    val serialDesc = PluginGeneratedSerialDescriptor("com.dralavel.shared.model.BrandRequestModel",
        BrandRequestModelSerializer, 2)
    // true marks the element optional, so input lacking it still decodes.
    serialDesc.addElement("title", true)
    serialDesc.addElement("identifier", true)
    descriptor = serialDesc
  }

  override fun serialize(encoder: Encoder, value: BrandRequestModel) {
    val serialDesc = descriptor
    val output = encoder.beginStructure(serialDesc)
    // A null title is written only when the format asks for default values; otherwise it is left
    // out of the output.
    if (output.shouldEncodeElementDefault(serialDesc, 0) || value.title != null) output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer,
        value.title)
    if (output.shouldEncodeElementDefault(serialDesc, 1) || value.identifier != null) output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer,
        value.identifier)
    output.endStructure(serialDesc)
  }

  /**
   * Entry order matches the element indices above.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable,
      StringSerializer.nullable)

  override fun deserialize(decoder: Decoder): BrandRequestModel {
    val serialDesc = descriptor
    var bitMask0 = 0

    var local0: String? = null
    var local1: String? = null
    val inp = decoder.beginStructure(serialDesc)
    var done = false
    while(!done) {
      // Elements arrive in input order, and the loop ends at DECODE_DONE. Any index other than 0
      // or 1 throws.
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
        else -> throw UnknownFieldException(idx)
      }
    }
    inp.endStructure(serialDesc)
    // Absent elements stay null, so input with only title "A" yields BrandRequestModel("A", null).
    return BrandRequestModel(local0, local1)
  }
}

// The serialization plugin's helper classes are internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Handles CartAvailableShippingMethod with six required elements. The title enum serializer comes
 * from the model's companion array rather than being built here.
 */
@OptIn(InternalSerializationApi::class)
public object CartAvailableShippingMethodSerializer :
    GeneratedSerializer<CartAvailableShippingMethod> {
  override val descriptor: SerialDescriptor

  init {
    val serialDesc =
        PluginGeneratedSerialDescriptor("com.dralavel.shared.model.CartAvailableShippingMethod",
            CartAvailableShippingMethodSerializer, 6)
    // false marks each element required, which the mask check in deserialize enforces.
    serialDesc.addElement("title", false)
    serialDesc.addElement("value", false)
    serialDesc.addElement("carrierCode", false)
    serialDesc.addElement("methodCode", false)
    serialDesc.addElement("isDefault", false)
    serialDesc.addElement("carrierTitle", false)
    descriptor = serialDesc
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, value: CartAvailableShippingMethod) {
    val serialDesc = descriptor
    val output = encoder.beginStructure(serialDesc)
    // The cast is unchecked, so slot 0 must keep holding the DeliveryType serializer.
    output.encodeSerializableElement(serialDesc, 0,
        CartAvailableShippingMethod.childSerializers[0] as KSerializer<DeliveryType>, value.title)
    // Required elements are always written, whatever the format's default-encoding setting.
    output.encodeStringElement(serialDesc, 1, value.value)
    output.encodeStringElement(serialDesc, 2, value.carrierCode)
    output.encodeStringElement(serialDesc, 3, value.methodCode)
    output.encodeBooleanElement(serialDesc, 4, value.isDefault)
    output.encodeStringElement(serialDesc, 5, value.carrierTitle)
    output.endStructure(serialDesc)
  }

  /**
   * The !! relies on slot 0 being the one non-null entry in the companion array.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CartAvailableShippingMethod.childSerializers[0]!!,
      StringSerializer, StringSerializer, StringSerializer, BooleanSerializer, StringSerializer)

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): CartAvailableShippingMethod {
    val serialDesc = descriptor
    var local0: DeliveryType? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    // local4 starts as false only as a placeholder. The mask check below rejects input that never
    // supplied isDefault.
    var local4 = false
    var local5: String? = null
    val inp = decoder
    val input = inp.beginStructure(serialDesc)
    // ind gets bit n when element n is read. For example, title sets 0b1 and carrierTitle sets
    // 0b100000.
    var ind = 0
    var done = false
    while (!done) {
      when (val i = input.decodeElementIndex(serialDesc)) {
        -1 -> done = true
        0 -> {
          ind = ind or 0b1
          local0 =
          input.decodeSerializableElement(serialDesc, 0,
              CartAvailableShippingMethod.childSerializers[0] as KSerializer<DeliveryType>, local0)
        }
        1 -> {
          ind = ind or 0b10
          local1 = input.decodeStringElement(serialDesc, 1)
        }
        2 -> {
          ind = ind or 0b100
          local2 = input.decodeStringElement(serialDesc, 2)
        }
        3 -> {
          ind = ind or 0b1000
          local3 = input.decodeStringElement(serialDesc, 3)
        }
        4 -> {
          ind = ind or 0b10000
          // isDefault is read as a primitive Boolean, matching encodeBooleanElement in serialize.
          local4 = input.decodeBooleanElement(serialDesc, 4)
        }
        5 -> {
          ind = ind or 0b100000
          local5 = input.decodeStringElement(serialDesc, 5)
        }
        else -> throw UnknownFieldException(i)
      }
    }
    // endStructure runs before the missing-field check, so the whole object is consumed first.
    input.endStructure(serialDesc)
    // Every element is required.
    if ((ind and 0b111111) != 0b111111) throwMissingFieldException(ind, 0b111111, serialDesc)
    // Passing the check means every local was assigned, so these !! conversions do not throw.
    return CartAvailableShippingMethod(local0!!, local1!!, local2!!, local3!!, local4, local5!!)
  }
}

/*
 * Writes a ProductLabelCart as a two-element structure, title at index 0 and value at index 1. It
 * reads them back in any order and fails when either is absent. It implements the library's
 * internal GeneratedSerializer with a PluginGeneratedSerialDescriptor, so the file opts into
 * InternalSerializationApi and suppresses the visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object ProductLabelCartSerializer : GeneratedSerializer<ProductLabelCart> {
    /**
     * Formats see the serial name string below, not the Kotlin package. false marks both elements
     * as required, and these indices must match the ones serialize, deserialize and
     * childSerializers use.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.shared.model.ProductLabelCart", this, 2).also { descriptor ->
        descriptor.addElement("title", false)
        descriptor.addElement("value", false)
    }
    
    override fun serialize(encoder: Encoder, value: ProductLabelCart) {
        val desc = descriptor
        val dout: CompositeEncoder = encoder.beginStructure(desc)
        dout.encodeStringElement(desc, 0, value.title)
        dout.encodeStringElement(desc, 1, value.value)
        
        dout.endStructure(desc)
    }
    
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer())
    }
    
    override fun deserialize(decoder: Decoder): ProductLabelCart {
        val desc = descriptor
        var bitMask0 = 0
        
        val dinput: CompositeDecoder = decoder.beginStructure(desc)
        var title: String? = null
        var value: String? = null
        
        var done = false
        while (!done) {
            // -1 means the structure is exhausted; any index other than 0 or 1 throws
            // UnknownFieldException.
            val idx = dinput.decodeElementIndex(desc)
            when (idx) {
                -1 -> done = true
                0 -> {
                    title = dinput.decodeStringElement(desc, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    value = dinput.decodeStringElement(desc, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        
        dinput.endStructure(desc)
        // Example: input with only title sets bitMask0 to 0x1; 0x1 and 0x3 is 0x1, not 0x3, so a
        // MissingFieldException for value is thrown.
        if (bitMask0 and 0x3 != 0x3) {
            throwMissingFieldException(bitMask0, 0x3, desc)
        }
        // Both locals are set once the mask check passes, so the !! assertions only narrow the
        // types.
        return ProductLabelCart(
            title = title!!,
            value = value!!,
        )
    }
}

/*
 * Converts CheckoutProductLabel to and from a kotlinx.serialization format as a two-element
 * structure, with title at index 0 and value at index 1, both required. The descriptor fixes those
 * names and indices. deserialize asks the decoder for element indices until DECODE_DONE and
 * records each decoded element as a bit in a mask. It then hands the mask to the label's seen0
 * constructor, which raises the missing-field error. serialize always writes both elements in
 * index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.checkout.model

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

object CheckoutProductLabelSerializer : GeneratedSerializer<CheckoutProductLabel> {
    override val descriptor: SerialDescriptor =
        object : PluginGeneratedSerialDescriptor("com.dralavel.cart.domain.model.CheckoutProductLabel", CheckoutProductLabelSerializer, 2) {
            init {
                // false marks the element as not optional, so input that lacks it is reported as a
                // missing field.
                addElement("title", false)
                addElement("value", false)
            }
        }

    override fun deserialize(decoder: Decoder): CheckoutProductLabel {
        val desc = this.descriptor
        var index: Int = 0
        var bitMask0: Int = 0
        var title: String? = null
        var value: String? = null
        val input: CompositeDecoder = decoder.beginStructure(desc)
        // decodeElementIndex returns indices in whatever order the input supplies them, so value
        // may arrive before title.
        index = input.decodeElementIndex(desc)
        while (true) {
            when(index) {
                // An index other than 0, 1 or DECODE_DONE ends decoding with
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    title = input.decodeStringElement(desc, 0)
                    // Bit 1 stands for index 0 and bit 2 for index 1, which is the mapping the
                    // label constructor checks against 3. A repeated key only sets its bit again
                    // and overwrites the local.
                    bitMask0 = bitMask0 or 1
                    index = input.decodeElementIndex(desc)
                }
                1 -> {
                    value = input.decodeStringElement(desc, 1)
                    bitMask0 = bitMask0 or 2
                    index = input.decodeElementIndex(desc)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // The constructor, not this loop, throws on a missing element. For example, input holding
        // only value gives bitMask0 = 2.
        return CheckoutProductLabel(bitMask0, title, value)
    }

    override fun serialize(encoder: Encoder, obj: CheckoutProductLabel) {
        val desc = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, obj.title)
        output.encodeStringElement(desc, 1, obj.value)
        output.endStructure(desc)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Both elements are plain non-nullable strings, in the same order as the descriptor.
        return arrayOf(String.serializer(), String.serializer()) as Array<KSerializer<*>>
    }
}

/*
 * Encodes and decodes FilterModel by hand through kotlinx serialization, using five descriptor
 * elements in constructor order that serialize and deserialize address by index. Decoding collects
 * elements in any order and sets one bit per element seen. It requires the first four before
 * building the model, and isSelected falls back to false when absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.catalog.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object FilterModelSerializer : GeneratedSerializer<FilterModel> {
    /**
     * Only isSelected is marked optional, matching its false default in FilterModel.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.product.domain.model.FilterModel", this, 5).apply {
        addElement("label", false)
        addElement("value", false)
        addElement("count", false)
        addElement("parentCode", false)
        addElement("isSelected", true)
    }

    override fun serialize(encoder: Encoder, value: FilterModel) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.label)
        composite.encodeStringElement(desc, 1, value.value)
        composite.encodeIntElement(desc, 2, value.count)
        composite.encodeStringElement(desc, 3, value.parentCode)
        // A false isSelected is omitted unless the format encodes defaults, so readers must treat
        // a missing value as false.
        if (composite.shouldEncodeElementDefault(desc, 4) || value.isSelected) {
            composite.encodeBooleanElement(desc, 4, value.isSelected)
        }
        composite.endStructure(desc)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        Boolean.serializer()
    )

    override fun deserialize(decoder: Decoder): FilterModel {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var label: String? = null
        var value: String? = null
        // This 0 is never returned: a missing count leaves bit 4 unset and fails the check below.
        var count = 0
        var parentCode: String? = null
        var isSelected = false
        // Bit set of decoded elements; the first four are required.
        var seen = 0
        var loop = true
        while (loop) {
            // -1 ends the loop; any index beyond 4 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(desc)) {
                -1 -> loop = false
                0 -> {
                    label = composite.decodeStringElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    value = composite.decodeStringElement(desc, 1)
                    seen = seen or 2
                }
                2 -> {
                    count = composite.decodeIntElement(desc, 2)
                    seen = seen or 4
                }
                3 -> {
                    parentCode = composite.decodeStringElement(desc, 3)
                    seen = seen or 8
                }
                4 -> {
                    isSelected = composite.decodeBooleanElement(desc, 4)
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // 15 covers bits 1, 2, 4 and 8, the four required elements, and masks off 0x10 for
        // isSelected; example: all but parentCode gives seen = 7, and 7 and 15 = 7, so decoding
        // fails.
        if ((seen and 15) != 15) {
            throwMissingFieldException(seen, 15, desc)
        }
        return FilterModel(label!!, value!!, count, parentCode!!, isSelected)
    }
}

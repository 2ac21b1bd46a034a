/*
 * Encodes and decodes FilterByModel by hand through kotlinx serialization's composite encoder and
 * decoder. The descriptor lists four elements in constructor order, and serialize and deserialize
 * address each one by that index, so the descriptor, both methods and
 * FilterByModel.childSerializers must stay aligned. Decoding gathers elements in any order into
 * locals and records in a bit set which ones arrived. It builds the model only when label, code
 * and typeName are all present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.catalog.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object FilterByModelSerializer : GeneratedSerializer<FilterByModel> {
    /**
     * The second addElement argument marks an element optional; only filterList is, matching its
     * null default.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.product.domain.model.FilterByModel", this, 4).apply {
        addElement("label", false)
        addElement("code", false)
        addElement("typeName", false)
        addElement("filterList", true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: FilterByModel) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.label)
        composite.encodeStringElement(desc, 1, value.code)
        composite.encodeStringElement(desc, 2, value.typeName)
        // With a format that skips defaults, a null filterList is left out; it is written when
        // non-null or when the format asks for defaults.
        if (composite.shouldEncodeElementDefault(desc, 3) || value.filterList != null) {
            composite.encodeNullableSerializableElement(
                desc, 3, FilterByModel.childSerializers[3] as KSerializer<List<FilterModel>>, value.filterList
            )
        }
        composite.endStructure(desc)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        ListSerializer(FilterModelSerializer).nullable
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): FilterByModel {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val childSerializers = FilterByModel.childSerializers
        var label: String? = null
        var code: String? = null
        var typeName: String? = null
        var filterList: List<FilterModel>? = null
        // Bit set of decoded elements; the first three are required.
        var seen = 0
        var loop = true
        while (loop) {
            // Elements may arrive in any order; -1 means no more elements, and any index outside
            // 0..3 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(desc)) {
                -1 -> loop = false
                0 -> {
                    label = composite.decodeStringElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    code = composite.decodeStringElement(desc, 1)
                    seen = seen or 2
                }
                2 -> {
                    typeName = composite.decodeStringElement(desc, 2)
                    seen = seen or 4
                }
                3 -> {
                    filterList = composite.decodeNullableSerializableElement(
                        desc, 3, childSerializers[3] as KSerializer<List<FilterModel>>, filterList
                    )
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // Example: label and typeName only give seen = 1 or 4 = 5, and 5 and 7 = 5, so the
        // missing-field exception reports code; bit 8 for filterList is masked off.
        if ((seen and 7) != 7) {
            throwMissingFieldException(seen, 7, desc)
        }
        // The !! operators hold because the check above proves all three required locals were
        // assigned; filterList stays null when absent.
        return FilterByModel(label!!, code!!, typeName!!, filterList)
    }
}

/*
 * Holds one filter group (label, code, type name and an optional list of FilterModel options),
 * encodes through FilterByModelSerializer for kotlinx serialization, and also implements
 * java.io.Serializable.
 */
package app.catalog.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import java.io.Serializable

@kotlinx.serialization.Serializable(with = FilterByModelSerializer::class)
data class FilterByModel(
    val label: String,
    val code: String,
    val typeName: String,
    val filterList: List<FilterModel>? = null
) : Serializable {

    /** The filter's name as the filter rows show it. */
    val title: String get() = label

    /** The filter's values. */
    val options: List<FilterModel>? get() = filterList

    companion object {
        /**
         * Indexed like the serializer's four elements; only index 3 is read, when filterList is
         * encoded or decoded.
         */
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            null,
            ListSerializer(FilterModelSerializer)
        )
    }
}

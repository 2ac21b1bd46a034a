/*
 * Converts AdditionalInfo, the extra payment and order details, between JSON and Kotlin: a
 * dibsylink string, a list of dibsylink_items strings, a tap_link string and two flags,
 * threeD_required and order_status. Every field is nullable. toJson always writes all five names
 * in the order of responseKeys. fromJson reads them in any order and keeps the last value seen for
 * each.
 */
package app.graphql.adapters

import app.graphql.AdditionalInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderLinkAdapter : Adapter<AdditionalInfo> {
    /**
     * Indices 0 to 4 follow this order and are matched by position in fromJson, so index 3 is
     * threeD_required and index 4 is order_status.
     */
    val responseKeys = arrayOf(
        "dibsylink",
        "dibsylink_items",
        "tap_link",
        "threeD_required",
        "order_status"
    ).let { it.toList() }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdditionalInfo) {
        writer.name("dibsylink")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.dibsylink)
        writer.name("dibsylink_items")
        // dibsylink_items is a nullable array of nullable strings. The array can be null as a
        // whole, and single entries can also be null.
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.dibsylinkItems)
        writer.name("tap_link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tapLink)
        writer.name("threeD_required")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.threeDRequired)
        writer.name("order_status")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderStatus)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdditionalInfo {
        var dibsylink: String? = null
        var dibsylinkItems: List<String?>? = null
        var tapLink: String? = null
        var threeDRequired: Boolean? = null
        var orderStatus: Boolean? = null
        while (true) {
            when (reader.selectName(responseKeys)) {
                0 -> dibsylink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The read uses the same list().nullable() chain as the write, so a JSON null
                // array becomes a null list, not an empty one.
                1 -> dibsylinkItems =
                    NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                2 -> tapLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> threeDRequired =
                    NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // order_status is read as a Boolean, not a string, so a textual status value would
                // not fit this adapter.
                4 -> orderStatus =
                    NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Any of the five fields that never appeared is passed as null.
        return AdditionalInfo(
            dibsylink = dibsylink,
            dibsylinkItems = dibsylinkItems,
            tapLink = tapLink,
            threeDRequired = threeDRequired,
            orderStatus = orderStatus,
        )
    }
}

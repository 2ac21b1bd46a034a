/*
 * Reads a CategoryItem from the name/value pairs of one JSON object and writes it back. fromJson
 * lets selectName pick the next listed key and stores the value in a local. It returns the item
 * once the object has no more listed keys. toJson writes the four keys in the same order. Neither
 * method opens or closes the object, so both rely on the caller, such as an ObjectAdapter, to do
 * that.
 */
package app.graphql.adapters

import app.graphql.CategoryItem
import app.graphql.CategoryWidgetBlock
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField

object CategoryAdapter : Adapter<CategoryItem> {
    /**
     * Each position here is the index selectName returns. Reordering the list without renumbering
     * the when branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES = listOf("uid", "name", "category_widget", "category_widget_block")

    /**
     * uid is the only field passed to missingField when still null after the loop. The fields name,
     * categoryWidget and categoryWidgetBlock may stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryItem {
        var uid: String? = null
        var name: String? = null
        var categoryWidget: Int? = null
        var categoryWidgetBlock: CategoryWidgetBlock? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter does not accept a JSON null, so "uid": null fails here, while an
                // absent uid reaches missingField in the else branch.
                0 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> categoryWidget = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> categoryWidgetBlock =
                    ObjectAdapter(ContentAdapter4, false).nullable().fromJson(reader, customScalarAdapters)
                else -> return CategoryItem(
                    uid = uid ?: missingField(reader, "uid"),
                    name = name,
                    categoryWidget = categoryWidget,
                    categoryWidgetBlock = categoryWidgetBlock
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryItem) {
        writer.name("uid")
        // The !! makes a non-null uid a precondition of writing; a null uid throws before any
        // later key is written.
        StringAdapter.toJson(writer, customScalarAdapters, value.uid!!)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("category_widget")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.categoryWidget)
        writer.name("category_widget_block")
        ObjectAdapter(ContentAdapter4, false).nullable().toJson(
            writer,
            customScalarAdapters,
            value.categoryWidgetBlock
        )
    }
}

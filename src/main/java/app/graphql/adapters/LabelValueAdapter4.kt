/*
 * Maps ProductReviewCountDetails, a label string paired with an integer value, to and from JSON.
 * Both fields are optional in each direction, because fromJson and toJson use the nullable string
 * and int adapters. An absent key, a JSON null and a null property are all handled without error,
 * and an empty object reads as label and value both null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.ProductReviewCountDetails
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
object LabelValueAdapter4 : Adapter<ProductReviewCountDetails> {

    /**
     * Index 0 is label and index 1 is value in fromJson's when, so the order here and the branches
     * must agree.
     */
    val RESPONSE_NAMES: List<String> = listOf("label", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductReviewCountDetails {
        var label: String? = null
        var value: Int? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ProductReviewCountDetails(
            label = label,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductReviewCountDetails) {
        value as ProductReviewCountDetails
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("value")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.value)
    }

}

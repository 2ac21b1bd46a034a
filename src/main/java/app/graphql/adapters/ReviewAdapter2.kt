/*
 * Converts ProductReview to and from JSON: a review with id, nickname, summary, an integer
 * rating_value, text, an optional list of image strings and created_at. Nickname, summary, text
 * and created_at are treated as required. toJson asserts they are non-null, and fromJson calls
 * missingField when one is absent. id, rating_value and review_images may be null.
 */
package app.graphql.adapters

import app.graphql.ProductReview
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField
object ReviewAdapter2 : Adapter<ProductReview> {
    val RESPONSE_NAMES = listOf<String>(
        "id",
        "nickname",
        "summary",
        "rating_value",
        "text",
        "review_images",
        "created_at",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProductReview) {
        writer.name("id")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)

        writer.name("nickname")
        // The !! throws a NullPointerException when nickname is null, so a value built without it
        // cannot be serialized; summary, text and createdAt below behave the same way.
        StringAdapter.toJson(writer, customScalarAdapters, value.nickname!!)

        writer.name("summary")
        StringAdapter.toJson(writer, customScalarAdapters, value.summary!!)

        writer.name("rating_value")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.ratingValue)

        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text!!)

        writer.name("review_images")
        // list().nullable() writes either JSON null or an array of strings, such as ["a.jpg",
        // "b.jpg"].
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.reviewImages)

        writer.name("created_at")
        StringAdapter.toJson(writer, customScalarAdapters, value.createdAt!!)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductReview {
        var __id: String? = null
        var __nickname: String? = null
        var __summary: String? = null
        var __rating_value: Int? = null
        var __text: String? = null
        var __review_images: List<String>? = null
        var __created_at: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> __nickname = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> __summary = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> __rating_value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> __text = StringAdapter.fromJson(reader, customScalarAdapters)
                // The same composed adapter reads review_images back, giving null for a JSON null
                // and a List<String> for an array.
                5 -> __review_images = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                6 -> __created_at = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Presence is checked only after the whole object has been read, so fields may arrive in
        // any order. A missing field is passed by name to missingField, checked in the order
        // nickname, summary, text, created_at.
        if (__nickname == null) {
            missingField(reader, "nickname")
        }
        if (__summary == null) {
            missingField(reader, "summary")
        }
        if (__text == null) {
            missingField(reader, "text")
        }
        if (__created_at == null) {
            missingField(reader, "created_at")
        }
        // The constructor takes rating_value first and review_images last, unlike the JSON order.
        return ProductReview(__rating_value, __id, __nickname, __summary, __text, __created_at, __review_images)
    }
}

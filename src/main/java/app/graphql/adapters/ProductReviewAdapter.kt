/*
 * Converts ProductReview2 to and from JSON: a review record with string id, nickname, summary,
 * text, product image, product name, creation time and URL key, plus integer entity_pk_value,
 * status_id and rating. toJson writes all eleven keys in RESPONSE_NAMES order through the nullable
 * Int and String adapters. fromJson selects fields by name into locals and passes them
 * positionally to the constructor. On the read side, the string fields use StringAdapter and the
 * integer ones use NullableIntAdapter. No field has to be present.
 */
package app.graphql.adapters

import app.graphql.ProductReview2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
object ProductReviewAdapter : Adapter<ProductReview2> {
    /**
     * Each name's position is its branch number in fromJson, from 0 for id to 10 for rating.
     */
    val RESPONSE_NAMES = listOf<String>(
        "id",
        "nickname",
        "summary",
        "text",
        "entity_pk_value",
        "product_image",
        "product_name",
        "status_id",
        "created_at",
        "url_key",
        "rating",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProductReview2) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("nickname")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)

        writer.name("summary")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)

        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)

        writer.name("entity_pk_value")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.entityPkValue)

        writer.name("product_image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productImage)

        writer.name("product_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productName)

        writer.name("status_id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.statusId)

        writer.name("created_at")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)

        writer.name("url_key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlKey)

        writer.name("rating")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.rating)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductReview2 {
        // All locals start null, so any field absent from the response is null in the result.
        var __id: String? = null
        var __nickname: String? = null
        var __summary: String? = null
        var __text: String? = null
        var __entity_pk_value: Int? = null
        var __product_image: String? = null
        var __product_name: String? = null
        var __status_id: Int? = null
        var __created_at: String? = null
        var __url_key: String? = null
        var __rating: Int? = null
        // The loop ends on the first selectName result outside 0 to 10.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Reading uses StringAdapter, which expects a JSON string value, while toJson
                // writes the same fields with NullableStringAdapter. A field that is simply absent
                // still ends up null.
                0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> __nickname = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> __summary = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> __text = StringAdapter.fromJson(reader, customScalarAdapters)
                // Integer fields use NullableIntAdapter on both sides, so a JSON null for
                // entity_pk_value, status_id or rating reads back as null.
                4 -> __entity_pk_value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> __product_image = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> __product_name = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> __status_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                8 -> __created_at = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> __url_key = StringAdapter.fromJson(reader, customScalarAdapters)
                10 -> __rating = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Arguments are positional, in RESPONSE_NAMES order.
        return ProductReview2(__id, __nickname, __summary, __text, __entity_pk_value, __product_image, __product_name,
                __status_id, __created_at, __url_key, __rating)
    }
}

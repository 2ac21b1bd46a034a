package app.graphql.adapters

import app.graphql.ProductReview
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.json.missingValue
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

object ReviewAdapter2 : ResponseAdapter<ProductReview> {
    /**
     * Positions in this list are the indices matched in fromJson's when, so reordering or
     * inserting a name shifts every branch after it.
     */
    val RESPONSE_NAMES = listOf<String>(
        "id",
        "nickname",
        "summary",
        "rating_value",
        "text",
        "review_images",
        "created_at",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, `value`: ProductReview) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("nickname")
        Adapters.NonNullStringAdapter.toJson(writer, customScalarAdapters, value.nickname)

        writer.name("summary")
        Adapters.NonNullStringAdapter.toJson(writer, customScalarAdapters, value.summary)

        writer.name("rating_value")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.ratingValue)

        writer.name("text")
        Adapters.NonNullStringAdapter.toJson(writer, customScalarAdapters, value.text)

        writer.name("review_images")
        Adapters.nullable(Adapters.list(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.reviewImages)

        writer.name("created_at")
        Adapters.NonNullStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }

    /**
     * Fields may arrive in any order. Each recognised name fills its slot, and a repeated name
     * overwrites the earlier value. Any index without a branch ends the loop.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): ProductReview {
        var __id: String? = null
        var __nickname: String? = null
        var __summary: String? = null
        var __rating_value: Int? = null
        var __text: String? = null
        var __review_images: List<String?>? = null
        var __created_at: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> __nickname = Adapters.NonNullStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> __summary = Adapters.NonNullStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> __rating_value = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> __text = Adapters.NonNullStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> __review_images = Adapters.nullable(Adapters.list(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters)
                6 -> __created_at = Adapters.NonNullStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // nickname, summary, text and created_at are required and go through missingValue when
        // absent. id, rating_value and review_images may stay null.
        if (__nickname == null) {
            missingValue(reader, "nickname")
        }
        if (__summary == null) {
            missingValue(reader, "summary")
        }
        if (__text == null) {
            missingValue(reader, "text")
        }
        if (__created_at == null) {
            missingValue(reader, "created_at")
        }
        // The constructor takes rating_value first, so the argument order differs from
        // RESPONSE_NAMES.
        return ProductReview(__rating_value, __id, __nickname, __summary, __text, __created_at, __review_images)
    }
}

/*
 * Maps a product review between JSON and ProductReview3. fromJson reads seven fields by their
 * index in RESPONSE_FIELDS, then builds the value. It sends nickname, summary, text and created_at
 * to missingField when absent, while id, rating_value and review_images may stay null. toJson
 * writes the same seven keys in list order.
 */
package app.graphql.adapters

import app.graphql.ProductReview3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField

/**
 * JSON adapter for [ProductReview3].
 */
internal object ReviewAdapter3 : Adapter<ProductReview3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductReview3 {
    var _id: String? = null
    var _nickname: String? = null
    var _ratingValue: Int? = null
    var _summary: String? = null
    var _text: String? = null
    var _reviewImages: List<String?>? = null
    var _createdAt: String? = null
    while (true) {
      // Branch numbers track RESPONSE_FIELDS positions, which is why created_at is index 6 even
      // though it is passed second to last below. The constructor call is free of that order
      // because it uses named arguments.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _ratingValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> _summary = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
        // The element adapter NullableStringAdapter is nested inside the list and outer wrappers. u builds the
        // identical chain, so change both together.
        5 -> _reviewImages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        6 -> _createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProductReview3(
      id = _id,
      ratingValue = _ratingValue,
      nickname = _nickname ?: missingField(reader, "nickname"),
      summary = _summary ?: missingField(reader, "summary"),
      text = _text ?: missingField(reader, "text"),
      createdAt = _createdAt ?: missingField(reader, "created_at"),
      reviewImages = _reviewImages
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductReview3
  ) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("nickname")
    // The !! on nickname, summary, text and createdAt mirrors the missingField checks on read.
    // Writing a review with any of them null throws NullPointerException after earlier keys have
    // already been written.
    StringAdapter.toJson(writer, customScalarAdapters, value.nickname!!)
    writer.name("rating_value")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.ratingValue)
    writer.name("summary")
    StringAdapter.toJson(writer, customScalarAdapters, value.summary!!)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text!!)
    writer.name("review_images")
    // review_images is written as JSON null when the list is null, and a list such as ["a", null]
    // is written with its null element kept.
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.reviewImages)
    writer.name("created_at")
    StringAdapter.toJson(writer, customScalarAdapters, value.createdAt!!)
  }

  /**
   * The position of each name here is the index that the branches in fromJson rely on.
   */
  val RESPONSE_FIELDS: List<String> = listOf(*arrayOf(
        "id",
        "nickname",
        "rating_value",
        "summary",
        "text",
        "review_images",
        "created_at"))
}

/*
 * Reads and writes Review objects holding a nickname, summary, text, an average rating and an
 * optional ratings breakdown. Four of the five fields are mandatory: fromJson gathers keys in any
 * order and then checks each required one. toJson asserts those four are non-null and writes all
 * five in fieldNames order. The breakdown is a nullable list of nullable objects decoded by
 * NameValueAdapter.
 */
package app.graphql.adapters

import app.graphql.Review
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField
import app.graphql.RatingsBreakdown
object ReviewSummaryAdapter : Adapter<Review> {
  /**
   * The positions here are the indices selectName returns, and the branches in fromJson depend on
   * them. Reordering this list without also changing those branches would route values into the
   * wrong variables.
   */
  private val fieldNames = listOf(
      "nickname",
      "summary",
      "text",
      "average_rating",
      "ratings_breakdown"
  )

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): Review {
    var nickname: String? = null
    var summary: String? = null
    var text: String? = null
    var averageRating: Double? = null
    var ratingsBreakdown: List<RatingsBreakdown?>? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> summary = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> averageRating = DoubleAdapter.fromJson(reader, customScalarAdapters)
        // ratings_breakdown is the only optional field: no check follows for it, so a missing key
        // or a JSON null leaves it null in the Review.
        4 -> ratingsBreakdown =
            ObjectAdapter(NameValueAdapter, false).nullable().list().nullable().fromJson(
                reader, customScalarAdapters)
        else -> {

          // The checks run in declaration order, so for {"text":"t"} the failure names nickname,
          // even though summary and average_rating are also absent.
          check(nickname != null) {
            missingField(reader, "nickname")
          }


          check(summary != null) {
            missingField(reader, "summary")
          }


          check(text != null) {
            missingField(reader, "text")
          }


          check(averageRating != null) {
            missingField(reader, "average_rating")
          }

          return Review(
              nickname = nickname,
              summary = summary,
              text = text,
              averageRating = averageRating,
              ratingsBreakdown = ratingsBreakdown
          )
        }
      }
    }
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Review,
  ) {
    writer.name("nickname")
    StringAdapter.toJson(writer, customScalarAdapters, value.nickname!!)
    writer.name("summary")
    StringAdapter.toJson(writer, customScalarAdapters, value.summary!!)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text!!)
    writer.name("average_rating")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.averageRating!!)
    writer.name("ratings_breakdown")
    // A null breakdown is written as JSON null, so reading it back through fromJson restores null.
    ObjectAdapter(NameValueAdapter, false).nullable().list().nullable().toJson(
        writer, customScalarAdapters, value.ratingsBreakdown)
  }
}

package app.graphql.adapters

import android.support.v4.media.session.b_2
import app.graphql.Review
import app.network.adapter.ObjectResponseAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.util.ArrayUtils

/**
 * nickname, summary, text and average_rating are required. Only ratings_breakdown may be missing
 * or null.
 */
object ReviewSummaryAdapter : ResponseAdapter<Review> {
  private val fieldNames = ArrayUtils.toList(
      "nickname",
      "summary",
      "text",
      "average_rating",
      "ratings_breakdown"
  )

  override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: ExecutionContext,
  ): Review {
    var nickname: String? = null
    var summary: String? = null
    var text: String? = null
    var averageRating: Double? = null
    // Both the list and each of its entries may be null, so a null entry keeps its position in the
    // list.
    var ratingsBreakdown: List<Review.Ratings_breakdown?>? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> nickname = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> summary = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        2 -> text = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        3 -> averageRating = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> ratingsBreakdown =
            Adapters.nullable(Adapters.list(Adapters.nullable(ObjectResponseAdapter(NameValueAdapter, false)))).fromJson(
                reader, customScalarAdapters)
        else -> {

          // The checks run after the object ends, in this order. For example,
          // {"nickname":"a","summary":"b","text":"c"} passes three checks and throws
          // IllegalStateException at the average_rating one.
          check(nickname != null) {
            b_2.z(reader, "nickname")
          }


          check(summary != null) {
            b_2.z(reader, "summary")
          }


          check(text != null) {
            b_2.z(reader, "text")
          }


          check(averageRating != null) {
            b_2.z(reader, "average_rating")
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
      customScalarAdapters: ExecutionContext,
      value: Review,
  ) {
    writer.name("nickname")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.nickname)
    writer.name("summary")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.summary)
    writer.name("text")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("average_rating")
    Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.averageRating)
    writer.name("ratings_breakdown")
    Adapters.nullable(Adapters.list(Adapters.nullable(ObjectResponseAdapter(NameValueAdapter, false)))).toJson(
        writer, customScalarAdapters, value.ratingsBreakdown)
  }
}

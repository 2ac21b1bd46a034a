package app.graphql.adapters

import app.graphql.ProductReview3

/**
 * JSON adapter for [ProductReview3].
 */
internal object ReviewAdapter3 : M5.a_2<ProductReview3> {
  /**
   * There are seven fields at indices 0–6. id and rating_value are optional, while nickname,
   * summary, text and created_at get fallbacks. review_images is a possibly null list whose
   * entries may also be null.
   */
  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2):
      ProductReview3 {
    var _id: String? = null
    var _nickname: String? = null
    var _ratingValue: Int? = null
    var _summary: String? = null
    var _text: String? = null
    var _reviewImages: List<String?>? = null
    var _createdAt: String? = null
    while (true) {
      when (reader.B0(RESPONSE_FIELDS)) {
        0 -> _id = M5.c_2.f.y(reader, customScalarAdapters)
        1 -> _nickname = M5.c_2.a.y(reader, customScalarAdapters)
        2 -> _ratingValue = M5.c_2.h.y(reader, customScalarAdapters)
        3 -> _summary = M5.c_2.a.y(reader, customScalarAdapters)
        4 -> _text = M5.c_2.a.y(reader, customScalarAdapters)
        // The element adapter M5.c_2.f is nested inside the list and outer wrappers. u builds the
        // identical chain, so change both together.
        5 -> _reviewImages = M5.c_2.b(M5.c_2.a(M5.c_2.f)).y(reader, customScalarAdapters)
        6 -> _createdAt = M5.c_2.a.y(reader, customScalarAdapters)
        else -> break
      }
    }
    // Arguments are named, so their order here need not follow RESPONSE_FIELDS. Only the when
    // indices must.
    return ProductReview3(
      id = _id,
      ratingValue = _ratingValue,
      nickname = _nickname ?: android.support.v4.media.session.b_2.z(reader, "nickname"),
      summary = _summary ?: android.support.v4.media.session.b_2.z(reader, "summary"),
      text = _text ?: android.support.v4.media.session.b_2.z(reader, "text"),
      createdAt = _createdAt ?: android.support.v4.media.session.b_2.z(reader, "created_at"),
      reviewImages = _reviewImages
    )
  }

  override fun u(
    writer: Q5.g_2,
    customScalarAdapters: M5.j_2,
    `value`: ProductReview3
  ) {
    writer.K0("id")
    M5.c_2.f.u(writer, customScalarAdapters, value.id)
    writer.K0("nickname")
    M5.c_2.a.u(writer, customScalarAdapters, value.nickname)
    writer.K0("rating_value")
    M5.c_2.h.u(writer, customScalarAdapters, value.ratingValue)
    writer.K0("summary")
    M5.c_2.a.u(writer, customScalarAdapters, value.summary)
    writer.K0("text")
    M5.c_2.a.u(writer, customScalarAdapters, value.text)
    writer.K0("review_images")
    M5.c_2.b(M5.c_2.a(M5.c_2.f)).u(writer, customScalarAdapters, value.reviewImages)
    writer.K0("created_at")
    M5.c_2.a.u(writer, customScalarAdapters, value.createdAt)
  }

  val RESPONSE_FIELDS: List<String> = yg.b_2.p(arrayOf(
        "id",
        "nickname",
        "rating_value",
        "summary",
        "text",
        "review_images",
        "created_at"))
}

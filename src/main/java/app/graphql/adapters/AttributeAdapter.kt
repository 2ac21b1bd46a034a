package app.graphql.adapters

import app.graphql.AggregationWithOptions
import app.graphql.AttributeOption3

/**
 * JSON adapter for [AggregationWithOptions].
 */
internal object AttributeAdapter : M5.a_2<AggregationWithOptions> {
  /**
   * __typename is read at index 3 like any other key. attribute_code and __typename get fallbacks,
   * while count, label and options may be null.
   */
  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2):
      AggregationWithOptions {
    var _count: Int? = null
    var _attributeCode: String? = null
    var _label: String? = null
    var _typename: String? = null
    var _options: List<AttributeOption3?>? = null
    while (true) {
      when (reader.B0(RESPONSE_FIELDS)) {
        0 -> _count = M5.c_2.h.y(reader, customScalarAdapters)
        1 -> _attributeCode = M5.c_2.a.y(reader, customScalarAdapters)
        2 -> _label = M5.c_2.f.y(reader, customScalarAdapters)
        3 -> _typename = M5.c_2.a.y(reader, customScalarAdapters)
        // The result is cast to List<AttributeOption3?>?. u uses the same nested adapter chain, so
        // any change must be made on both sides.
        4 -> _options = M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(AttributeOptionAdapter, false)))).y(reader,
            customScalarAdapters) as List<AttributeOption3?>?
        else -> break
      }
    }
    // Missing attribute_code or __typename goes to the fallback call with its JSON name, for
    // example "__typename".
    return AggregationWithOptions(
      count = _count,
      attributeCode = _attributeCode
          ?: android.support.v4.media.session.b_2.z(reader, "attribute_code"),
      label = _label,
      typename = _typename ?: android.support.v4.media.session.b_2.z(reader, "__typename"),
      options = _options
    )
  }

  override fun u(
    writer: Q5.g_2,
    customScalarAdapters: M5.j_2,
    `value`: AggregationWithOptions
  ) {
    writer.K0("count")
    M5.c_2.h.u(writer, customScalarAdapters, value.count)
    writer.K0("attribute_code")
    M5.c_2.a.u(writer, customScalarAdapters, value.attributeCode)
    writer.K0("label")
    M5.c_2.f.u(writer, customScalarAdapters, value.label)
    writer.K0("__typename")
    M5.c_2.a.u(writer, customScalarAdapters, value.typename)
    writer.K0("options")
    M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(AttributeOptionAdapter, false)))).u(writer,
        customScalarAdapters, value.options)
  }

  val RESPONSE_FIELDS: List<String> = yg.b_2.p(arrayOf(
        "count",
        "attribute_code",
        "label",
        "__typename",
        "options"))
}

package app.graphql.adapters

import app.graphql.GetAreaCode

/**
 * area_code and area are both optional. A response with neither key still yields a GetAreaCode
 * holding two nulls.
 */
object AreaAdapter : M5.a_2<GetAreaCode> {
  val RESPONSE_KEYS = listOf("area_code", "area")

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): GetAreaCode {
    var areaCode: String? = null
    var area: String? = null

    while (true) {
      when (reader.B0(RESPONSE_KEYS)) {
        0 -> areaCode = M5.c_2.f.y(reader, customScalarAdapters)
        1 -> area = M5.c_2.f.y(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetAreaCode(
        areaCode = areaCode,
        area = area
    )
  }

  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: GetAreaCode) {
    writer.K0("area_code")
    M5.c_2.f.u(writer, customScalarAdapters, value.areaCode)

    writer.K0("area")
    M5.c_2.f.u(writer, customScalarAdapters, value.area)
  }
}

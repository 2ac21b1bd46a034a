package app.graphql.adapters

import app.graphql.MobileNumberData

/**
 * JSON adapter for [MobileNumberData].
 */
internal object PhoneAdapter : M5.a_2<MobileNumberData> {
  /**
   * Every field is optional. A missing key leaves its property null and never stops construction,
   * and a key sent twice keeps the last value.
   */
  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2):
      MobileNumberData {
    var _countryCode: String? = null
    var _countryAlphaCode: String? = null
    var _number: String? = null
    var _countryName: String? = null
    var _countryFlag: String? = null
    while (true) {
      when (reader.B0(RESPONSE_FIELDS)) {
        0 -> _countryCode = M5.c_2.f.y(reader, customScalarAdapters)
        1 -> _countryAlphaCode = M5.c_2.f.y(reader, customScalarAdapters)
        2 -> _number = M5.c_2.f.y(reader, customScalarAdapters)
        3 -> _countryName = M5.c_2.f.y(reader, customScalarAdapters)
        4 -> _countryFlag = M5.c_2.f.y(reader, customScalarAdapters)
        else -> break
      }
    }
    return MobileNumberData(
      countryCode = _countryCode,
      countryAlphaCode = _countryAlphaCode,
      number = _number,
      countryName = _countryName,
      countryFlag = _countryFlag
    )
  }

  override fun u(
    writer: Q5.g_2,
    customScalarAdapters: M5.j_2,
    `value`: MobileNumberData
  ) {
    // Each key here must match its RESPONSE_FIELDS entry, for example "country_alpha_code" for
    // countryAlphaCode, or written output won't map back to the same property.
    writer.K0("country_code")
    M5.c_2.f.u(writer, customScalarAdapters, value.countryCode)
    writer.K0("country_alpha_code")
    M5.c_2.f.u(writer, customScalarAdapters, value.countryAlphaCode)
    writer.K0("number")
    M5.c_2.f.u(writer, customScalarAdapters, value.number)
    writer.K0("country_name")
    M5.c_2.f.u(writer, customScalarAdapters, value.countryName)
    writer.K0("country_flag")
    M5.c_2.f.u(writer, customScalarAdapters, value.countryFlag)
  }

  val RESPONSE_FIELDS: List<String> = yg.b_2.p(arrayOf(
        "country_code",
        "country_alpha_code",
        "number",
        "country_name",
        "country_flag"))
}

package app.graphql.adapters

import app.graphql.AllResolution

/**
 * JSON adapter for [AllResolution].
 */
internal object ResolutionAdapter : M5.a_2<AllResolution> {
  /**
   * The branch numbers are positions in RESPONSE_FIELDS. Reordering that list without the when
   * would misplace values, for example putting status into resolutionId.
   */
  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2):
      AllResolution {
    var _resolutionId: Int? = null
    var _label: String? = null
    var _status: Int? = null
    var _position: Int? = null
    while (true) {
      when (reader.B0(RESPONSE_FIELDS)) {
        0 -> _resolutionId = M5.c_2.h.y(reader, customScalarAdapters)
        1 -> _label = M5.c_2.f.y(reader, customScalarAdapters)
        2 -> _status = M5.c_2.h.y(reader, customScalarAdapters)
        3 -> _position = M5.c_2.h.y(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no fallback, so any of the four fields missing from the input stays null.
    return AllResolution(
      resolutionId = _resolutionId,
      label = _label,
      status = _status,
      position = _position
    )
  }

  override fun u(
    writer: Q5.g_2,
    customScalarAdapters: M5.j_2,
    `value`: AllResolution
  ) {
    // Written keys must match the RESPONSE_FIELDS spelling, or y cannot read the output back.
    writer.K0("resolution_id")
    M5.c_2.h.u(writer, customScalarAdapters, value.resolutionId)
    writer.K0("label")
    M5.c_2.f.u(writer, customScalarAdapters, value.label)
    writer.K0("status")
    M5.c_2.h.u(writer, customScalarAdapters, value.status)
    writer.K0("position")
    M5.c_2.h.u(writer, customScalarAdapters, value.position)
  }

  val RESPONSE_FIELDS: List<String> = yg.b_2.p(arrayOf(
        "resolution_id",
        "label",
        "status",
        "position"))
}

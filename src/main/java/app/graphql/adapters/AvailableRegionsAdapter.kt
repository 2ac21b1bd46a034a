package app.graphql.adapters

import app.graphql.Country
import app.graphql.Region2
import app.network.adapter.ObjectAdapter
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.Adapters.list
import app.network.request.Adapters.nullable
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * available_regions may be null, and so may any entry in it.
 */
object AvailableRegionsAdapter:ResponseAdapter<Country> {
  val RESPONSE_NAMES = listOf("available_regions")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: ExecutionContext): Country {
    var _available_regions: List<Region2?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _available_regions = nullable(list(nullable(ObjectAdapter(RegionAdapter, false)))).fromResponse(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return Country(
    availableRegions = _available_regions
    )
  }

  /**
   * Uses the same nullable(list(nullable(...))) chain as the read side, so both sides accept the
   * same shapes.
   */
  override fun toResponse(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Country) {
    writer.name("available_regions")
    nullable(list(nullable(ObjectAdapter(RegionAdapter, false)))).toResponse(writer, customScalarAdapters,
        value.availableRegions)
  }
}

package app.graphql.adapters

import app.graphql.Country
import app.graphql.Region2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * available_regions may be null, and so may any entry in it.
 */
object AvailableRegionsAdapter:Adapter<Country> {
  val RESPONSE_NAMES = listOf("available_regions")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Country {
    var _available_regions: List<Region2?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _available_regions = (list(ObjectAdapter(RegionAdapter, false).nullable())).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return Country(
    availableRegions = _available_regions
    )
  }

  /**
   * Uses the same (list(....nullable())).nullable() chain as the read side, so both sides accept the
   * same shapes.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Country) {
    writer.name("available_regions")
    (list(ObjectAdapter(RegionAdapter, false).nullable())).nullable().toJson(writer, customScalarAdapters,
        value.availableRegions)
  }
}

/*
 * Reads and writes a Country that holds only its available_regions list, with each region object
 * handled by RegionAdapter inside an ObjectAdapter that supplies that object's braces.
 */
package app.graphql.adapters

import app.graphql.AvailableRegion
import app.graphql.Country
import app.graphql.Region2
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
object AvailableRegionsAdapter:Adapter<Country> {
  val RESPONSE_NAMES = listOf("available_regions")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Country {
    var _available_regions: List<AvailableRegion?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The chain accepts a null list and null entries inside it, so [null, {…}] gives a
        // two-element list starting with null; an absent key leaves the field null instead of
        // failing.
        0 -> _available_regions = (ObjectAdapter(RegionAdapter, false).nullable().list()).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return Country(
    availableRegions = _available_regions
    )
  }

  /**
   * Uses the same (....nullable().list()).nullable() chain as the read side, so both sides accept the
   * same shapes.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Country) {
    writer.name("available_regions")
    (ObjectAdapter(RegionAdapter, false).nullable().list()).nullable().toJson(writer, customScalarAdapters,
        value.availableRegions)
  }
}

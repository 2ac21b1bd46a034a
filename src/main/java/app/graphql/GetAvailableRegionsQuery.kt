/*
 * Describes a GraphQL query for the regions available in one country, chosen by an optional
 * country_code. It supplies the query text, name and id, and writes the variable only when it was
 * given. CountryAdapter turns the response into CountryData.
 */
package app.graphql

import app.graphql.adapters.CountryAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType

public class GetAvailableRegionsQuery(
    public val country_code: Optional<String?>,
) : Query<CountryData> {
  public override fun id(): String = "17c984a2e4a4acd3abd8d2f705de2d103563d6db3422128ca568273fa2034663"

  public override fun document(): String = "query GetAvailableRegions(${'$'}country_code: String) { country(id: ${'$'}country_code) { available_regions { id name code } } }"

  public override fun name(): String = "GetAvailableRegions"

  public override fun adapter(): Adapter<CountryData> = CountryAdapter.obj()

  /**
   * Optional.Absent skips the key, so the variable is left out of the request. Present(null) still
   * writes the key and sends JSON null, and the declared nullable String type accepts both.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    if(country_code is Optional.Present) {
      writer.name("country_code")
      // present() wraps the nullable adapter so it takes the Optional.Present and writes its inner
      // value.
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, country_code)
    }
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetAvailableRegionsQuery) return false
    if (country_code != other.country_code) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = country_code.hashCode()
    return result
  }

  public override fun toString(): String = "GetAvailableRegionsQuery(country_code=$country_code)"

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}

/*
 * Describes the getWraps query, which takes no variables and asks for wrap titles, descriptions
 * and their wrap items. Its response is read by WrapsAdapter into WrapsData.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.WrapsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType

public class GetWrapsQuery : Query<WrapsData> {
  public override fun id(): String = "6f07bc6741c9996ef757c85e81de5fd634bc45ecbfffa28b71b7638f35e97419"

  public override fun name(): String = "getWraps"

  // GraphQL document of the operation
  public override fun document(): String =
      "query getWraps { getWraps { title description wrapItems { wrap_id store_id name description status image price sort_order } } }"

  // the query has no variables to write
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
  }

  // adapter for the response data
  public override fun adapter(): Adapter<WrapsData> = ObjectAdapter(WrapsAdapter, false)

  /**
   * The query holds no state, so any two GetWrapsQuery instances count as equal, and hashCode uses
   * the class to stay consistent with that.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

    /**
     * The root field is a non-null object named data of type Query, where reading the response
     * starts.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}

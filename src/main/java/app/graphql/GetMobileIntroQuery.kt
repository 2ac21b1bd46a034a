/*
 * Describes a GraphQL query with no variables that asks for the mobile intro's id and content. The
 * Apollo runtime calls name, document and id to send the operation, and adapter to read the reply
 * into MobileIntroData. Nothing varies between instances, so equality and hashing depend only on
 * the class.
 */
package app.graphql

import app.graphql.adapters.GetMobileIntroAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
class GetMobileIntroQuery : Query<MobileIntroData> {
  override fun name(): String = "GetMobileIntro"

  /**
   * The query text has no variables, so this string is the whole request body apart from the id.
   */
  override fun document(): String = "query GetMobileIntro " +
      "{ " +
      "getMobileIntro " +
      "{ " +
      "id " +
      "content " +
      "} " +
      "}"

  override fun id(): String = "5bb4834854f1ff04ab470851ec6b4b650b4418627e5cb9c486433efe0329c960"

  /**
   * Left empty because the query declares no variables to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Reads the response through GetMobileIntroAdapter, wrapped as an object adapter.
   */
  override fun adapter(): Adapter<MobileIntroData> = ObjectAdapter(GetMobileIntroAdapter, false)

  // The query has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == GetMobileIntroQuery::class.java

  /**
   * Every instance returns the class's hash, which keeps hashing consistent with the equals above.
   */
  override fun hashCode(): Int = GetMobileIntroQuery::class.hashCode()

    /**
     * The root is a non-null object field named data, of type Query.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}

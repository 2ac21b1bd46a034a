/*
 * Describes a GraphQL query that finds products whose sku equals an optional value and, for
 * customizable products, fetches their options, including drop-down values with prices. The one
 * sku variable drives two places in the document: the products filter and the options argument.
 * serializeVariables writes it only when it is Optional.Present, so an Absent sku leaves the
 * variable out of the request altogether. The reply is decoded by ProductsDataAdapter2 into
 * ProductsData2, and equals and hashCode use sku alone.
 */
package app.graphql

import app.graphql.adapters.ProductsDataAdapter2
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
class GetCustomizableOptionsQuery(
  val sku: Optional<String?>
) : Query<ProductsData2> {
  override fun id() = "2e81ba19c32456fc47d057919886d04678e3dcc96456e3183f1459199b0760db"

  override fun name() = "GetCustomizableOptions"

  override fun document() =
      """query GetCustomizableOptions(${'$'}sku: String) { products(filter: { sku: { eq: ${'$'}sku }  } ) { items { __typename id name sku url_key ... on CustomizableProductInterface { options(sku: ${'$'}sku) { __typename title required sort_order option_id option_custom_type ... on CustomizableDropDownOption { value { uid option_type_id price price_type sku sort_order title final_price } } } } } } }"""

  override fun adapter(): Adapter<ProductsData2> =
      ObjectAdapter(ProductsDataAdapter2, false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // The optional variable is only written when a value is present
    if (sku is Optional.Present)
    {
      writer.name("sku")
      // present() wraps the nullable adapter so that it reads the value inside the Present; a
      // Present(null) is still written, as an explicit JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, sku)
    }
  }

  override fun toString(): String = "GetCustomizableOptionsQuery(sku=$sku)"

  override fun equals(other: Any?): Boolean = when {
    other === this -> true
    other !is GetCustomizableOptionsQuery -> false
    sku != other.sku -> false
    else -> true
  }

  /**
   * Matches equals, which compares only sku, so Absent and Present(null) stay distinct keys.
   */
  override fun hashCode(): Int = sku.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}

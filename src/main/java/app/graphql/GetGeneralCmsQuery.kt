/*
 * Describes a query that fetches a shared content block by an optional identifier. It supplies the
 * query text, the adapter that turns the response into GetCommonCmsData, and the writer for the
 * identifier variable. The client uses its fixed name, id and root field to address the operation.
 */
package app.graphql

import app.graphql.adapters.CommonCmsAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Adapter
class GetGeneralCmsQuery(
	identifier: Optional.Present<String?>
) : Query<GetCommonCmsData> {
	/**
	 * Held as Optional, although the constructor accepts only Optional.Present.
	 */
	val identifier: Optional<String?> = identifier

	/**
	 * The response is read through CommonCmsAdapter, wrapped as an object adapter, to build
	 * GetCommonCmsData.
	 */
	override fun adapter(): Adapter<GetCommonCmsData> = ObjectAdapter(CommonCmsAdapter, false)

	override fun document(): String {
		// The variable is declared as a nullable String, matching the name written in
		// serializeVariables. If either side is renamed without the other, the server does not
		// receive the identifier.
		return "query GetGeneralCms(\$identifier: String) { getCommonCms(identifier: \$identifier) { id content title content_type footer_html_block header_html_block meta_description meta_keywords meta_title } }"
	}

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		// Only a present identifier is written as a variable
		if (identifier is Optional.Present) {
			writer.name("identifier")
			// The present() wrapper unwraps the Optional before writing. A present null identifier
			// is therefore sent as JSON null rather than left out.
			NullableStringAdapter.present().toJson(writer, customScalarAdapters, identifier)
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is GetGeneralCmsQuery) return false
		// Two queries are the same request exactly when their identifiers compare equal, and
		// hashCode keys on the same field.
		if (this.identifier != other.identifier) return false
		return true
	}

	override fun hashCode(): Int {
		return identifier.hashCode()
	}

	override fun toString(): String = "GetGeneralCmsQuery(identifier=$identifier)"

	override fun id(): String {
		return "9e39ad46700be02eb385ce9c993db42ea66ad04019222b1ff6da3829239994b5"
	}

	override fun name(): String {
		return "GetGeneralCms"
	}

    /**
     * The root field is the non-null Query type, from which the response data is read.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}

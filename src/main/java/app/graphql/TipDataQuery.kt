/*
 * Defines the getTipData query, which has no variables and asks for the tip image, title and
 * content, and for the list of tip amounts, each with a label and a value. Apollo parses the reply
 * through TipDataAdapter into TipDataResponse.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.TipDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType

class TipDataQuery : Query<TipDataResponse> {
    override fun name(): String = "getTipData"

    override fun id(): String = "a78f6ea5a5478b5ee66392edd9d8e35ce8145f08e2542f500144086a8a0b8ef9"

    override fun document(): String =
        """query getTipData { getTipData { tip_image tip_title tip_content tip_amounts { label value } } }"""

    override fun adapter(): Adapter<TipDataResponse> = ObjectAdapter(TipDataAdapter, false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // No variables to write
    }

    /**
     * Equality and the hash depend only on the class, because the query carries no fields, so any
     * two instances can be used in place of each other.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && this::class == other::class
    }

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Marks the response root as a non-null Query object named data.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}

/*
 * Defines the OrderReturnDetails query, which takes no arguments and fetches the return settings,
 * including their reasons, conditions and resolutions. Apollo takes the name, id and document from
 * this class and parses the reply into AmRmaSettingsResponse with AmRmaSettingsQueryAdapter.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.AmRmaSettingsQueryAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType

class OrderReturnDetailsQuery : Query<AmRmaSettingsResponse> {
    override fun document(): String {
        return "query OrderReturnDetails { getAmRmaSettings { isEnabled isChatEnabled isReturnPolicyEnabled isShowAdministratorContact administratorPhoneNumber administratorEmail policyUrl urlPrefix allReasons { reason_id label payer position } allConditions { condition_id label payer position } allResolutions { resolution_id label status position } } }";
    }

    /**
     * The query holds no state, so all instances are equal and share the class hash code, which
     * keeps equals and hashCode consistent.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other != null && other::class == OrderReturnDetailsQuery::class
    }

    override fun name(): String {
        return "OrderReturnDetails";
    }

    override fun id(): String {
        return "b5b23ad02153126ec102efdc9d341998ffe420d1bf7d36fc2ede06d12d5993be";
    }

    /**
     * Writes nothing because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<AmRmaSettingsResponse> {
        // Buffering is turned off, so the response is read straight from the stream instead of
        // first being copied into memory.
        return ObjectAdapter(AmRmaSettingsQueryAdapter, false);
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}

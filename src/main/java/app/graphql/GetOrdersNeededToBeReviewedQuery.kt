/*
 * Describes a query with no variables that asks for pending reviews, each with id, sku, image,
 * name and URL key. PendingReviewsAdapter reads the response back as PendingReviewsData.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.PendingReviewsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType

class GetOrdersNeededToBeReviewedQuery : Query<PendingReviewsData> {
    override fun document(): String =
        "query getOrdersNeededToBeReviewed { getPendingReviewsByCustomerId { id sku product_image product_name url_key } }"

    override fun name(): String =
        "getOrdersNeededToBeReviewed"

    override fun id(): String =
        "3893609c3dfa898ee22b7fdb5d28c27fcae467983ad3be50001503b21874a6fd"

    override fun adapter(): Adapter<PendingReviewsData> =
        (ObjectAdapter(PendingReviewsAdapter, false))

    /**
     * The document declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
        Unit

    /**
     * With no fields, any two instances of exactly this class are equal. A subclass instance or an
     * object of another type is not equal, and null never is.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        return this::class == other::class
    }

    /**
     * Agrees with equals: every instance of this class returns the same hash.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}

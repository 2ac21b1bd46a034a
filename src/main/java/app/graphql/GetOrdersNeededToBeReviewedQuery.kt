package app.graphql

import C2.r_2
import M5.A_2
import M5.j_2
import Q5.g_2
import app.graphql.adapters.PendingReviewsAdapter

class GetOrdersNeededToBeReviewedQuery : A_2 {
    override fun b(): String =
        "query getOrdersNeededToBeReviewed { getPendingReviewsByCustomerId { id sku product_image product_name url_key } }"

    override fun name(): String =
        "getOrdersNeededToBeReviewed"

    override fun id(): String =
        "3893609c3dfa898ee22b7fdb5d28c27fcae467983ad3be50001503b21874a6fd"

    override fun a(): r_2<*> =
        (r_2(PendingReviewsAdapter, false))

    override fun c(writer: g_2, customScalarAdapters: j_2): Unit =
        Unit

    /**
     * Instances hold no state, so any two of this class are equal, and null never is.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        return this::class == other::class
    }

    /**
     * A class-based hash keeps every equal instance in the same bucket.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }
}

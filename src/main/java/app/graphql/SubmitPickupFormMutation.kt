package app.graphql

import app.graphql.adapters.SubmitPickupFormAdapter

data class SubmitPickupFormMutation(
    val cartId: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val storePickupId: String
) : M5.t {
    override fun a(): C2.r_2 = C2.r_2(SubmitPickupFormAdapter, false)

    /**
     * submitPickupForm has no selection set, so by GraphQL rules it must return a scalar or enum.
     */
    override fun b(): String = "mutation SubmitPickupForm(\$cart_id: String!, \$first_name: String!, \$last_name: String!, \$phone_number: String!, \$store_pickup_id: String!) { submitPickupForm(input: { cart_id: \$cart_id first_name: \$first_name last_name: \$last_name phone_number: \$phone_number store_pickup_id: \$store_pickup_id } ) }"

    override fun id(): String = "2545e4bb9599ad4c753ddeceae38cfe34e4993b4fd375cd138cb4b8a754b78c7"

    override fun name(): String = "SubmitPickupForm"

    /**
     * All five variables are declared String!, so each is always written, in the order declared in
     * b(). Renaming a key here without changing b() leaves that variable unbound.
     */
    override fun c(
        writer: Q5.g_2,
        customScalarAdapters: M5.j_2
    ) {
        writer.K0("cart_id")
        M5.c_2.a.u(writer, customScalarAdapters,
            this.cartId)
        writer.K0("first_name")
        M5.c_2.a.u(writer, customScalarAdapters,
            this.firstName)
        writer.K0("last_name")
        M5.c_2.a.u(writer, customScalarAdapters,
            this.lastName)
        writer.K0("phone_number")
        M5.c_2.a.u(writer, customScalarAdapters,
            this.phoneNumber)
        writer.K0("store_pickup_id")
        M5.c_2.a.u(writer, customScalarAdapters,
            this.storePickupId)
    }

    override fun toString(): String =
        "SubmitPickupFormMutation(cart_id=$cartId, first_name=$firstName, last_name=$lastName, phone_number=$phoneNumber, store_pickup_id=$storePickupId)"
}

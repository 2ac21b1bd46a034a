package app.graphql

import adapters.VerifyCustomerMutationAdapter

data class VerifyCustomerMutation(val `value`: String) : M5.t {
    override fun id(): String = "7cfeeb950fd0ea633473d78547790292fa08b28bfcb68b319e4df4e7eadff436"
    override fun name(): String = "VerifyCustomer"
    /**
     * \$ blocks Kotlin interpolation, so the query keeps the literal $value variable, which c()
     * writes under that same name.
     */
    override fun b(): String { return "mutation VerifyCustomer(\$value: String!) { verifyCustomer(value: \$value) { " + "customer_exist " + "message" + " }" + " }" }
    override fun c(writer: Q5.g_2, customScalarAdapters: M5.j_2) { writer.K0("value"); M5.c_2.a.u(writer, customScalarAdapters, this.`value`) }
    override fun a(): C2.r_2 = C2.r_2(VerifyCustomerMutationAdapter, false)
}

package app.graphql

import app.graphql.adapters.CustomerAdapter4

data class GetOrderListQuery(
    val currentPage: Int,
    val orderStatus: e7.a_2<List<String?>?>,
    val fromDate: e7.a_2<String?>,
    val toDate: e7.a_2<String?>
) : M5.A_2 {
    override fun a(): C2.r_2 = C2.r_2(CustomerAdapter4, false)

    /**
     * pageSize comes from $page_size, which c() always fills with the constant 10, so every
     * request asks for pages of 10.
     */
    override fun b(): String = "query getOrderList(\$page_size: Int!, \$current_page: Int!, \$order_status: [String], \$from_date: String, \$to_date: String) { customer { orders(pageSize: \$page_size, currentPage: \$current_page, filter: { status: { in: \$order_status }  created_at: { from: \$from_date to: \$to_date }  } ) { items { id increment_id status created_at shipping_method_code current_status { label date color bullet } items { id product_name product_image product_sku } shipping_method billing_address { firstname lastname street postcode region telephone } shipping_address { firstname lastname street city region postcode telephone } total { grand_total { currency value } } } total_count } } }"

    override fun id(): String = "f4e919d97e879b8a25aec2edf97ee257f4f40afc24c74ac494b2136e6dd83d22"

    override fun name(): String = "getOrderList"

    override fun c(
        writer: Q5.g_2,
        customScalarAdapters: M5.j_2
    ) {
        // page_size is not a property and cannot be changed per query; it is always written as 10.
        writer.K0("page_size")
        M5.c_2.b.u(writer, customScalarAdapters,
            10)
        writer.K0("current_page")
        M5.c_2.b.u(writer, customScalarAdapters,
            this.currentPage)
        // Each optional filter is written only when it is an M5.y_2; otherwise its key is left out
        // of the variables entirely.
        if (this.orderStatus is M5.y_2) {
            writer.K0("order_status")
            M5.c_2.c(M5.c_2.b(M5.c_2.a(M5.c_2.f))).R(writer,
                customScalarAdapters, this.orderStatus)
        }
        if (this.fromDate is M5.y_2) {
            writer.K0("from_date")
            M5.c_2.c(M5.c_2.f).R(writer,
                customScalarAdapters, this.fromDate)
        }
        if (this.toDate is M5.y_2) {
            writer.K0("to_date")
            M5.c_2.c(M5.c_2.f).R(writer,
                customScalarAdapters, this.toDate)
        }
    }

    // The fixed page size of 10 is part of the hash ahead of the other variables.
    override fun hashCode(): Int {
        var result = 10.hashCode()
        result = result * 31 + currentPage.hashCode()
        result = result * 31 + orderStatus.hashCode()
        result = result * 31 + fromDate.hashCode()
        result = result * 31 + toDate.hashCode()
        return result
    }

    /**
     * toString reports page_size=10 even though it is a constant, not a property.
     */
    override fun toString(): String =
        "GetOrderListQuery(page_size=10, current_page=$currentPage, order_status=$orderStatus, from_date=$fromDate, to_date=$toDate)"
}

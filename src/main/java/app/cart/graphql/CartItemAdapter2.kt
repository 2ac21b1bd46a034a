package app.cart.graphql

/**
 * Reads and writes CartItem; the SimpleCartItem fragment fields are merged into the same JSON
 * object rather than nested.
 */
object CartItemAdapter2: M5.a_2<CartItem> {



    /**
     * The loop has one exit: any B0 result outside 0..11 reaches the else branch, which validates
     * and returns. Each branch index must match the position of its name in RESPONSE_NAMES.
     */
    override fun y(jsonReader: Q5.f_2, customScalarAdapters: M5.j_2): CartItem {
        var __typename: String? = null
        var uid: String? = null
        var id: String? = null
        var am_giftWrap_added: Boolean? = null
        var am_giftWrap_id: String? = null
        var am_giftWrap_qty: String? = null
        var available_stock: Double? = null
        var is_stock_available_for_item: Boolean? = null
        var product: Product? = null
        var prices: CustomRowPrices? = null
        var quantity: Double? = null
        var errors: List<ErrorItem?>? = null
        var onSimpleCartItem: OnSimpleCartItem? = null
        while (true) {
            when (jsonReader.B0(RESPONSE_NAMES)) {
                0 -> __typename = M5.c_2.a.y(jsonReader, customScalarAdapters)
                1 -> uid = M5.c_2.a.y(jsonReader, customScalarAdapters)
                2 -> id = M5.c_2.a.y(jsonReader, customScalarAdapters)
                3 -> am_giftWrap_added = M5.c_2.i.y(jsonReader, customScalarAdapters)
                4 -> am_giftWrap_id = M5.c_2.f.y(jsonReader, customScalarAdapters)
                5 -> am_giftWrap_qty = M5.c_2.f.y(jsonReader, customScalarAdapters)
                6 -> available_stock = M5.c_2.g.y(jsonReader, customScalarAdapters)
                7 -> is_stock_available_for_item = M5.c_2.i.y(jsonReader, customScalarAdapters)
                8 -> product = C2.r_2(ProductAdapter, false).y(jsonReader, customScalarAdapters)
                9 -> prices = M5.c_2.b(C2.r_2(CustomRowTotalAdapter, false)).y(jsonReader, customScalarAdapters)
                10 -> quantity = M5.c_2.c.y(jsonReader, customScalarAdapters)
                11 -> errors = M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(ErrorAdapter2, false)))).y(jsonReader, customScalarAdapters)
                else -> {
                    // __typename is needed for the fragment type test below, so a missing one
                    // throws IllegalStateException before anything else is checked.
                    check(__typename != null) {
                        "__typename was not found"
                    }
                    // onSimpleCartItem stays null unless __typename matches "SimpleCartItem" under
                    // the two settings taken from customScalarAdapters.
                    if (com.bumptech.glide.d_2.h0(
                            com.bumptech.glide.d_2.s0("SimpleCartItem"),
                            customScalarAdapters.b,
                            __typename,
                            customScalarAdapters.c
                        )
                    ) {
                        // C0() runs on the same reader just before the fragment adapter reads, so
                        // keep the two calls together and in this order.
                        jsonReader.C0()
                        onSimpleCartItem = CustomizableOptionsAdapter.read(jsonReader, customScalarAdapters)
                    }

                    // uid, id, product and quantity are the only fields passed to z when absent;
                    // every other field may stay null.
                    if (uid == null) {
                        android.support.v4.media.session.b_2.z(jsonReader, "uid")
                    }

                    if (id == null) {
                        android.support.v4.media.session.b_2.z(jsonReader, "id")
                    }

                    if (product == null) {
                        android.support.v4.media.session.b_2.z(jsonReader, "product")
                    }

                    if (quantity == null) {
                        android.support.v4.media.session.b_2.z(jsonReader, "quantity")
                    }

                    return CartItem(
                        __typename = __typename,
                        uid = uid,
                        id = id,
                        giftWrapAdded = am_giftWrap_added,
                        giftWrapId = am_giftWrap_id,
                        giftWrapQty = am_giftWrap_qty,
                        availableStock = available_stock,
                        isStockAvailableForItem = is_stock_available_for_item,
                        product = product,
                        prices = prices,
                        quantity = quantity,
                        errors = errors,
                        onSimpleCartItem = onSimpleCartItem
                    )
                }
            }
        }
    }

    override fun u(jsonWriter: Q5.g_2, customScalarAdapters: M5.j_2, value: CartItem) {
        jsonWriter.K0("__typename")
        M5.c_2.a.u(jsonWriter, customScalarAdapters, value.__typename)
        jsonWriter.K0("uid")
        M5.c_2.a.u(jsonWriter, customScalarAdapters, value.uid)
        jsonWriter.K0("id")
        M5.c_2.a.u(jsonWriter, customScalarAdapters, value.id)
        jsonWriter.K0("am_giftWrap_added")
        M5.c_2.i.u(jsonWriter, customScalarAdapters, value.giftWrapAdded)
        jsonWriter.K0("am_giftWrap_id")
        M5.c_2.f.u(jsonWriter, customScalarAdapters, value.giftWrapId)
        jsonWriter.K0("am_giftWrap_qty")
        M5.c_2.f.u(jsonWriter, customScalarAdapters, value.giftWrapQty)
        jsonWriter.K0("available_stock")
        M5.c_2.g.u(jsonWriter, customScalarAdapters, value.availableStock)
        jsonWriter.K0("is_stock_available_for_item")
        M5.c_2.i.u(jsonWriter, customScalarAdapters, value.isStockAvailableForItem)
        jsonWriter.K0("product")
        // Only product is written between h() and d(); keep that pair balanced if the product
        // write changes.
        jsonWriter.h()
        ProductAdapter.u(jsonWriter, customScalarAdapters, value.product)
        jsonWriter.d()
        jsonWriter.K0("prices")
        M5.c_2.b(C2.r_2(CustomRowTotalAdapter, false)).u(jsonWriter, customScalarAdapters, value.prices)
        jsonWriter.K0("quantity")
        M5.c_2.c.u(jsonWriter, customScalarAdapters, value.quantity)
        jsonWriter.K0("errors")
        M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(ErrorAdapter2, false)))).u(jsonWriter, customScalarAdapters, value.errors)
        // Fragment fields follow errors and are written only when present, matching the
        // conditional read above.
        val it = value.onSimpleCartItem
        if (it != null) {
            CustomizableOptionsAdapter.write(jsonWriter, customScalarAdapters, it )

        }
    }

    /**
     * Array order fixes the indexes B0 returns; reordering or inserting names shifts every branch
     * in y.
     */
    val RESPONSE_NAMES = yg.b_2.p(
        arrayOf(
            "__typename",
            "uid",
            "id",
            "am_giftWrap_added",
            "am_giftWrap_id",
            "am_giftWrap_qty",
            "available_stock",
            "is_stock_available_for_item",
            "product",
            "prices",
            "quantity",
            "errors"
        )
    )

}

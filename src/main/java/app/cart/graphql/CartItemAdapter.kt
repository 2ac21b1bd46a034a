package app.cart.graphql

object CartItemAdapter : M5.a_2<CartItem2> {
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): CartItem2 {
        var __typename: String? = null
        var __uid: String? = null
        var __id: String? = null
        var __amGiftWrapAdded: Boolean? = null
        var __amGiftWrapId: String? = null
        var __amGiftWrapQty: String? = null
        var __availableStock: Double? = null
        var __stockAvailableForItem: Boolean? = null
        var __product: ProductDetails? = null
        var __prices: Prices2? = null
        var __quantity: Double? = null
        var __errors: List<Any?>? = null
        while (true) {
            // Each index is a position in names, and any other result ends the loop.
            when (reader.B0(names)) {
                0 -> __typename = M5.c_2.a.y(reader, customScalarAdapters)
                1 -> __uid = M5.c_2.a.y(reader, customScalarAdapters)
                2 -> __id = M5.c_2.a.y(reader, customScalarAdapters)
                3 -> __amGiftWrapAdded = M5.c_2.i.y(reader, customScalarAdapters)
                4 -> __amGiftWrapId = M5.c_2.f.y(reader, customScalarAdapters)
                5 -> __amGiftWrapQty = M5.c_2.f.y(reader, customScalarAdapters)
                6 -> __availableStock = M5.c_2.g.y(reader, customScalarAdapters)
                7 -> __stockAvailableForItem = M5.c_2.i.y(reader, customScalarAdapters)
                8 -> __product = C2.r_2(ProductAdapter2, false).y(reader, customScalarAdapters)
                9 -> __prices =
                    M5.c_2.b(C2.r_2(RowTotalsAdapter, false)).y(reader, customScalarAdapters)
                10 -> __quantity = M5.c_2.c.y(reader, customScalarAdapters)
                // Both the list and each of its elements may be null.
                11 -> __errors =
                    M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(ErrorAdapter, false)))).y(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }

        // This check runs before the fragment match, because the match needs the typename. A
        // missing __typename throws IllegalStateException.
        check(__typename!=null){
            "__typename was not found"
        }

        // Rewinds and reads the SimpleCartItem fragment when the typename matches it
        val onSimpleCartItem = takeIf {
            // When the typename does not match, the fragment is never read and onSimpleCartItem
            // stays null.
            com.bumptech.glide.d_2.h0(
                com.bumptech.glide.d_2.s0("SimpleCartItem"),
                customScalarAdapters.b,
                __typename,
                customScalarAdapters.c
            )
        }?.let {
            reader.C0()
            CustomizableOptionsAdapter2.read(reader, customScalarAdapters)
        }

        // These four fields are required. All the other fields may stay null when absent.
        if (__uid == null) android.support.v4.media.session.b_2.z(reader, "uid")
        if (__id == null) android.support.v4.media.session.b_2.z(reader, "id")
        if (__product == null) android.support.v4.media.session.b_2.z(reader, "product")
        if (__quantity == null) android.support.v4.media.session.b_2.z(reader, "quantity")

        return CartItem2(
            typename = __typename,
            uid = __uid,
            id = __id,
            amGiftWrapAdded = __amGiftWrapAdded,
            amGiftWrapId = __amGiftWrapId,
            amGiftWrapQty = __amGiftWrapQty,
            availableStock = __availableStock,
            stockAvailableForItem = __stockAvailableForItem,
            product = __product,
            prices = __prices,
            quantity = __quantity,
            errors = __errors,
            onSimpleCartItem = onSimpleCartItem,
        )
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: CartItem2) {
        // Keys are written in the same order as names, and the keys are snake_case even where the
        // properties are camelCase.
        writer.K0("__typename")
        M5.c_2.a.u(writer, customScalarAdapters, value.typename)
        writer.K0("uid")
        M5.c_2.a.u(writer, customScalarAdapters, value.uid)
        writer.K0("id")
        M5.c_2.a.u(writer, customScalarAdapters, value.id)
        writer.K0("am_giftWrap_added")
        M5.c_2.i.u(writer, customScalarAdapters, value.amGiftWrapAdded)
        writer.K0("am_giftWrap_id")
        M5.c_2.f.u(writer, customScalarAdapters, value.amGiftWrapId)
        writer.K0("am_giftWrap_qty")
        M5.c_2.f.u(writer, customScalarAdapters, value.amGiftWrapQty)
        writer.K0("available_stock")
        M5.c_2.g.u(writer, customScalarAdapters, value.availableStock)
        writer.K0("is_stock_available_for_item")
        M5.c_2.i.u(writer, customScalarAdapters, value.stockAvailableForItem)
        writer.K0("product")
        // product is written directly between h and d, while the other nested values go through
        // wrapping adapters.
        writer.h()
        ProductAdapter2.u(writer, customScalarAdapters, value.product)
        writer.d()
        writer.K0("prices")
        M5.c_2.b(C2.r_2(RowTotalsAdapter, false)).u(writer, customScalarAdapters, value.prices)
        writer.K0("quantity")
        M5.c_2.c.u(writer, customScalarAdapters, value.quantity)
        writer.K0("errors")
        M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(ErrorAdapter, false)))).u(writer, customScalarAdapters, value.errors)
        // Fragment fields are appended after the base fields, and only when the fragment was read.
        value.onSimpleCartItem?.let { CustomizableOptionsAdapter2.write(writer, customScalarAdapters, it) }
    }

    /**
     * The indices in y follow this order, so adding or moving an entry means updating the when
     * branches to match.
     */
    @JvmField
    val names = listOf(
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
        "errors",
    )
}

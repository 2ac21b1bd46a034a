package app.graphql

import app.domain.enums.AmwrapInput
import app.graphql.adapters.AddGiftWrapAdapter
import app.input.InputAdapters

data class AddGiftWrapMutation(
  val cart_id: String,
  val amwrap: AmwrapInput,
  val itemQty: ArrayList<ItemQtyInput>
) : M5.t {
  override fun a() = C2.r_2(AddGiftWrapAdapter, false)

  override fun name() = "AddGiftWrap"

  override fun id() = "9e982ca4ab7eaa62428dddc16920d06952c660ecbb086a7ef674e9b588826f0e"

  override fun b(): String = "mutation AddGiftWrap(\$cart_id: String!, \$amwrap: AmwrapInput!, \$itemQty: [ItemQtyInput]!) { addGiftWrap(input: { cart_id: \$cart_id amwrap: \$amwrap itemQty: \$itemQty } ) { status message } }"

  override fun c(writer: Q5.g_2, customScalarAdapters: M5.j_2) {
    writer.K0("cart_id")
    M5.c_2.a.u(writer, customScalarAdapters, this.cart_id)
    writer.K0("amwrap")
    // Only amwrap is written between h() and d(); keep that pair around it, in this order.
    writer.h()
    InputAdapters.giftWrappingAdapter.u(writer, customScalarAdapters, this.amwrap)
    writer.d()
    writer.K0("itemQty")
    // Required list whose elements may be null; an empty list is sent as is.
    M5.c_2.a(M5.c_2.b(C2.r_2(InputAdapters.itemQuantityAdapter, false))).H(writer, customScalarAdapters, this.itemQty)
  }
}

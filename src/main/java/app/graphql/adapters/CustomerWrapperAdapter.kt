package app.graphql.adapters

import android.support.v4.media.session.b_2
import app.graphql.CustomerNotifications
import app.graphql.UpdateCustomerV2Data2
import C2.r_2
import M5.a_2
import M5.j_2
import Q5.f_2
import Q5.g_2

public object CustomerWrapperAdapter : a_2<UpdateCustomerV2Data2> {
  public val RESPONSE_NAMES: List<String> = listOf("customer")

  override fun y(reader: f_2, customScalarAdapters: j_2):
      UpdateCustomerV2Data2 {
    var _customer: CustomerNotifications? = null
    while (true) {
      when (reader.B0(RESPONSE_NAMES)) {
        0 -> _customer =
            r_2(NotificationPreferencesAdapter, false).y(reader, customScalarAdapters)
        else -> break
      }
    }
    // customer is never taken from a null. When the key did not appear, b_2.z is called with the
    // field name instead.
    return UpdateCustomerV2Data2(
      customer = _customer ?: b_2.z(reader, "customer")
    )
  }

  override fun u(writer: g_2, customScalarAdapters: j_2,
      value: UpdateCustomerV2Data2) {
    writer.K0("customer")
    // The nested object is written with a direct adapter call between writer.h() and writer.d(),
    // while y reads it through r_2.
    writer.h()
    NotificationPreferencesAdapter.u(writer, customScalarAdapters,
        value.customer)
    writer.d()
  }
}

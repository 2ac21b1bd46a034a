package app.cart.graphql

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import android.support.v4.media.session.b_2
import app.domain.enums.ErrorCode

object ErrorAdapter : a_2<CartQuery.ErrorInfo2> {
    val RESPONSE_NAMES = listOf("code", "message")

    override fun y(reader: f_2, customScalarAdapters: j_2): CartQuery.ErrorInfo2 {
        var _code: ErrorCode? = null
        var _message: String? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                // An unrecognised code maps to UNKNOWN__ instead of failing, but a null code
                // string throws at the !! first.
                0 -> _code = reader.nextString()!!.let { rawValue -> ErrorCode.entries.find { it.rawValue == rawValue } ?: ErrorCode.UNKNOWN__ }
                1 -> _message = c_2.a.y(reader, customScalarAdapters)
                else -> break
            }
        }
        return CartQuery.ErrorInfo2(code = _code ?: b_2.z(reader, "code"), message = _message ?: b_2.z(reader, "message"))
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: CartQuery.ErrorInfo2) {
        writer.K0("code")
        // This writes the enum's rawValue, so a code read as UNKNOWN__ is not written back as the
        // string that was read.
        writer.G(value.code.rawValue)
        writer.K0("message")
        c_2.a.u(writer, customScalarAdapters, value.message)
    }
}

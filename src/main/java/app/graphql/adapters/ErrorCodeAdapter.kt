package app.graphql.adapters

import M5.a_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import android.support.v4.media.session.b_2
import app.domain.enums.ErrorCode
import app.graphql.UserError

object ErrorCodeAdapter : a_2<UserError> {
    val KEYS = listOf(
        "code"
    )

    override fun u(writer: g_2, customScalarAdapters: j_2, value: UserError) {
        writer.K0("code")
        // The enum's rawValue is written, so an UNKNOWN__ code writes UNKNOWN__'s own rawValue,
        // not the string that was received.
        writer.G(value.code.rawValue)
    }

    override fun y(reader: f_2, customScalarAdapters: j_2): UserError {
        var code: ErrorCode? = null
        while (true) {
            when (reader.B0(KEYS)) {
                0 -> {
                    // If nextString() returns null, the !! throws instead of mapping to UNKNOWN__.
                    val rawValue = reader.nextString()!!
                    // Unrecognised codes fall back to UNKNOWN__
                    code = ErrorCode.entries.find { it.rawValue == rawValue } ?: ErrorCode.UNKNOWN__
                }
                else -> break
            }
        }

        return UserError(
            code = code ?: b_2.z(reader, "code")
        )
    }
}

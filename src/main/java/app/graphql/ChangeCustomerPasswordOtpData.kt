package app.graphql

import M5.s_2

data class ChangeCustomerPasswordOtpData(
    val changeCustomerPasswordOtp: ChangeCustomerPasswordOtp?
) : s_2 {
    /**
     * Every response root here prints as Data(...), so logs don't show which.
     */
    override fun toString(): String {
        return "Data(changeCustomerPasswordOtp=$changeCustomerPasswordOtp)"
    }
}

// Stand-in for Google Pay (com.google.android.gms.wallet). Only the members the app calls, written from its callers.
// A plain stand-in: no payment sheet exists here, so no intent ever carries payment data unless a test puts it there.
package com.google.android.gms.wallet

import android.content.Intent

/** The payment a user approved in the Google Pay sheet, as the JSON the sheet returns. */
class PaymentData private constructor(private val json: String) {
    fun toJson(): String = json

    companion object {
        /** Extra under which a test may put approved payment JSON into a result intent. */
        const val EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData"

        @JvmStatic
        fun fromJson(json: String): PaymentData = PaymentData(json)

        @JvmStatic
        fun getFromIntent(intent: Intent): PaymentData? = intent.getStringExtra(EXTRA_PAYMENT_DATA)?.let { PaymentData(it) }
    }
}

// Stand-in for Google Pay (com.google.android.gms.wallet). Only the members the app calls, written from its callers.
// A plain stand-in: no payment sheet exists here, so no intent ever carries payment data unless a test puts it there.
package com.google.android.gms.wallet

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * isReadyToPay answers false (no Google Pay here); loadPaymentData fails as if the user closed the sheet, so nothing is
 * paid. Only a test may set [testPaymentJson] to stand for a payment the user approved.
 */
class PaymentsClient internal constructor(val environment: Int) {
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> = Tasks.forResult(testPaymentJson != null)

    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> {
        val json = testPaymentJson ?: return Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED)))
        return Tasks.forResult(PaymentData.fromJson(json))
    }

    companion object {
        /** Set only by a test: the payment JSON the sheet hands back. Null (the default): nothing is paid. */
        @JvmStatic var testPaymentJson: String? = null
    }
}

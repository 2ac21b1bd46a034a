// Stand-in for Google Pay (com.google.android.gms.wallet). Only the members the app calls, written from its callers.
// A plain stand-in: no payment sheet exists here, so no intent ever carries payment data unless a test puts it there.
package com.google.android.gms.wallet

import android.content.Intent
import com.google.android.gms.common.api.Status

object AutoResolveHelper {
    const val RESULT_ERROR = 1

    @JvmStatic
    fun getStatusFromIntent(data: Intent?): Status? = null
}

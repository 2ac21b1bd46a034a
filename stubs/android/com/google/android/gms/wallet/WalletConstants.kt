// Stand-in for Google Pay (com.google.android.gms.wallet). Only the members the app calls, written from its callers.
// A plain stand-in: no payment sheet exists here, so no intent ever carries payment data unless a test puts it there.
package com.google.android.gms.wallet

object WalletConstants {
    const val ENVIRONMENT_PRODUCTION = 1
    const val ENVIRONMENT_TEST = 3
}

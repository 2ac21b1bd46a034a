/*
 * Immutable holder pairing an account object with a preferences object, storing both references
 * exactly as passed.
 */
package app.session;

import app.account.ChangeCustomerPasswordOtp;

public final class SessionState
{
    public final ChangeCustomerPasswordOtp account;
    public final Amount3 preferences;
    
    public SessionState(final ChangeCustomerPasswordOtp account, final Amount3 preferences) {
        this.account = account;
        this.preferences = preferences;
    }
}

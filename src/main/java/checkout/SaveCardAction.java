/*
 * Checkout action carrying one flag, isSaveCard, with value equality based only on that flag.
 */
package checkout;

import app.ui7.ValueHelpers;

public final class SaveCardAction extends CheckoutAction {
    public final boolean isSaveCard;

    public SaveCardAction(boolean isSaveCard) {
        this.isSaveCard = isSaveCard;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveCardAction)) {
            return false;
        }
        SaveCardAction saveCardAction = (SaveCardAction) obj;
        if (this.isSaveCard != saveCardAction.isSaveCard) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Gives 1231 for true and 1237 for false, matching equals, which compares only the flag.
        return Boolean.hashCode(this.isSaveCard);
    }

    public final String toString() {
        // The text is built by ValueHelpers.appendBooleanChar from the prefix, the flag and a
        // closing parenthesis.
        return ValueHelpers.appendBooleanChar(new StringBuilder("SaveCard(isSaveCard="), this.isSaveCard, ')');
    }
}

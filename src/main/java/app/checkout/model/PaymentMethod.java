/*
 * Names four payment choices (credit card, debit card, Google Pay and a saved card), readable in
 * declaration order through getEntries.
 */
package app.checkout.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PaymentMethod {
    CREDIT_CARD,
    DEBIT_CARD,
    GOOGLE_PAY,
    SAVED_CARD;

    private static final EnumEntries $ENTRIES;

    @NotNull
    public static EnumEntries<PaymentMethod> getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}

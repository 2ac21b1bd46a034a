/*
 * Stateless ProfileUpdate case whose equality, hash and text behave as if two boolean fields were
 * fixed at false.
 */
package app.cysaria;

public final class OnDismissCalendar extends ProfileUpdate {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnDismissCalendar)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds two false flags the way a two-field hash would: Boolean.hashCode(false) is 1237,
        // so 1237 * 31 + 1237 = 39584 for every instance.
        int i = ((Boolean.hashCode(false) * 31) + Boolean.hashCode(false));
        return i;
    }

    @Override
    public final String toString() {
        // Both flags are printed as the literal false, so the text is identical for all instances.
        return "OnDismissCalendar(showDatePicker=" + false + ", dateFocused=" + false + ")";
    }
}

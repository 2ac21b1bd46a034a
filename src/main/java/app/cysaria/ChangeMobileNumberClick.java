/*
 * Stateless ProfileUpdate case with one shared INSTANCE, where every instance of the class counts
 * as the same value.
 */
package app.cysaria;

public final class ChangeMobileNumberClick extends ProfileUpdate {
    public static final ChangeMobileNumberClick INSTANCE = new ChangeMobileNumberClick();

    @Override
    public final boolean equals(Object other) {
        // Any ChangeMobileNumberClick is equal to any other, because the class holds no fields to
        // compare.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeMobileNumberClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 184663515;
    }

    @Override
    public final String toString() {
        return "ChangeMobileNumberClick";
    }
}

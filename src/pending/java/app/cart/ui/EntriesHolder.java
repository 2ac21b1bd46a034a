/*
 * Holds Gender's values, passed once through EnumEntriesKt.a and kept as a static Fg.a_2.
 */
package app.cart.ui;

import app.model.Gender;

import kotlin.enums.EnumEntriesKt;

public abstract class EntriesHolder {

    public static final Fg.a_2 ENTRIES = EnumEntriesKt.a(Gender.values());
}

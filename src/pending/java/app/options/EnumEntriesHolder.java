/*
 * Keeps one shared entries list for YesNo, created from its values() at class load.
 */
package app.options;

import app.model.YesNo;

import enums.EnumEntriesList;

import kotlin.enums.EnumEntriesKt;

public abstract class EnumEntriesHolder {
    public static final EnumEntriesList entries = EnumEntriesKt.a(YesNo.values());
}

/*
 * Single shared route-screen object for the "ar" language code; every LanguageArabic instance
 * counts as equal.
 */
package app.account.model;

import app.navigation.screens.BaseRouteScreen;

public final class LanguageArabic extends BaseRouteScreen {
    public static final LanguageArabic INSTANCE = new LanguageArabic("ar");

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type only, matching the fixed hashCode, so an instance built with any
        // code equals INSTANCE.
        return this == obj || (obj instanceof LanguageArabic);
    }

    @Override
    public final int hashCode() {
        return -1716593755;
    }

    @Override
    public final String toString() {
        return "LanguageArabic";
    }

    public LanguageArabic(String code) {
        super(code);
    }
}

/*
 * Single shared route-screen object for the "en" language code; every LanguageEnglish instance
 * counts as equal.
 */
package app.account.model;

import app.navigation.screens.BaseRouteScreen;

public final class LanguageEnglish extends BaseRouteScreen {
    public static final LanguageEnglish INSTANCE = new LanguageEnglish("en");

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type only, matching the fixed hashCode, so an instance built with any
        // code still equals INSTANCE.
        return this == obj || (obj instanceof LanguageEnglish);
    }

    @Override
    public final int hashCode() {
        return 1766538903;
    }

    @Override
    public final String toString() {
        return "LanguageEnglish";
    }

    public LanguageEnglish(String code) {
        super(code);
    }
}

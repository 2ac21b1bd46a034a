/*
 * Contract for reading and replacing the current language string; neither value may be null.
 */
package app.locale;

import org.jetbrains.annotations.NotNull;

public interface LanguageStore {
    @NotNull
    String getLanguage();

    void setLanguage(@NotNull String language);
}

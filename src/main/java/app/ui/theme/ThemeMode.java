/*
 * Dark and light theme choices, each carrying a fixed int code: Dark is 1 and Light is 2.
 */
package app.ui.theme;

public enum ThemeMode {
        Dark(1),
        Light(2);

        private final int value;

        ThemeMode(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }

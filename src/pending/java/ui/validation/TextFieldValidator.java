/*
 * Decides whether a view holds sensitive input by running a fixed chain of checks and stopping at
 * the first that passes: password, card number, three exact input-type matches, then e-mail. Each
 * check runs in its own try block, which reports any Throwable to CrashReporter and counts as a
 * miss, so one failing check does not stop the later ones. Both methods return false when
 * CrashReporter.isRetained answers true for the class or the shared instance, or when an outer
 * failure is caught.
 */
package ui.validation;

import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import app.crashreport.CrashReporter;
import kotlin.text.Regex;

public final class TextFieldValidator {
    public static final TextFieldValidator INSTANCE = new TextFieldValidator();

    // Password, card number, input types 96, 112 and 3, or e-mail fields count as sensitive.
    public static final boolean isSensitiveInput(View view) {
        boolean z;
        // A true answer for the class turns the whole check off, so the method returns false
        // before touching the view.
        if (CrashReporter.isRetained(TextFieldValidator.class)) {
            return false;
        }
        try {
            // Anything that is not a TextView, null included, is never treated as sensitive.
            if (!(view instanceof TextView)) {
                return false;
            }
            TextFieldValidator textFieldValidator = INSTANCE;
            TextView textView = (TextView) view;
            boolean z2 = false;
            // The checks below ask about the shared instance rather than the class. A true answer
            // leaves every flag false, and isLuhnValid also returns false, so the result is false.
            if (CrashReporter.isRetained(textFieldValidator)) {
                z = false;
            } else {
                try {
                    // The input type must equal 128 exactly. A value with other bits set, such as
                    // 129, falls through to the transformation-method test instead.
                    z = textView.getInputType() == 128 ? true : textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                } catch (Throwable th2) {
                    CrashReporter.report(th2, textFieldValidator);
                    z = false;
                }
            }
            // The card-number test runs only when the password test failed. It catches its own
            // errors and gives false on them.
            if (!z && !textFieldValidator.isLuhnValid((TextView) view)) {
                TextView textView2 = (TextView) view;
                boolean z3 = false;
                if (!CrashReporter.isRetained(textFieldValidator)) {
                    try {
                        // The three input-type tests compare the whole value with ==, so 96, 112
                        // and 3 match only when no other flag bits are set.
                        if (textView2.getInputType() == 96) {
                            z3 = true;
                        }
                    } catch (Throwable th3) {
                        CrashReporter.report(th3, textFieldValidator);
                    }
                }
                if (!z3) {
                    TextView textView3 = (TextView) view;
                    boolean z4 = false;
                    if (!CrashReporter.isRetained(textFieldValidator)) {
                        try {
                            if (textView3.getInputType() == 112) {
                                z4 = true;
                            }
                        } catch (Throwable th4) {
                            CrashReporter.report(th4, textFieldValidator);
                        }
                    }
                    if (!z4) {
                        TextView textView4 = (TextView) view;
                        boolean z5 = false;
                        if (!CrashReporter.isRetained(textFieldValidator)) {
                            try {
                                if (textView4.getInputType() == 3) {
                                    z5 = true;
                                }
                            } catch (Throwable th5) {
                                CrashReporter.report(th5, textFieldValidator);
                            }
                        }
                        if (!z5) {
                            TextView textView5 = (TextView) view;
                            boolean z6 = false;
                            if (!CrashReporter.isRetained(textFieldValidator)) {
                                try {
                                    // Type 32 matches at once; for any other type the field's text
                                    // decides.
                                    if (textView5.getInputType() == 32) {
                                        z6 = true;
                                    } else {
                                        String text = CountryInfo.getText(textView5);
                                        if (text != null && text.length() != 0) {
                                            z6 = Patterns.EMAIL_ADDRESS.matcher(text).matches();
                                        }
                                    }
                                } catch (Throwable th6) {
                                    CrashReporter.report(th6, textFieldValidator);
                                }
                            }
                            if (z6) {
                                z2 = true;
                            }
                        } else {
                            z2 = true;
                        }
                    } else {
                        z2 = true;
                    }
                } else {
                    z2 = true;
                }
            } else {
                z2 = true;
            }
            // Each nested else sets z2 once its check has passed, so z2 is true exactly when some
            // check in the chain succeeded.
            return z2;
        } catch (Throwable th) {
            // A failure outside the per-check try blocks is reported against the class and yields
            // false.
            CrashReporter.report(th, TextFieldValidator.class);
            return false;
        }
    }

    // Card number check: 12 to 19 digits, whitespace ignored, passing the Luhn checksum.
    public final boolean isLuhnValid(TextView textView) {
        // Returns false without reading the view when CrashReporter.isRetained answers true for
        // this instance.
        if (CrashReporter.isRetained(this)) {
            return false;
        }
        try {
            CharSequence countryCodeFromTelCountry = new Regex("\\s").c(CountryInfo.getText(textView), "");
            // The length is taken after whitespace is removed, so 4111 1111 1111 1111 counts as 16
            // characters.
            int length = countryCodeFromTelCountry.length();
            // Accepts lengths 12 through 19; anything shorter or longer reaches the final false.
            if (12 <= length && length < 20) {
                int i = 0;
                boolean z = false;
                // Walks from the rightmost digit to the left. z flips after each digit, so the
                // second, fourth and every other digit from the right are doubled.
                for (int length2 = countryCodeFromTelCountry.length() - 1; length2 >= 0; length2--) {
                    char cCharAt = countryCodeFromTelCountry.charAt(length2);
                    // Any non-digit left after whitespace removal, such as a dash, rejects the
                    // whole number at once.
                    if (!Character.isDigit(cCharAt)) {
                        return false;
                    }
                    int iDigit = Character.digit((int) cCharAt, 10);
                    if (iDigit < 0) {
                        throw new IllegalArgumentException("Char " + cCharAt + " is not a decimal digit");
                    }
                    // A doubled digit over 9 becomes the sum of its digits: 7 doubles to 14, and
                    // 14 % 10 + 1 gives 5.
                    if (z && (iDigit = iDigit * 2) > 9) {
                        iDigit = (iDigit % 10) + 1;
                    }
                    i += iDigit;
                    z = !z;
                }
                // Example: 4111111111111111 has sixteen digits. The leftmost 4 is doubled to 8,
                // seven doubled ones give 14 and eight plain ones give 8, for a total of 30, so it
                // passes.
                if (i % 10 == 0) {
                    return true;
                }
            }
            return false;
        } catch (Throwable th) {
            // Any exception, including the IllegalArgumentException above, is reported against
            // this instance and turns into false.
            CrashReporter.report(th, this);
            return false;
        }
    }
}

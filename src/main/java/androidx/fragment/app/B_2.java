package androidx.fragment.app;

/**
 * The shrinker's outlined string-building helpers that the first commit's compiled data classes call
 * (their toString ends with B_2.o(builder, lastValue, ')')). Only the helper they call is here.
 */
public final class B_2 {
    private B_2() {
    }

    /** Appends the int and the closing character, and returns the text built so far. */
    public static String o(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}

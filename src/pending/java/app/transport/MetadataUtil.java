/*
 * Byte helpers with a shared logger and the encoded "-bin" suffix, plus a check for whether one
 * byte array ends with another.
 */
package app.transport;

import java.util.logging.Logger;

public abstract class MetadataUtil {
    public static final byte[] binarySuffix;
    public static final Logger logger;

    static {
        Logger logger2;
        logger2 = Logger.getLogger(MetadataUtil.class.getName());
        logger = logger2;
        // Encoded once with the charset held in f8.i_2.a, so endsWith compares raw bytes and never
        // decodes text.
        binarySuffix = "-bin".getBytes(f8.i_2.a);
    }

    public static boolean endsWith(byte[] bytes, byte[] suffix) {
        int offset = bytes.length - suffix.length;
        // If the suffix is longer than the input, no match is possible. An empty suffix gives
        // offset bytes.length, the loop never runs, and the result is true.
        if (offset < 0) {
            return false;
        }
        // Only the last suffix.length bytes are compared, each against the suffix byte at the same
        // distance from the end.
        for (int i = offset; i < bytes.length; i += 1) {
            if (bytes[i] != suffix[i - offset]) {
                return false;
            }
        }
        return true;
    }
}

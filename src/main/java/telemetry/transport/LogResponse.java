/*
 * Parses a JSON response body into the wait the server asks for before the next request. parse
 * walks the top-level object field by field, skipping the others until it reaches
 * nextRequestWaitMillis, and returns as soon as it has that value. The resulting object compares
 * and hashes by that single long.
 */
package telemetry.transport;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
    /**
     * Returns on the first nextRequestWaitMillis, so later fields and any duplicate of that name
     * are never read. If the object ends without it, an IOException is thrown. The finally block
     * closes the JsonReader in every case, which also closes the wrapped reader.
     */
    public static LogResponse parse(BufferedReader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            long waitMillis;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // the value may arrive either as a string or as a number
                    if (jsonReader.peek() == JsonToken.STRING) {
                        // Long.parseLong throws NumberFormatException for text that is not a whole
                        // number; that is not an IOException, so it reaches the caller unchanged.
                        waitMillis = Long.parseLong(jsonReader.nextString());
                    } else {
                        waitMillis = jsonReader.nextLong();
                    }
                    return new LogResponse(waitMillis);
                }
                // Skips the whole value of any other field, including nested objects or arrays.
                jsonReader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof LogResponse) && this.nextRequestWaitMillis == ((LogResponse) obj).nextRequestWaitMillis;
    }

    public final int hashCode() {
        // Folds the long to 32 bits by XORing its two halves, then XORs with 1000003; for a wait
        // of 0 the result is 1000003.
        return ((int) (this.nextRequestWaitMillis ^ (this.nextRequestWaitMillis >>> 32))) ^ 1000003;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LogResponse{nextRequestWaitMillis=");
        sb.append(this.nextRequestWaitMillis);
        sb.append("}");
        return sb.toString();
    }
}

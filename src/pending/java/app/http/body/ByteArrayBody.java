/*
 * Outgoing body whose whole content is supplied by subclasses as a byte array.
 */
package app.http.body;

public abstract class ByteArrayBody extends OutgoingContent {
    public abstract byte[] getBytes();
}

/*
 * Copies length bytes from the source into an array, then advances the source by length.
 */
package app.onboarding

import app.io.ByteBufferSource
import java.io.EOFException

@Throws(EOFException::class)
internal fun ByteBufferSource.readInto(array: ByteArray, offset: Int, length: Int) {
    val position = this.position
    val available = limit - position
    // Fails before copying anything, which leaves the position unchanged.
    if (available < length) throw EOFException("Not enough bytes to read a byte array of size $length.")
    val buffer = this.buffer
    if (buffer.hasArray() && !buffer.isReadOnly) {
        System.arraycopy(buffer.array(), buffer.arrayOffset() + position, array, offset, length)
    } else {
        // A duplicate keeps the buffer's own position untouched.
        buffer.duplicate().get(array, offset, length)
    }
    advancePosition(length)
}

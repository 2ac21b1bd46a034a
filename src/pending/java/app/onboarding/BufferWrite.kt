package app.onboarding

import java.nio.ByteBuffer
import java.nio.ByteOrder

// Out of the SplashUi grab-bag, unchanged: ktor-io's Buffer.writeFully(ByteBuffer) under R8's names,
// beside the other ktor-io copies of this package (AppendBuffer, ByteBuffer, BytePacketBuilder, ByteReadPacket).

internal fun ByteBufferTarget.writeBuffer(buffer: ByteBuffer) {
    val amount = buffer.remaining()
    val offset = position
    val available = limit - offset
    // The space check comes before either buffer changes, so a failure leaves both positions as
    // they were. For example, with position 10 and limit 16, 6 bytes are free and an 8-byte source
    // throws.
    if (available < amount) {
        throw L2.u_2(
            "Not enough free space to write buffer content of $amount bytes, available $available bytes."
        )
    }
    val destination = this.buffer
    if (buffer.hasArray() && !buffer.isReadOnly) {
        val length = buffer.remaining()
        // The copy starts at arrayOffset plus position, so a sliced or offset buffer is read from
        // its first unread byte. For example, arrayOffset 4 and position 2 start at index 6.
        val source = ByteBuffer.wrap(buffer.array(), buffer.arrayOffset() + buffer.position(), length)
            .slice()
            .order(ByteOrder.BIG_ENDIAN)
        pg.b_2.a(source, destination, 0, length, offset)
        // The array copy does not consume the source, so its position is moved to the limit to
        // match what put does in the other branch.
        buffer.position(buffer.limit())
    } else {
        a.a_2.J(offset, destination, buffer.remaining()).put(buffer)
    }
    // This uses the amount captured before the copy, because the source's remaining count is 0 by
    // now.
    advancePosition(amount)
}

/*
 * Works out a size of at most maxBytes, lets buffer.e rise to buffer.f when the room from buffer.c
 * to buffer.e is too small, then passes that size to b_2.a, source.c and buffer.a and returns it.
 */
package app.onboarding

import pg.b_2

fun appendBuffer(buffer: sg.a_2, source: rg.a_2, maxBytes: Int): Int {
    val copySize = minOf(source.c - source.b, maxBytes.toInt())

    val freeSpaceAtTop = buffer.e - buffer.c
    if (freeSpaceAtTop <= copySize) {
        val freeSpaceAtBottom = buffer.f - buffer.e
        // For example, with e - c = 3, f - e = 2 and copySize 6, the combined room of 5 falls
        // short, so it throws.
        if (freeSpaceAtBottom + freeSpaceAtTop < copySize) {
            throw IllegalArgumentException(
                "Can't append buffer: not enough free space at the end"
            )
        }
        // When copySize equals e - c exactly, this is zero and buffer.e stays where it is.
        if (buffer.c + copySize - buffer.e > 0) {
            // Extend the limit to the full capacity
            buffer.e = buffer.f
        }
    }

    b_2.a(source.a, buffer.a, source.b, copySize, buffer.c)
    source.c(copySize)
    buffer.a(copySize)
    return copySize
}

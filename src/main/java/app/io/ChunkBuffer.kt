package app.io

import app.io.pool.ChunkPool
import java.nio.ByteBuffer

/**
 * One chunk in a packet's chain of bytes: memory[readPosition until writePosition] are the bytes
 * not read yet, and next is the chunk that follows.
 */
class ChunkBuffer(val memory: ByteArray) {
    var readPosition: Int = 0
    var writePosition: Int = 0
    var next: ChunkBuffer? = null

    fun linkTo(chunk: ChunkBuffer) {
        next = chunk
    }

    /** A chunk with its own copy of the unread bytes, linked to nothing. */
    fun Copy(): ChunkBuffer {
        val copy = ChunkBuffer(memory.copyOf())
        copy.readPosition = readPosition
        copy.writePosition = writePosition
        return copy
    }

    /** Reads length bytes into dst. */
    fun copyTo(dst: ByteBuffer, length: Int) {
        dst.put(memory, readPosition, length)
        readPosition += length
    }

    companion object {
        val Empty: ChunkBuffer = ChunkBuffer(ByteArray(0))
        val Pool: ChunkPool = ChunkPool()
    }
}

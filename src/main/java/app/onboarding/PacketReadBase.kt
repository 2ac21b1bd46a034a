package app.onboarding

import app.io.ChunkBuffer
import app.io.pool.ChunkPool

/**
 * Reads a chain of chunks from its head. headPosition and headEndExclusive are the unread part of
 * the head chunk; remaining counts the unread bytes of the whole chain when the packet is made.
 */
abstract class PacketReadBase(head: ChunkBuffer, remaining: Long, val pool: ChunkPool) {
    private var head: ChunkBuffer = head
    var headPosition: Int = head.readPosition
    var headEndExclusive: Int = head.writePosition
    private var tailRemaining: Long = remaining - (headEndExclusive - headPosition)
    var noMoreChunksAvailable: Boolean = false

    /** The head chunk, its read position brought up to headPosition. */
    fun prepareRead(): ChunkBuffer {
        head.readPosition = headPosition
        return head
    }

    fun remainingBytes(): Long = (headEndExclusive - headPosition) + tailRemaining

    /**
     * Drops read-out head chunks until the head holds at least minSize unread bytes; gives that
     * head, or null when the chain ends first.
     */
    fun nextChunk(minSize: Int, current: ChunkBuffer?): ChunkBuffer? {
        var chunk = current ?: prepareRead()
        while (chunk.writePosition - chunk.readPosition < minSize) {
            if (chunk.writePosition > chunk.readPosition) return null
            val next = chunk.next ?: return null
            setHead(next)
            chunk = next
        }
        return chunk
    }

    /** The head chunk has been read to its end: the next chunk becomes the head. */
    fun release(chunk: ChunkBuffer) {
        setHead(chunk.next ?: ChunkBuffer.Empty)
        chunk.next = null
    }

    private fun setHead(chunk: ChunkBuffer) {
        head = chunk
        headPosition = chunk.readPosition
        headEndExclusive = chunk.writePosition
        tailRemaining -= headEndExclusive - headPosition
    }
}

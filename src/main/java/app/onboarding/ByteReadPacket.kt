package app.onboarding

import app.io.ChunkBuffer
import app.io.pool.ChunkPool

class ByteReadPacket(head: ChunkBuffer, remaining: Long, pool: ChunkPool) :
    PacketReadBase(head, remaining, pool) {

    /**
     * Copies every chunk in chain order and links the copies. The new packet uses this pool and
     * this packet's remaining byte count.
     */
    fun copy(): ByteReadPacket {
        val head = prepareRead() // Get the head of the current packet

        val newHead: ChunkBuffer = head.Copy()
        var tail: ChunkBuffer = newHead

        // Copy every following buffer and link it after the previous copy
        var current: ChunkBuffer? = head.next
        while (current != null) {
            val copied = current.Copy()
            tail.linkTo(copied)
            tail = copied
            current = current.next // Continue to the next buffer
        }

        // Create a new ByteReadPacket from the new head
        return ByteReadPacket(newHead, remainingBytes(), pool)
    }

    init {
        // The chain is complete when the packet is built, so it never waits for more chunks.
        if (!noMoreChunksAvailable) {
            noMoreChunksAvailable = true
        }
    }

    companion object {
        val EMPTY: ByteReadPacket = ByteReadPacket(ChunkBuffer.Empty, 0, ChunkBuffer.Pool)
    }

    override fun toString(): String {
        return "ByteReadPacket[${hashCode()}]"
    }

}

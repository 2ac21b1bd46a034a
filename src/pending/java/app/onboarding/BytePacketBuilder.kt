/*
 * Encodes text as UTF-8 into a chain of pooled chunks and turns that chain into a ByteReadPacket.
 * append(Char) writes straight into the tail when at least three bytes are free. Otherwise it uses
 * a prepareWriteHead buffer, which afterHeadWrite always closes. The CharSequence overloads hand
 * their range to writeCharSequence, and a null sequence is written as the text "null". build
 * detaches the head chain and sizes the packet from the tail offset plus the chained size.
 */
package app.onboarding

import app.io.malformedCodePoint

class BytePacketBuilder : PacketBuilderBase(SharedChunkPool) {
    override fun append(value: Char): Appendable {
        val tailPosition = this.tailPosition
        // A Char needs at most three UTF-8 bytes, which is why three free bytes are the threshold
        // and size starts at 3.
        val free = tailEndExclusive - tailPosition
        val code = value.code
        var size = 3
        if (free >= 3) {
            // Enough room in the tail: encode the char as UTF-8 in place
            val memory = tailMemory
            // ASCII takes a single byte, for example 'A' (0x41) is written as 0x41.
            if (code in 0 until 0x80) {
                memory.put(tailPosition, code.toByte())
                size = 1
            } else if (code in 0x80 until 0x800) {
                memory.put(tailPosition, (code shr 6 and 0x1f or 0xc0).toByte())
                memory.put(tailPosition + 1, (code and 0x3f or 0x80).toByte())
                size = 2
            } else if (code in 0x800 until 0x10000) {
                memory.put(tailPosition, (code shr 12 and 0xf or 0xe0).toByte())
                memory.put(tailPosition + 1, (code shr 6 and 0x3f or 0x80).toByte())
                memory.put(tailPosition + 2, (code and 0x3f or 0x80).toByte())
            } else {
                if (0x10000 > code || code >= 0x110000) {
                    malformedCodePoint(code)
                }
                memory.put(tailPosition, (code shr 18 and 7 or 0xf0).toByte())
                memory.put(tailPosition + 1, (code shr 12 and 0x3f or 0x80).toByte())
                memory.put(tailPosition + 2, (code shr 6 and 0x3f or 0x80).toByte())
                memory.put(tailPosition + 3, (code and 0x3f or 0x80).toByte())
                size = 4
            }
            // The tail advances by exactly the number of bytes encoded.
            this.tailPosition = tailPosition + size
        } else {
            // Not enough room: encode into a freshly prepared head buffer
            val buffer = prepareWriteHead(3)
            try {
                val memory = buffer.memory
                val writePosition = buffer.writePosition
                if (code in 0 until 0x80) {
                    memory.put(writePosition, code.toByte())
                    size = 1
                } else if (code in 0x80 until 0x800) {
                    memory.put(writePosition, (code shr 6 and 0x1f or 0xc0).toByte())
                    memory.put(writePosition + 1, (code and 0x3f or 0x80).toByte())
                    size = 2
                } else if (code in 0x800 until 0x10000) {
                    memory.put(writePosition, (code shr 12 and 0xf or 0xe0).toByte())
                    memory.put(writePosition + 1, (code shr 6 and 0x3f or 0x80).toByte())
                    memory.put(writePosition + 2, (code and 0x3f or 0x80).toByte())
                } else {
                    if (0x10000 > code || code >= 0x110000) {
                        malformedCodePoint(code)
                    }
                    memory.put(writePosition, (code shr 18 and 7 or 0xf0).toByte())
                    memory.put(writePosition + 1, (code shr 12 and 0x3f or 0x80).toByte())
                    memory.put(writePosition + 2, (code shr 6 and 0x3f or 0x80).toByte())
                    memory.put(writePosition + 3, (code and 0x3f or 0x80).toByte())
                    size = 4
                }
                // Makes the encoded bytes part of the buffer's written data.
                buffer.commitWritten(size)
                if (size < 0) {
                    throw IllegalStateException("The returned value shouldn't be negative")
                }
            } finally {
                // Runs in finally, so each prepareWriteHead is closed even when encoding throws.
                afterHeadWrite()
            }
        }

        return this
    }


    override fun append(csq: CharSequence?): Appendable {
        if (csq == null) {
            // A null sequence is written as the four characters "null".
            appendNull(0, 4)
        } else {
            append(csq, 0, csq.length)
        }
        return this
    }

    // Override the append method to accept CharSequence and a range
    override fun append(csq: CharSequence?, start: Int, end: Int): BytePacketBuilder {
        // With a range, the range is applied to "null": start 1 and end 3 write "ul".
        if (csq == null) {
            // If csq is null, handle as "null" string
            return appendNull(start, end)
        } else {
            // Write the string to the buffer with UTF-8 encoding
            writeCharSequence(csq, start, end, Charsets.UTF_8)
        }
        return this
    }

    // Method to handle the case where csq is null
    fun appendNull(start: Int, end: Int) : BytePacketBuilder {
        return append("null", start, end)
    }

    override fun toString() = "BytePacketBuilder[0x${hashCode()}]"

    /**
     * Creates a read packet from the data written to this builder.
     */
    fun build(): ByteReadPacket {
        // The size is the bytes in the current tail plus those in earlier chunks. Example:
        // tailPosition 10, tailInitialPosition 0 and chainedSize 20 give 30.
        val size = (tailPosition - tailInitialPosition + chainedSize).toLong()
        val head = takeHead()
        return when {
            // When nothing was ever written there is no head, and the shared EMPTY packet is
            // returned.
            head == null -> ByteReadPacket.EMPTY
            else -> ByteReadPacket(head, size, pool)
        }
    }
}

package app.io.pool

/** The pool that a packet's chunks belong to; a packet carries it on to its copies. */
class ChunkPool

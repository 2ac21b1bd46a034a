package utils

/** The tag class the listenable-future adapter names. */
typealias HashUtils = util.HashUtils

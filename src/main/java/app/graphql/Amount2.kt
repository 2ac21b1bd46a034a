/*
 * Wraps one nullable Double amount with value-based equality, hashing and printing; a null amount
 * hashes to 0.
 */
package app.graphql

class Amount2 ( val value: Double? ) {

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is Amount2) return false
        if(value != other.value) return false
        return true
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "Amount(value=$value)"
}

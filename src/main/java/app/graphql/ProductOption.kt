/*
 * Holds a nullable count, label and value for one option, with equality, hashing and printing over
 * all three.
 */
package app.graphql

class ProductOption ( val count: Int?, val label: String?, val value: String? ) {

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is ProductOption) return false
        if(count != other.count) return false
        if(label != other.label) return false
        if(value != other.value) return false
        return true
    }

    /**
     * With count = 3 and label and value null, the result is (3 * 31 + 0) * 31 + 0 = 2883.
     */
    override fun hashCode(): Int {
        var __result = count.hashCode()
        __result = 31 * __result + label.hashCode()
        __result = 31 * __result + value.hashCode()
        return __result
    }

    override fun toString(): String = "Option1(count=$count, label=$label, value=$value)"
}

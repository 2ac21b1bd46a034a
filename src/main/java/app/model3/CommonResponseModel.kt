package app.model3

/**
 * The generated equals compares message only, and the custom hashCode stays consistent with it.
 */
data class CommonResponseModel(val message: String){
    override fun toString(): String {
        // status is not a field, so this always prints it as true.
        return "CommonResponseModel(status=true, message=$message)"
    }

    // status is always true and still takes part in the hash
    override fun hashCode(): Int {
        return true.hashCode() * 31 + message.hashCode()
    }
}

package app.graphql

class LoginUsingPassword(
	val token: String?,
	val message: String?,
	val status: Boolean?
) {
	/**
	 * All three fields must match; a null status equals only another null status, never false.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is LoginUsingPassword) return false
		if (this.token != other.token) return false
		if (this.status != other.status) return false
		if (this.message != other.message) return false
		return true
	}

	override fun hashCode(): Int {
		var result = token.hashCode()
		result = 31 * result + status.hashCode()
		result = 31 * result + message.hashCode()
		return result
	}

	override fun toString(): String {
		return "LoginUsingPassword(token=$token, status=$status, message=$message)"
	}
}

/*
 * Subtype of CustomerCart that carries a date of birth as a plain string.
 */
package app.input2

data class UpdateDOB(val dob: String) :
    CustomerCart()

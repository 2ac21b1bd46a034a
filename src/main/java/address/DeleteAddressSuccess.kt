package address

/** Event of the address form: the edited address was saved; the form closes. */
object DeleteAddressSuccess

package cartinput

import app.domain.enums.CustomizableOptionInput
import com.apollographql.apollo3.api.Optional

/** A chosen add-on (warranty, installation) of a cart item: the cart input's customizable option. */
typealias SelectedOptionInput = CustomizableOptionInput

/** The chosen value's id and the option's id, as the product page passes them. */
fun SelectedOptionInput(valueId: String, optionId: Optional<Any?>): CustomizableOptionInput =
    CustomizableOptionInput(id = Optional.Present(optionId.getOrNull()?.toString() ?: ""), value_string = valueId)

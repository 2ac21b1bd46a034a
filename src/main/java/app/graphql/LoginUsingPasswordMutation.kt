/*
 * Describes the LoginUsingPassword mutation. It stores four inputs, writes them as the variables
 * declared in document(), and reads token, status and message through LoginUsingPasswordAdapter
 * into LoginUsingPasswordData. Two inputs are required strings and are always written. The other
 * two are Optional and are written only when present.
 */
package app.graphql

import app.graphql.adapters.LoginUsingPasswordAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.present
/**
 * The username argument is stored as devicePlayerId and sent as device_player_id. The captcha
 * argument is stored as recaptchaToken and sent as recaptchatoken. Both are typed
 * Optional.Present, so their keys are always written, with null sent as JSON null.
 */
class LoginUsingPasswordMutation(
  username: Optional.Present<String?>,
  password: String,
  captcha: Optional.Present<String?>,
  value: String,
) : Mutation<LoginUsingPasswordData> {
  val devicePlayerId: Optional<String?>

  val password: String

  val recaptchaToken: Optional<String?>

  val value: String

  init {
    devicePlayerId = username;
    this.password = password;
    recaptchaToken = captcha;
    this.value = value;
  }

  override fun name(): String {
    return "LoginUsingPassword";
  }

  override fun id(): String {
    return "76c20b612c194544a292695a749f9492e3bc1574199755e846aa4b11108ebda7"
  }

  override fun document(): String {
    // Variable names here must stay in step with the keys written in serializeVariables.
    // recaptchatoken is all lower case on both sides.
    return "mutation LoginUsingPassword(\$device_player_id: String, \$password: String!, \$recaptchatoken: String, \$value: String!) { loginUsingPassword(device_player_id: \$device_player_id, password: \$password, recaptchatoken: \$recaptchatoken, value: \$value) { token status message } }"
  }

  override fun adapter(): Adapter<LoginUsingPasswordData> {
    return ObjectAdapter(LoginUsingPasswordAdapter, false);
  }

  override
      fun serializeVariables(jsonWriter: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Keys are written in the same order the variables are declared in document(). For each
    // Optional field, present() unwraps the value before NullableStringAdapter writes it.
    if (devicePlayerId is Optional.Present) {
      jsonWriter.name("device_player_id")
      NullableStringAdapter.present().toJson(jsonWriter, customScalarAdapters, devicePlayerId)
    }

    jsonWriter.name("password")
    StringAdapter.toJson(jsonWriter, customScalarAdapters, password)

    if (recaptchaToken is Optional.Present) {
      jsonWriter.name("recaptchatoken")
      NullableStringAdapter.present().toJson(jsonWriter, customScalarAdapters, recaptchaToken)
    }

    jsonWriter.name("value")
    StringAdapter.toJson(jsonWriter, customScalarAdapters, value)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true;
    }
    if (other !is LoginUsingPasswordMutation) {
      return false;
    }
    // All four fields must match. Optional fields compare as wrappers, so Present(null) is not
    // equal to Present("x").
    if (devicePlayerId != other.devicePlayerId) {
      return false;
    }
    if (password != other.password) {
      return false;
    }
    if (recaptchaToken != other.recaptchaToken) {
      return false;
    }
    if (value != other.value) {
      return false;
    }
    return true;
  }

  override fun hashCode(): Int {
    // Starts from devicePlayerId's hash and folds in the other three fields with 31, in
    // declaration order. Int overflow wraps silently.
    var __result = devicePlayerId.hashCode();
    __result = 31 * __result + password.hashCode();
    __result = 31 * __result + recaptchaToken.hashCode();
    __result = 31 * __result + value.hashCode();
    return __result;
  }

  override fun toString(): String =
      """LoginUsingPasswordMutation(device_player_id=$devicePlayerId, password=$password, recaptchatoken=$recaptchaToken, value=$value)"""

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}

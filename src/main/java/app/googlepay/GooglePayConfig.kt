package app.googlepay

import app.payment.config.PaymentConstants
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject

object GooglePayConfig {

    private val oneHundred = BigDecimal(100)

    /**
     * Declares Google Pay API version 2.0 as the common base for requests.
     */
    val baseRequest = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }

    private val allowedCardNetworks = JSONArray(PaymentConstants.cardNetworks)
    private val allowedAuthMethods = JSONArray(PaymentConstants.authMethods)

    /**
     * Built once during object init. It reads allowedAuthMethods and allowedCardNetworks, so those
     * must stay declared above this line, because properties initialise in order.
     */
    private val allowedPaymentMethods = JSONArray().put(tokenizedCardPaymentMethod())

    val merchantInfo = JSONObject().put("merchantName", "Example Shop")

    /**
     * Card Specification
     * Adding card payment method
     *
     * @value cardPaymentMethod CARD auth method with specified allowed networks
     */
    private fun cardPaymentMethod() : JSONObject {
        val cardPaymentMethod = JSONObject()
        val parameters = JSONObject()

        with(parameters) {
            put("allowedAuthMethods", allowedAuthMethods)
            put("allowedCardNetworks", allowedCardNetworks)
        }

        with(cardPaymentMethod) {
            put("type", "CARD")
            put("parameters", parameters)
        }

        return cardPaymentMethod
    }

    /**
     * Payment Gateway Specification.
     *
     * @value cardPaymentMethod CARD Auth Method with specified Tokenization Specifications
     */
    private fun tokenizedCardPaymentMethod() : JSONObject {
        val tokenizedCardPaymentMethod = cardPaymentMethod()
        val tokenizationSpecification = JSONObject()

        tokenizationSpecification.apply {
            put("type", "PAYMENT_GATEWAY")
            put("parameters", JSONObject(PaymentConstants.gatewayConfig))
        }

        tokenizedCardPaymentMethod.put("tokenizationSpecification", tokenizationSpecification)
        return tokenizedCardPaymentMethod
    }

    /**
     * Allowed payment methods with Tokenization Specifications
     * TokenizedCardPaymentMethod: Card Payment method with specified Tokenization Specifications
     */
    fun getAllowedPaymentMethods(): JSONArray {
        // Returns the same shared array on every call, so mutating it changes every later request.
        return allowedPaymentMethods
    }
}

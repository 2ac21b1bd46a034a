// Stand-in for the Tap goSell payment SDK (company.tap.gosellapi), which no registry serves. Only the members the app
// calls, written from its callers. A plain stand-in: a session never takes a payment by itself; see SDKSession.
package company.tap.gosellapi.open.controllers

import company.tap.gosellapi.open.enums.AppearanceMode

/** The look of the payment sheet; the stand-in only keeps the settings. */
class ThemeObject private constructor() {
    var payButtonText: String? = null; private set
    var appearanceMode: AppearanceMode? = null; private set
    var sdkLanguage: String? = null; private set

    fun setPayButtonText(text: String) = apply { payButtonText = text }
    fun setShowAmountOnButton(show: Boolean) = this
    fun setAppearanceMode(mode: AppearanceMode) = apply { appearanceMode = mode }
    fun setSdkLanguage(language: String) = apply { sdkLanguage = language }
    fun setHeaderTextColor(color: Int) = this
    fun setHeaderTextSize(size: Int) = this
    fun setHeaderBackgroundColor(color: Int) = this
    fun setCardInputTextColor(color: Int) = this
    fun setPayButtonDisabledTitleColor(color: Int) = this
    fun setPayButtonEnabledTitleColor(color: Int) = this
    fun setPayButtonTextSize(size: Int) = this
    fun setPayButtonLoaderVisible(visible: Boolean) = this
    fun setPayButtonSecurityIconVisible(visible: Boolean) = this
    fun setDialogTextColor(color: Int) = this
    fun setDialogTextSize(size: Int) = this

    companion object {
        private val instance = ThemeObject()
        @JvmStatic fun getInstance(): ThemeObject = instance
    }
}

// Stand-in for the Tap goSell payment SDK (company.tap.gosellapi), which no registry serves. Only the members the app
// calls, written from its callers. A plain stand-in: a session never takes a payment by itself; see SDKSession.
package company.tap.gosellapi.open.models

class TapCurrency(val isoCode: String)

package app.extensions

/**
 * Ends the consent step: the result is to be saved, and consent counts as done when ads may be
 * requested.
 */
class ConsentDismissHandler(
    private val consentInformation: m7.c_2,
    private val callback: (Boolean, Boolean) -> Unit,
) : m7.b_2.a_2 {
    override fun onConsentFormDismissed(formError: m7.f?) {
        callback(true, consentInformation.canRequestAds())
    }
}

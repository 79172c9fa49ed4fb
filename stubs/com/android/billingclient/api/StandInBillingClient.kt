// Stand-in: the Google Play Store's billing service, which can't be reached here (in Robolectric the
// served Play Billing library answers "billing unavailable"). A plain BillingClient that the app's
// wrapper (com.fl.bloodpressure.iab.AppBillingClient) uses in place of the library's own client: it
// offers the app's three subscriptions with their prices and answers every purchase unpaid (the
// payment is declined), unless a test's own call to approveNextPurchase() lets one purchase through.
// It lives in the library's package because ProductDetails is built only there, from the JSON the
// Play service sends. Every answer comes later on the main thread, as the service's would.
package com.android.billingclient.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONArray
import org.json.JSONObject

class StandInBillingClient(
    private val context: Context,
    private val purchasesListener: PurchasesUpdatedListener
) : BillingClient() {

    private val main = Handler(Looper.getMainLooper())
    private var ready = false

    override fun startConnection(listener: BillingClientStateListener) {
        main.post {
            ready = true
            listener.onBillingSetupFinished(result(BillingResponseCode.OK))
        }
    }

    override fun isReady() = ready

    override fun getConnectionState() = if (ready) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED

    override fun endConnection() {
        ready = false
    }

    /** The offered products among those asked for (each asked product's id is its zza()). */
    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        // Answers OK even before startConnection or after endConnection, and ignores each
        // product's type; the library's client answers SERVICE_DISCONNECTED while it is not
        // connected.
        val asked = params.zza().map { (it as QueryProductDetailsParams.Product).zza() }
        main.post {
            listener.onProductDetailsResponse(
                result(BillingResponseCode.OK),
                SUBSCRIPTIONS.filter { it[0] in asked }.map { ProductDetails(productJson(it)) }
            )
        }
    }

    /** Opens the "purchase sheet" for the chosen product (zzh() holds the flow's products). */
    override fun launchBillingFlow(activity: android.app.Activity, params: BillingFlowParams): BillingResult {
        // No purchase screen is shown: the outcome is posted straight to the listener, where the
        // library's client opens Play's purchase UI and reports only after the buyer finishes
        // there.
        val details = (params.zzh().first() as BillingFlowParams.ProductDetailsParams).zza()
        val paid = approved
        approved = false
        main.post {
            if (paid) {
                // The purchase is built with an empty signature, unlike the library's, which come
                // signed by Play.
                purchasesListener.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(Purchase(purchaseJson(details.productId), "")))
            } else {
                purchasesListener.onPurchasesUpdated(
                    result(BillingResponseCode.ERROR, "The payment was declined"), null
                )
            }
        }
        return result(BillingResponseCode.OK)
    }

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        // Answers OK for any token without reading params, even one no purchase gave out; the
        // library's client sends the token to Play, which can refuse it.
        main.post { listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)) }
    }

    private fun result(code: Int, message: String = "") =
        BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

    /** A subscription as the service describes it: one base plan with its pricing phases. */
    private fun productJson(product: Array<String>): String {
        val phases = JSONArray()
        product.drop(2).forEach { phase ->
            val (period, micros, price) = phase.split(" ")
            phases.put(
                JSONObject().put("billingPeriod", period).put("priceAmountMicros", micros.toLong())
                    .put("formattedPrice", price).put("priceCurrencyCode", "USD")
                    .put("recurrenceMode", if (micros == "0") 2 else 1).put("billingCycleCount", if (micros == "0") 1 else 0)
            )
        }
        val offer = JSONObject().put("basePlanId", product[0].replace('_', '-')).put("offerIdToken", "offer-${product[0]}")
            .put("offerTags", JSONArray()).put("pricingPhases", phases)
        return JSONObject().put("productId", product[0]).put("type", ProductType.SUBS)
            .put("title", product[1]).put("name", product[1]).put("description", product[1])
            .put("skuDetailsToken", "token-${product[0]}")
            .put("subscriptionOfferDetails", JSONArray().put(offer)).toString()
    }

    private fun purchaseJson(productId: String): String {
        val time = System.currentTimeMillis()
        return JSONObject().put("orderId", "GPA.stand-in-$time").put("packageName", context.packageName)
            .put("productId", productId).put("purchaseTime", time).put("purchaseState", 0)
            .put("purchaseToken", "purchase-$productId-$time").put("quantity", 1)
            .put("autoRenewing", true).put("acknowledged", false).toString()
    }

    /**
     * Every override from here down throws UnsupportedOperationException, where the library's
     * client answers through its return value or listener, as isFeatureSupported with a
     * BillingResult or queryPurchasesAsync with the owned purchases.
     */
    override fun isFeatureSupported(feature: String): BillingResult = unsupported()
    override fun showAlternativeBillingOnlyInformationDialog(activity: android.app.Activity, listener: AlternativeBillingOnlyInformationDialogListener): BillingResult = unsupported()
    override fun showExternalOfferInformationDialog(activity: android.app.Activity, listener: ExternalOfferInformationDialogListener): BillingResult = unsupported()
    override fun showInAppMessages(activity: android.app.Activity, params: InAppMessageParams, listener: InAppMessageResponseListener): BillingResult = unsupported()
    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener): Unit = unsupported()
    override fun createAlternativeBillingOnlyReportingDetailsAsync(listener: AlternativeBillingOnlyReportingDetailsListener): Unit = unsupported()
    override fun createExternalOfferReportingDetailsAsync(listener: ExternalOfferReportingDetailsListener): Unit = unsupported()
    override fun getBillingConfigAsync(params: GetBillingConfigParams, listener: BillingConfigResponseListener): Unit = unsupported()
    override fun isAlternativeBillingOnlyAvailableAsync(listener: AlternativeBillingOnlyAvailabilityListener): Unit = unsupported()
    override fun isExternalOfferAvailableAsync(listener: ExternalOfferAvailabilityListener): Unit = unsupported()
    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener): Unit = unsupported()
    override fun queryPurchaseHistoryAsync(type: String, listener: PurchaseHistoryResponseListener): Unit = unsupported()
    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener): Unit = unsupported()
    override fun queryPurchasesAsync(type: String, listener: PurchasesResponseListener): Unit = unsupported()
    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener): Unit = unsupported()

    private fun unsupported(): Nothing = throw UnsupportedOperationException("not offered by the billing stand-in")

    companion object {
        /** id, title, then the pricing phases in order: billing period, price in micros, formatted price. */
        private val SUBSCRIPTIONS = listOf(
            arrayOf("item_1w", "Weekly", "P3D 0 Free", "P1W 1990000 $1.99"),
            arrayOf("item_1m", "Monthly", "P1M 5990000 $5.99"),
            arrayOf("item_1year", "Yearly", "P1Y 24990000 $24.99")
        )

        private var approved = false

        /** For tests only: the next purchase is paid. */
        @JvmStatic
        fun approveNextPurchase() {
            approved = true
        }
    }
}

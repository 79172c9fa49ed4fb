/*
 * Connects a BillingClient, queries the given product together with the three subscription ids
 * from Constants, and turns store results into ConnectResponse or PurchaseResponse calls. connect
 * must run first. It stores the PurchaseResponse and the client, and a successful query stores the
 * SubscriptionItem list that handlePurchase later matches bought products against. Purchase
 * results arrive through one PurchasesUpdatedListener, which acknowledges new purchases and
 * reports the matching item. Connection and query failures go through failed, which maps each
 * response code to its own ConnectResponse call.
 */
package com.fl.bloodpressure.iab

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.StandInBillingClient
import com.fl.bloodpressure.constants.Constants
import com.fl.bloodpressure.iab.interfaces.ConnectResponse
import com.fl.bloodpressure.iab.interfaces.PurchaseResponse
import com.fl.bloodpressure.iab.subscription.SubscriptionItem

/**
 * The app's wrapper over Google Play Billing: connect queries the app's subscriptions, and
 * purchaseSkuItem buys one; the outcome of a purchase goes to the PurchaseResponse given to
 * connect.
 */
class AppBillingClient {

    /**
     * Null until connect runs; purchaseSkuItem reports an error instead of launching while it is
     * null or not ready, and handlePurchase acknowledges through it.
     */
    private var billingClient: BillingClient? = null
    /**
     * Set by connect; while it is null, purchase updates are dropped without any callback.
     */
    private var purchaseResponse: PurchaseResponse? = null
    /**
     * Filled only by a successful product query and replaced by the next one; while it is empty a
     * purchase is still acknowledged, but no ok is reported because no item matches.
     */
    private var subscriptionItems: List<SubscriptionItem> = emptyList()

    /**
     * Routes each purchase update by response code; codes other than the three named ones, such as
     * a network error, reach error with the library's debug message.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        val response = purchaseResponse ?: return@PurchasesUpdatedListener
        // On OK the purchases list may be null, in which case no callback is made at all.
        when (billingResult.responseCode) {
            // Each purchase is handled on its own, so one update carrying two bought products can
            // call ok twice.
            BillingClient.BillingResponseCode.OK -> purchases?.forEach { handlePurchase(it, response) }
            BillingClient.BillingResponseCode.USER_CANCELED -> response.userCancelled()
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> response.isAlreadyOwned()
            else -> response.error(billingResult.debugMessage)
        }
    }

    /**
     * Connects to the store and queries the given product with the app's three subscriptions.
     */
    fun connect(
        activity: Activity,
        productId: String,
        connectResponse: ConnectResponse,
        purchaseResponse: PurchaseResponse
    ) {
        // Stored before the connection starts, so purchase updates that arrive later in the
        // session reach it; a second connect replaces it.
        this.purchaseResponse = purchaseResponse
        // The Play Store's billing service can't be reached here: its stand-in is the client (see README).
        val client: BillingClient = StandInBillingClient(activity, purchasesUpdatedListener)
        // Kept so that purchaseSkuItem and the acknowledgment in handlePurchase use the same
        // connected client.
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // The products are queried only after setup reports OK; any other setup code is
                // mapped by failed.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The query is made on the same client whose setup just finished.
                    querySubscriptions(client, productId, connectResponse)
                } else {
                    // A setup failure ends connect here; no query is made and the item list stays
                    // as it was.
                    failed(billingResult, connectResponse)
                }
            }

            // A later loss of the service is reported as disconnected, which is separate from
            // serviceDisconnected; that one comes from a SERVICE_DISCONNECTED result code through
            // failed.
            override fun onBillingServiceDisconnected() {
                // No reconnection is attempted here; the caller decides whether to call connect
                // again.
                connectResponse.disconnected()
            }
        })
    }

    /**
     * Builds one product query for all ids and reports the outcome once to connectResponse.
     */
    private fun querySubscriptions(client: BillingClient, productId: String, connectResponse: ConnectResponse) {
        // distinct removes an id that is given twice. For example, if productId equals
        // ITEM_SKU_ONE_MONTH, three products are queried instead of four.
        val ids = listOf(productId, Constants.ITEM_SKU_ONE_WEEK, Constants.ITEM_SKU_ONE_MONTH, Constants.ITEM_SKU_ONE_YEAR).distinct()
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(ids.map {
                // Every id is queried as a subscription (SUBS), so an in-app product id would not
                // be returned by this query.
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            })
            .build()
        // Three outcomes follow: a non-OK code goes through failed, an OK result with no products
        // becomes itemUnavailable, and otherwise the products become SubscriptionItems.
        client.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                // Query failures share the same code-to-callback mapping as setup failures.
                failed(billingResult, connectResponse)
            } else if (productDetailsList.isEmpty()) {
                // An OK result with an empty list means none of the ids exists in the store, which
                // is reported like the ITEM_UNAVAILABLE code.
                connectResponse.itemUnavailable()
            } else {
                // Only the first offer of each product is used. A product with no subscription
                // offers gets a null offerToken and a null pricingPhase.
                subscriptionItems = productDetailsList.map { details ->
                    val offer = details.subscriptionOfferDetails?.firstOrNull()
                    // The pricing phase is taken from the same first offer whose token is later
                    // used for the purchase.
                    SubscriptionItem(details, offer?.offerToken, offer?.pricingPhases?.pricingPhaseList?.lastOrNull())
                }
                // The same list that was stored is handed out, so the items the caller shows are
                // the ones later matched by handlePurchase.
                connectResponse.ok(subscriptionItems)
            }
        }
    }

    /**
     * Opens the store's purchase sheet for the item; its outcome reaches the PurchaseResponse.
     */
    fun purchaseSkuItem(activity: Activity, productItem: ProductItem) {
        // Read into a local val so that the null check and the later calls see the same client.
        val client = billingClient
        // A missing or not-ready client is reported through the PurchaseResponse, because no
        // ConnectResponse is at hand here.
        if (client == null || !client.isReady) {
            // When connect has never run, purchaseResponse is null too, and nothing is reported.
            purchaseResponse?.error("Billing is not connected")
            // Returns before building any params, so nothing is launched.
            return
        }
        // The product details must be the ones returned by the query; the offer token is added
        // only for a SubscriptionItem that has one.
        val details = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productItem.productDetails)
        (productItem as? SubscriptionItem)?.offerToken?.let { details.setOfferToken(it) }
        // An OK result only means the purchase sheet opened; the purchase itself arrives later
        // through purchasesUpdatedListener.
        val result = client.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(details.build())).build()
        )
        // A launch failure is reported at once, and no purchase update follows for it.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            // The library's debug message is passed on as the error text.
            purchaseResponse?.error(result.debugMessage)
        }
    }

    /**
     * Acknowledges a completed purchase and reports the item it bought.
     */
    private fun handlePurchase(purchase: Purchase, response: PurchaseResponse) {
        // Purchases in any other state, such as pending, are skipped without a callback.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        // A purchase may list several products; the first stored item whose id is among them is
        // taken. It is null if the product was not part of the last query.
        val item = subscriptionItems.firstOrNull { it.productDetails.productId in purchase.products }
        // A purchase that is already acknowledged is not acknowledged a second time. Play refunds
        // purchases that are left unacknowledged.
        if (!purchase.isAcknowledged) {
            // The acknowledgment result is only logged; a failure here does not change what the
            // caller is told.
            billingClient?.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            ) { Log.d(TAG, "acknowledged: ${it.responseCode}") }
        }
        // ok is reported without waiting for the acknowledgment to finish, and it is skipped when
        // no item matched.
        if (item != null) response.ok(item)
    }

    /**
     * Logs the failure, then calls exactly one ConnectResponse method chosen by the response code.
     */
    private fun failed(billingResult: BillingResult, connectResponse: ConnectResponse) {
        Log.d(TAG, "billing: ${billingResult.responseCode} ${billingResult.debugMessage}")
        // Each listed code has its own callback; every other code, such as ERROR or NETWORK_ERROR,
        // falls through to error().
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> connectResponse.serviceDisconnected()
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> connectResponse.featureNotSupported()
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> connectResponse.serviceUnavailable()
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> connectResponse.billingUnavailable()
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> connectResponse.itemUnavailable()
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> connectResponse.developerError()
            else -> connectResponse.error()
        }
    }

    /**
     * Holds the log tag used by the acknowledgment and failure logs.
     */
    companion object {
        private const val TAG = "AppBillingClient"
    }
}

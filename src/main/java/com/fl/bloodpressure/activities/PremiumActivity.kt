/*
 * Shows the subscription paywall: on creation it connects the billing client, and the connection
 * callback stores the weekly, monthly and yearly items and writes their prices into the buttons on
 * the UI thread. All clicks go through one onClick switch. Each purchase button is guarded by a
 * null check on its item field, so it does nothing until that item has arrived. A successful
 * purchase reaches restartApp through the PurchaseResponse passed to connect. Closing or going
 * back either returns to MainActivity or shows an interstitial from one of two ad managers, chosen
 * by a remote config value, and finishes once the ad is dismissed.
 */
package com.fl.bloodpressure.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.SharedPrefHelper
import com.fl.bloodpressure.Utils.updateLanguage
import com.fl.bloodpressure.constants.Constants
import com.fl.bloodpressure.databinding.ActivityPremiumBinding
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.iab.AppBillingClient
import com.fl.bloodpressure.iab.ProductItem
import com.fl.bloodpressure.iab.interfaces.ConnectResponse
import com.fl.bloodpressure.iab.interfaces.PurchaseResponse
import com.fl.bloodpressure.iab.subscription.SubscriptionItem
import com.fl.bloodpressure.interfaces.InterstitialAdsListener
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.managers.AppLovinManager

/**
 * Registers itself in init as the click listener for every control, so each id set there must have
 * a branch in onClick.
 */
class PremiumActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityPremiumBinding

    /**
     * Created in onCreate just before getSubscriptionDetails, which dereferences it with !!, so
     * that order must be kept.
     */
    private var appBillingClient: AppBillingClient? = null
    /**
     * Assigned in init and read inside the subscription callback as the context for loading a
     * font, so that callback relies on init having run first.
     */
    private lateinit var mActivity: Activity

    /**
     * These stay null until the connect callback matches their product id, and stay null if the
     * product never arrives; while null, the matching purchase click is ignored.
     */
    var skuDetailOneWeek: SubscriptionItem? = null
    var skuDetailOneYear: SubscriptionItem? = null
    var skuDetailOneMonth: SubscriptionItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the layout is inflated, so any locale change it makes is already in place
        // when the layout's strings are loaded.
        updateLanguage(this)

        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        appBillingClient = AppBillingClient()
        // Starts the asynchronous product query; prices and item fields are filled later by its
        // callback, not by this call.
        getSubscriptionDetails()

        AnalyticsManager.getInstance().sendAnalytics("Opened", TAG)
        // Listeners are attached after the billing request has started, so a tap can arrive before
        // prices do; the null checks in onClick absorb that case.
        init()
    }

    private fun statusBar() {
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.window.insetsController?.also {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            }
        } else {
            this.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    private fun init() {
        mActivity = this
        // OR-ing the underline flag keeps the view's existing paint flags and only adds
        // underlining.
        binding.btnMorePackages.paintFlags = binding.btnMorePackages.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.btnMorePackages.setOnClickListener(this)
        binding.btnSubscribeWeekly.setOnClickListener(this)
        binding.btnSubscribeMonthly.setOnClickListener(this)
        binding.btnSubscribeYearly.setOnClickListener(this)
        binding.btnCloseSubscription.setOnClickListener(this)
        binding.tvPrivacy.setOnClickListener(this)
        binding.tvFreeTry.setOnClickListener(this)

    }

    private fun setPrivacyText() {
        val builder = SpannableStringBuilder()
        val cancelAnyTime: String = resources.getString(R.string.cancel_anytime_atleast_24_hour)
        val spannableStringBuilderCancel = SpannableString(cancelAnyTime)
        spannableStringBuilderCancel.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.themeColor)),
            0, cancelAnyTime.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(spannableStringBuilderCancel)

        val termsNPrivacy: String = resources.getString(R.string.terms_n_conditions)
        val spannableStringBuilderPrivacy = SpannableString(termsNPrivacy)
        spannableStringBuilderPrivacy.setSpan(UnderlineSpan(), 0, resources.getString(R.string.terms_n_conditions).length, 0)
        builder.append(spannableStringBuilderPrivacy)
        binding.tvPrivacy.setText(builder, TextView.BufferType.SPANNABLE)
    }

    /**
     * The yearly button's visibility is the only toggle state; onClick reads it to choose between
     * this and hideAllPackages, and the label swaps between the hide and more strings.
     */
    private fun showAllPackages() {
        binding.btnSubscribeYearly.visibility = View.VISIBLE
        binding.btnMorePackages.setText(resources.getString(R.string.hide))
    }

    private fun hideAllPackages() {
        binding.btnSubscribeYearly.visibility = View.GONE
        binding.btnMorePackages.setText(resources.getString(R.string.more))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close_subscription -> {
                AnalyticsManager.getInstance().sendAnalytics("Clicked", "${TAG}: btn_close")
                // A missing extra counts as true, so any launch that does not set "isFromStart"
                // takes the MainActivity path.
                if (intent.getBooleanExtra("isFromStart", true)) {

                    Intent(this, MainActivity::class.java).apply {
                        // With CLEAR_TOP, if MainActivity is already in the task, the activities
                        // above it are removed and it is brought forward instead of being stacked
                        // again.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(this)
                    }
                    finish()

                } else {
                    // A false remote value selects AdsManager and a true one selects
                    // AppLovinManager. In both cases finish is deferred to onAdDismissed, so the
                    // screen stays open until the manager reports the dismissal.
                    if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                        AdsManager.getInstance().showInterstitialOnClickAction(this, object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                finish()
                            }
                        })
                    } else {
                        AppLovinManager.getInstance().showInterstitialAdOnClickAction(this, object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                finish()
                            }
                        })
                    }

                }
            }

            R.id.btn_more_packages -> {
                // The same analytics event is sent in both branches; only the direction of the
                // toggle differs.
                if (binding.btnSubscribeYearly.visibility == View.VISIBLE) {
                    AnalyticsManager.getInstance().sendAnalytics("clicked", "${TAG}: btn_more_packages")
                    hideAllPackages()
                } else {
                    AnalyticsManager.getInstance().sendAnalytics("clicked", "${TAG}: btn_more_packages")
                    showAllPackages()
                }
            }

            // The free-try text shares the weekly branch, so tapping it buys the weekly item and
            // is logged as a weekly click.
            R.id.btn_subscribe_weekly, R.id.tv_free_try -> {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "${TAG}: btn_subscribe_weekly")

                // Null until the callback has matched ITEM_SKU_ONE_WEEK; a tap before then does
                // nothing.
                skuDetailOneWeek?.let {
                    appBillingClient?.purchaseSkuItem(this, it)
                }
            }

            R.id.btn_subscribe_monthly -> {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "${TAG}: btn_subscribe_monthly")
                skuDetailOneMonth?.let {
                    appBillingClient?.purchaseSkuItem(this, it)
                }
            }

            R.id.btn_subscribe_yearly -> {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "${TAG}: btn_subscribe_yearly")

                skuDetailOneYear?.let {
                    appBillingClient?.purchaseSkuItem(this, it)
                }
            }

            R.id.tv_privacy -> {

                // The policy page opens only from onAdDismissed, after the interstitial closes;
                // the analytics event below is sent at once, before any ad result.
                if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                    AdsManager.getInstance().showInterstitialOnClickAction(this, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            val i = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://policy.example/PrivacyPolicy.htm")
                            )
                            startActivity(i)
                        }
                    })
                } else {
                    AppLovinManager.getInstance().showInterstitialAdOnClickAction(this, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            val i = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://policy.example/PrivacyPolicy.htm")
                            )
                            startActivity(i)
                        }
                    })
                }

                AnalyticsManager.getInstance().sendAnalytics("clicked", "${TAG}: btn_privacy_clicked")
            }
        }
    }

    /**
     * Mirrors the close button's routing. Because super is not called, the system's default back
     * action never runs here.
     */
    override fun onBackPressed() {
        AnalyticsManager.getInstance().sendAnalytics("Clicked", "${TAG}: btn_back")

        if (intent.getBooleanExtra("isFromStart", true)) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }else {
            if (!RemoteConfigValues.getInstance().getAdMangerValue()) {
                AdsManager.getInstance().showInterstitialOnClickAction(this, object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        finish()
                    }
                })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(this, object : InterstitialAdsListener {
                    override fun onAdDismissed() {
                        finish()
                    }
                })
            }
        }
    }

    /**
     * Reached only from the purchase ok callback. It writes "is_ad_disable" as true, notifies both
     * ad managers, starts StartActivity, and then finishAffinity closes this activity and those
     * below it in the task, so the app restarts from its start screen.
     */
    private fun restartApp() {
        AnalyticsManager.getInstance().sendAnalytics("Subscribed", "${TAG}: App_Restart")
        SharedPrefHelper.writeBoolean("is_ad_disable", true)
        AdsManager.getInstance().setAdsEnabled(true)
        AppLovinManager.getInstance().setEnabledNoAds(true)

        startActivity(Intent(this, StartActivity::class.java))
        finishAffinity()
    }

    private fun getSubscriptionDetails() {
        // Two callbacks are passed in. ConnectResponse receives the product list, and
        // PurchaseResponse receives the results of later purchaseSkuItem calls. Every
        // ConnectResponse failure method is empty, so on failure the buttons keep their layout
        // text and the item fields stay null.
        appBillingClient!!.connect(
            this, Constants.ITEM_SKU_ONE_YEAR, object : ConnectResponse {

                override fun disconnected() {
                }

                override fun error() {}
                override fun developerError() {}
                override fun serviceUnavailable() {}
                override fun featureNotSupported() {}
                override fun itemUnavailable() {}
                override fun serviceDisconnected() {}
                override fun billingUnavailable() {}
                override fun ok(subscriptionItems: List<SubscriptionItem>) {
                    // The field writes and view updates are posted to the main thread, whichever
                    // thread the billing client calls back on.
                    runOnUiThread { run {
                            for (skuDetailsItem in subscriptionItems) {
                                // Items are matched by productId. An item with any other id is
                                // skipped, and a repeated id overwrites the earlier item.
                                val skus = skuDetailsItem.productDetails.productId
                                if (skus == Constants.ITEM_SKU_ONE_WEEK) {
                                    skuDetailOneWeek = skuDetailsItem
                                    // pricingPhase!! throws if the item has no pricing phase. For
                                    // example, a formattedPrice of "$1.99" becomes "$1.99"
                                    // followed by the week string, a space, and the package text.
                                    val freeTrialText: String = skuDetailOneWeek!!.pricingPhase!!.formattedPrice + resources.getString(R.string.week)+ " "+resources.getString(R.string.primium_package_text)

                                    val spannableStringBuilder = SpannableString(freeTrialText)
                                    spannableStringBuilder.setSpan(ResourcesCompat.getFont(mActivity, R.font.montserrat_regular),
                                        0, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                    binding.tvFreeTry.text = spannableStringBuilder

                                } else if (skus == Constants.ITEM_SKU_ONE_MONTH) {
                                    skuDetailOneMonth = skuDetailsItem
                                    // The button shows two lines: the resource label, then the
                                    // live formatted price from the store after the newline.
                                    val monthText: String = resources.getString(R.string.subscribe_monthly_5_99) + "\n" + skuDetailOneMonth!!.pricingPhase!!.formattedPrice
                                    binding.btnSubscribeMonthly.setText(monthText)
                                } else if (skus == Constants.ITEM_SKU_ONE_YEAR) {
                                    skuDetailOneYear = skuDetailsItem
                                    // Same two-line pattern as the monthly button, using the
                                    // yearly item's formatted price.
                                    val yearText: String = resources.getString(R.string.subscribe_yearly_24_99) + "\n" + skuDetailOneYear!!.pricingPhase!!.formattedPrice
                                    binding.btnSubscribeYearly.setText(yearText)
                                }
                            }
                        }
                    }
                }
            }, object : PurchaseResponse {
                override fun ok(productItem: ProductItem) {
                    // A completed purchase ends this screen; restartApp records the flag and
                    // relaunches the app.
                    restartApp()
                }

                // Cancelling the purchase flow leaves the paywall as it is, so the user can pick
                // again.
                override fun userCancelled() {}
                // Any purchase error shows a cancelable dialog. Continue opens the store's
                // subscription management page through an ACTION_VIEW intent, and Cancel only
                // dismisses the dialog.
                override fun error(error: String) {
                    val builder = AlertDialog.Builder(this@PremiumActivity)
                    builder.setMessage("There is a problem with your subscription. Click CONTINUE to go to the Google Play subscription settings to fix your payment method.")
                        .setCancelable(true)
                        .setPositiveButton("Continue") { dialog, id ->
                            val i = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/account/subscriptions")
                            )
                            startActivity(i)
                            dialog.cancel()
                        }
                        .setNegativeButton("Cancel") { dialog, id -> dialog.cancel() }
                    val alert = builder.create()
                    alert.show()
                }

                // An already-owned result changes nothing on this screen.
                override fun isAlreadyOwned() {
                }
            })
    }

    companion object {
        /**
         * Used as the screen name and as the prefix of every analytics event sent from this
         * activity.
         */
        const val TAG = "PremiumActivity"
    }
}

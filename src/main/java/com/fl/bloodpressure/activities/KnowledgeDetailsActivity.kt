/*
 * Shows one Knowledge entry's name and HTML-formatted details, places banner and native ads around
 * it, and puts an interstitial ad in front of every navigation action. onCreate binds the views,
 * reads the entry from the launching intent and loads ads. RemoteConfigValues.adMangerValue picks
 * the provider: false uses AdsManager and true uses AppLovinManager. Each click handler reads the
 * flag again when it runs. The back arrow and system back finish the screen only inside
 * onAdDismissed. The premium and language buttons start their activities the same way.
 */
package com.fl.bloodpressure.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

import com.facebook.shimmer.ShimmerFrameLayout
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.updateLanguage
import com.fl.bloodpressure.helper.Helper
import com.fl.bloodpressure.helper.RemoteConfigValues
import com.fl.bloodpressure.interfaces.AdListener
import com.fl.bloodpressure.interfaces.InterstitialAdsListener
import com.fl.bloodpressure.managers.AdsManager
import com.fl.bloodpressure.managers.AnalyticsManager
import com.fl.bloodpressure.managers.AppLovinManager
import com.fl.bloodpressure.model.Knowledge
import com.google.android.material.card.MaterialCardView

class KnowledgeDetailsActivity : AppCompatActivity() {
    companion object {
        private const val TAG = "KnowledgeDetailsActivity"
        /**
         * Extra key that is set to false on both the premium and the language intents built in
         * onCreate.
         */
        private const val IS_FROM_START = "isFromStart"
    }
    /**
     * Assigned from the "model" extra in onCreate, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var content: Knowledge
    lateinit var back: ImageView
    lateinit var btnPro: ImageView
    lateinit var ad: FrameLayout
    lateinit var title: TextView
    lateinit var detail: TextView
    lateinit var cl_ad: MaterialCardView
    lateinit var adView:FrameLayout
    lateinit var btnLang: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_knowledge_details)
        AnalyticsManager.getInstance().sendAnalytics("Opened", "KnowledgeDetailsActivity")
        updateLanguage(this)
        back = findViewById(R.id.ivBackDetails)
        ad = findViewById(R.id.adViewBanner)
        title = findViewById(R.id.tv_detail)
        detail = findViewById(R.id.knowledgeDetails)
        cl_ad = findViewById(R.id.cl_ad)
        adView = findViewById(R.id.adViewSettings)
        btnLang = findViewById(R.id.language_icon)
        btnPro = findViewById(R.id.contPro)
        // Kept for the btnPro and btnLang listeners, which pass it to the ad managers as the host
        // activity.
        val activity: Activity = this
        back.setOnClickListener {
            AnalyticsManager.getInstance()
                .sendAnalytics("clicked","KnowledgeDetailsActivity: btn_back")

            // Read on every click rather than cached, so a config change after onCreate affects
            // which provider shows the interstitial.
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance()
                    .showInterstitialOnClickAction(this, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            // The screen closes only from the dismissal callback, so leaving
                            // depends on that listener being invoked.
                            this@KnowledgeDetailsActivity.finish()
                        }
                    })
            } else {
                AppLovinManager.getInstance()
                    .showInterstitialAdOnClickAction(this, object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            this@KnowledgeDetailsActivity.finish()
                        }
                    })
            }
        }

        // Hides the shimmer, the ad card and the premium button, but the banner and native load
        // calls below still run regardless of this check.
        if (AdsManager.getInstance().isEnabledNoAds) {
            findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)!!.visibility =
                View.GONE
            cl_ad.visibility = View.GONE
            btnPro.visibility = View.GONE
        }


        intent?.let {
            // Precondition: the starting intent must carry a Serializable Knowledge under "model".
            // A missing extra throws at !!, and another type fails the cast.
            content = it.getSerializableExtra("model")!! as Knowledge
            title.text = content.name
            val contentWithImages =
                Html.fromHtml(content.details)
            detail.text = contentWithImages
        }

        if (!RemoteConfigValues.getInstance().adMangerValue) {
            AdsManager.getInstance().loadBanner(this, ad, object : AdListener {
                // The shimmer is hidden whether the banner loaded or failed, because isLoaded is
                // not checked.
                override fun onAdListener(isLoaded: Boolean) {
                    findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)!!.visibility =
                        View.GONE
                }
            }, true)
        } else {
            // No listener is passed on this path, so the shimmer is not hidden here.
            AppLovinManager.getInstance().loadBannerAd(this, ad)
        }

        // Offline hides the ad card, but the native load calls below still run.
        if (!Helper.isNetworkAvailable(this)) {
            cl_ad.visibility = View.GONE
        }
        if (!RemoteConfigValues.getInstance().adMangerValue) {
            AdsManager.getInstance().loadNative(adView,layoutInflater,R.layout.native_ad_layout_home)
        } else {
            AppLovinManager.getInstance().loadNativeBannerAd(this,adView,R.layout.app_lovin_native)
        }

        // The collapsible flag hides the ad card even when the network is available.
        if (RemoteConfigValues.getInstance().isCollapsibalValue) {
            cl_ad.visibility = View.GONE
        }

        // Registered with this activity as lifecycle owner and enabled from the start, so system
        // back never finishes directly and follows the same interstitial-then-finish path as the
        // back arrow.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AnalyticsManager.getInstance()
                    .sendAnalytics("clicked","KnowledgeDetailsActivity: btn_back")
                if (!RemoteConfigValues.getInstance().adMangerValue) {
                    AdsManager.getInstance()
                        .showInterstitialOnClickAction(this@KnowledgeDetailsActivity, object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                this@KnowledgeDetailsActivity.finish()
                            }
                        })
                } else {
                    AppLovinManager.getInstance()
                        .showInterstitialAdOnClickAction(this@KnowledgeDetailsActivity, object : InterstitialAdsListener {
                            override fun onAdDismissed() {
                                this@KnowledgeDetailsActivity.finish()
                            }
                        })
                }
            }
        })

        // The intent is built once and reused by every premium click.
        val goPremB = Intent(this, PremiumActivity::class.java)
        goPremB.putExtra(IS_FROM_START, false)
        btnPro.setOnClickListener {
            AnalyticsManager.getInstance()
                .sendAnalytics("clicked",  "KnowledgeDetailsActivity: btn_Premium")
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(
                    activity,
                    object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            // This activity is not finished here, so returning from the premium
                            // screen lands back on this detail view.
                            startActivity(goPremB)
                        }
                    })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(
                    activity,
                    object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            startActivity(goPremB)
                        }
                    })
            }
        }
        // The language intent is prepared like the premium one and also carries IS_FROM_START as
        // false.
        val selectLang = Intent(this, SelectLanguageActivity::class.java)
        selectLang.putExtra(IS_FROM_START, false)
        btnLang.setOnClickListener {
            AnalyticsManager.getInstance()
                .sendAnalytics("clicked",  "KnowledgeDetailsActivity: btn_language")
            if (!RemoteConfigValues.getInstance().adMangerValue) {
                AdsManager.getInstance().showInterstitialOnClickAction(
                    activity,
                    object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            // The language screen opens only after the interstitial is dismissed,
                            // and this activity stays in the back stack.
                            startActivity(selectLang)
                        }
                    })
            } else {
                AppLovinManager.getInstance().showInterstitialAdOnClickAction(
                    activity,
                    object : InterstitialAdsListener {
                        override fun onAdDismissed() {
                            startActivity(selectLang)
                        }
                    })
            }
        }
    }

}

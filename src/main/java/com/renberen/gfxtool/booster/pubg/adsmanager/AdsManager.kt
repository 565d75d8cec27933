/*
 * Central ad controller. init fetches the remote ad config once. A later init call that finds the
 * config loaded, with AdMob enabled, cancels the app's inactivity timer and may start a background
 * loop that preloads full-screen ads in turn. loadAds rotates adOrder through rewarded video,
 * rewarded interstitial and interstitial, and makes at most one load request per pass; further
 * requests are paused for eight seconds after each one. Loads and banner or native displays first
 * call disable, which stores a future timestamp in shared preferences. showAd and the banner and
 * native helpers check connectivity, config and SDK state before handing off to the AdMob classes.
 */
package com.renberen.gfxtool.booster.pubg.adsmanager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.annotation.Keep
import com.renberen.gfxtool.booster.pubg.adsmanager.admobads.AdmobInterstitialAd
import com.renberen.gfxtool.booster.pubg.adsmanager.admobads.AdmobRewardedAd
import com.renberen.gfxtool.booster.pubg.adsmanager.admobads.AdmobRewardedInterstitialAd
import com.renberen.gfxtool.booster.pubg.adsmanager.api.AdModel
import com.renberen.gfxtool.booster.pubg.adsmanager.api.ApiService
import com.renberen.gfxtool.booster.pubg.adsmanager.connectivity.NetworkUtils
import com.renberen.gfxtool.booster.pubg.adsmanager.constants.Network
import com.renberen.gfxtool.booster.pubg.adsmanager.util.AdmobUtil
import com.renberen.gfxtool.booster.pubg.app.App
import helpers.AdLimiter
import timer.InactivityTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date

@Keep
object AdsManager {
    /**
     * Parsed remote config, which stays null until FetchAdConfigCallback succeeds and is reset to
     * null on fetch failures. The !! reads below assume init has already seen it non-null.
     */
    var adConfig: AdModel? = null
    /**
     * Set once a fetch starts, so repeated init calls don't refetch; the callback clears it on
     * failure so a later init can retry.
     */
    internal var isApiRequested = false

    /**
     * Minutes passed to disable when a banner is shown; loadAds overwrites all five of these time
     * fields from adConfig.
     */
    @JvmField
    var BANNER_TIME = 2

    @JvmField
    var NATIVE_ADVANCED_TIME = 2

    @JvmField
    var INTERSTITIAL_TIME = 2

    @JvmField
    var REWARDED_INTERSTITIAL_TIME = 2

    @JvmField
    var REWARDED_VIDEO_TIME = 3
    /**
     * False for eight seconds after a load request, which blocks new requests;
     * enableRequestAfter_8sec sets it back to true.
     */
    private var isRequestAd = true
    /**
     * Holds whose turn it is to load. It starts at INTERSTITIAL (2) and cycles to REWARDED_VIDEO
     * (4), then REWARDED_INTERSTITIAL (3), then back to 2.
     */
    private var adOrder = 2
    /**
     * Checked on every pass of the loop in startCoroutine; the loop stops only when it reads
     * false.
     */
    private var coroutineActive = true

    /**
     * Fetches the config off the main thread. The URL comes from the ads.config.link system
     * property, with a built-in default, and FetchAdConfigCallback handles the result
     * asynchronously.
     */
    private fun adConfigApiCall() {
        CoroutineScope(Dispatchers.Default).launch {
            val apiService = ApiService.getClient()
            val ads_config_link =
                System.getProperty("ads.config.link", "https://drive.google.com/uc?export=download&id=YOUR_FILE_ID")
            val response = apiService.getJson(ads_config_link)
            response.enqueue(FetchAdConfigCallback())
        }
    }

    @JvmStatic
    fun init(context: Context) {
        // With no config yet, init only starts the fetch and sets the inactivity delay. Nothing is
        // loaded here, so init must be called again after the config arrives before ad loading can
        // begin.
        if (adConfig == null) {
            if (!isApiRequested) {
                adConfigApiCall()
                isApiRequested = true
            }
            InactivityTimer.delay = 5000L
        } else if (adConfig!!.isAdmobEnable) {
            // Only the three full-screen types start the background loader; banner and native ads
            // are shown on demand.
            if (adConfig!!.isRewardedVideoAdEnable || adConfig!!.isRewardedInterstitialAdEnable || adConfig!!.isInterstitialAdEnable) {
                // cancel timer
                val timer = App.inactivityTimer
                // Once a config exists, the timer's pending runnable is removed and the timer
                // marked cancelled in every branch.
                if (timer != null) {
                    timer.handler.removeCallbacks(timer.runnable)
                    timer.cancelled = true
                }

                // Each call here launches a separate loop, and all loops share adOrder and
                // isRequestAd.
                startCoroutine(context)
            } else {
                // cancel timer
                val timer = App.inactivityTimer
                if (timer != null) {
                    timer.handler.removeCallbacks(timer.runnable)
                    timer.cancelled = true
                }
            }
        } else {
            // cancel timer
            val timer = App.inactivityTimer
            if (timer != null) {
                timer.handler.removeCallbacks(timer.runnable)
                timer.cancelled = true
                if (isDebug()) {
                    Toast.makeText(context, "isAdmobEable: false", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // Periodically loads full-screen ads in the background
    private fun startCoroutine(context: Context) {
        // GlobalScope runs this on Dispatchers.Default and ties the loop, and the context it
        // holds, to the process rather than to any lifecycle.
        GlobalScope.launch {
            if (!coroutineActive) return@launch // coroutineActive = false, then protect init again
            loadAds(context)
            while (true) {
                delay(8000) // check ads every 8 seconds
                if (!coroutineActive) return@launch
                loadAds(context)
            }
        }
    }

    /**
     * One pass of the rotation. Each block either requests its ad type, when it is that type's
     * turn and requests are allowed, or hands the turn on. The blocks run in order while adOrder
     * changes, so one pass can move several steps. Example: adOrder is 4 and a rewarded video is
     * already loaded, so adOrder becomes 3. If the rewarded interstitial is unavailable, it
     * becomes 2, and the interstitial block may then load in the same pass.
     */
    suspend fun loadAds(context: Context) {
        BANNER_TIME = adConfig!!.bannerAdTime.toInt()
        NATIVE_ADVANCED_TIME = adConfig!!.nativeAdTime.toInt()
        REWARDED_VIDEO_TIME = adConfig!!.rewardedVideoAdTime.toInt()
        INTERSTITIAL_TIME = adConfig!!.interstitialAdTime.toInt()
        REWARDED_INTERSTITIAL_TIME = adConfig!!.rewardedInterstitialAdTime.toInt()

        // A type counts as available only when the config, AdmobUtil's check and AdLimiter all
        // allow it. While it is available but isRequestAd is false, the turn is held and waits.
        if (adConfig!!.isRewardedVideoAdEnable && AdmobUtil.isRewardedVideoEnabled(context) && AdLimiter.canRequest(context, REWARDED_VIDEO)) {
            if (isRequestAd && adOrder == REWARDED_VIDEO) {
                if (!AdmobRewardedAd.isAlreadyLoaded()) {
                    // disable stamps the cooldown before the load starts, whatever the load's
                    // outcome.
                    disable(
                        context,
                        Network.ADMOB, Network.REWARDED_VIDEO, REWARDED_VIDEO_TIME
                    )

                    Log.i("JSON", "load Rewarded Video")

                    // The load call is made on the main thread while the pass itself runs in the
                    // background.
                    withContext(Dispatchers.Main) {
                        AdmobUtil.loadRewardedVideoAd(context)
                    }
                    // After a request isRequestAd is false, so later blocks in this pass cannot
                    // request, though their skip branches can still advance adOrder.
                    adOrder = REWARDED_INTERSTITIAL
                    isRequestAd = false
                    enableRequestAfter_8sec()
                } else {
                    // An ad already in memory is not reloaded; the turn simply passes on.
                    adOrder = REWARDED_INTERSTITIAL
                }
            }
        } else if (adOrder == REWARDED_VIDEO) {
            // A type that is disabled or refused by AdLimiter is skipped when its turn comes.
            adOrder = REWARDED_INTERSTITIAL
        }



        if (adConfig!!.isRewardedInterstitialAdEnable && AdmobUtil.isRewardedInterstitialEnabled(
            context
        )&&AdLimiter.canRequest(context, REWARDED_INTERSTITIAL)
        ) {
            if (isRequestAd && adOrder == REWARDED_INTERSTITIAL) {

                if (!AdmobRewardedInterstitialAd.isAlreadyLoaded()) {
                    disable(
                        context,
                        Network.ADMOB, Network.REWARDED_INTERSTITIAL, REWARDED_INTERSTITIAL_TIME
                    )

                    Log.i("JSON", "load Rewarded Interstitial")

                    withContext(Dispatchers.Main) {
                        AdmobUtil.loadRewardedInterstitialAd(context)
                    }
                    adOrder = INTERSTITIAL
                    isRequestAd = false
                    enableRequestAfter_8sec()
                } else {
                    adOrder = INTERSTITIAL
                }
            }
        } else if (adOrder == REWARDED_INTERSTITIAL) {
            adOrder = INTERSTITIAL
        }


        if (adConfig!!.isInterstitialAdEnable && AdmobUtil.isInterstitialEnabled(context)&&AdLimiter.canRequest(context,
                INTERSTITIAL
            )) {
            if (isRequestAd && adOrder == INTERSTITIAL) {

                if (!AdmobInterstitialAd.isAlreadyLoaded()) {
                    disable(
                        context,
                        Network.ADMOB, Network.INTERSTITIAL, INTERSTITIAL_TIME
                    )

                    Log.i("JSON", "load Interstitial")

                    withContext(Dispatchers.Main) {
                        AdmobUtil.loadInterstitialAd(context)
                    }
                    // Completes the cycle back to rewarded video.
                    adOrder = REWARDED_VIDEO
                    isRequestAd = false
                    enableRequestAfter_8sec()
                } else {
                    adOrder = REWARDED_VIDEO
                }
            }
        } else if (adOrder == INTERSTITIAL) {
            adOrder = REWARDED_VIDEO
        }
    }

    /**
     * Posts to the main looper, so isRequestAd is reset on the main thread while the loop reads it
     * from a background thread.
     */
    private fun enableRequestAfter_8sec() {
        Handler(Looper.getMainLooper()).postDelayed(
            { isRequestAd = true }, 8000L
        )
    }

    /**
     * Reads a stored timestamp such as those disable writes. A missing key yields ten years before
     * now, so an unset entry reads as long past.
     */
    @JvmStatic
    fun getSavedTimeFromPreferences(
        context: Context,
        prefsFileName: String?,
        key: String?,
    ): Long {
        val prefs = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.YEAR, -10)
        return prefs.getLong(key, calendar.timeInMillis)
    }

    /**
     * Always false, so the debug toast in init never shows.
     */
    private fun isDebug(): Boolean {
        return false
    }

    /**
     * Writes now plus min minutes, in epoch milliseconds, under key type in the preferences file
     * named adNetwork. For example, min 2 at 10:00 stores the time for 10:02. apply writes
     * asynchronously.
     */
    fun disable(context: Context, adNetwork: String?, type: String?, min: Int) {
        val sharedPref = context.getSharedPreferences(adNetwork, Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        val currentDateTime = Calendar.getInstance()
        currentDateTime.time = Date()
        currentDateTime.add(Calendar.MINUTE, min)
        editor.putLong(type, currentDateTime.timeInMillis)
        editor.apply()
    }

    /**
     * Caller-facing result of showAd; onShown has a no-op default, so implementers may leave it
     * out.
     */
    interface AdCallback {
        /**
         * Already closed or load failed
         **/
        fun onFailed()

        /**
         * Back to task
         **/
        fun onClosed()

        /** The ad is on screen. **/
        fun onShown() {}
    }

    /**
     * Used for the rewarded types. showAd builds one from an AdCallback, and the wrappers in this
     * package use onRewarded to chain a further ad.
     */
    interface RewardedAdCallback {
        /**
         * Already closed or load failed
         **/
        fun onFailed()

        /**
         * Back to task
         **/
        fun onClosed()

        fun onRewarded()

        /** The ad is on screen. **/
        fun onShown() {}
    }

    /**
     * @param activity Activity is required to show ad
     * @param adCallback The ad callback, see
     * #[AdCallback]
     * **/
    fun showAd(activity: Activity?, adType: Int, adCallback: AdCallback) {
        // Each early exit reports onFailed before returning.
        if (!NetworkUtils.isConnected(activity)) {
            adCallback.onFailed()
            return
        }

        if (!AdmobUtil.isAdmobInitialized) {
            adCallback.onFailed()
            Toast.makeText(
                activity,
                "sdk must be init first to request full-screen ad",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Only types 2, 3 and 4 are handled. Any other adType, including BANNER or
        // NATIVE_ADVANCED, returns without calling the callback.
        when (adType) {
            INTERSTITIAL -> AdmobInterstitialAd.showInterstitial(
                activity,
                AdCallbackWrapper(adCallback))
            // The wrapper passes the same adCallback on, so a reward here shows an interstitial,
            // and the caller's callback may receive events from both ads.
            REWARDED_INTERSTITIAL -> AdmobRewardedInterstitialAd.showRewardedInterstitial(
                activity,
                RewardedInterstitialCallback(activity,adCallback)
            )
            // A reward here chains to a rewarded interstitial, whose own reward can chain to an
            // interstitial, all reporting to one adCallback.
            REWARDED_VIDEO ->
                AdmobRewardedAd.showRewardedVideo(
                    activity,
                    RewardedVideoCallback(activity,adCallback)
                )

        }
    }

    /**
     * Shows a banner ad in the given container view.
     * **/
    fun showBannerAd(context: Activity, banner_container: View?) {
        // Returns silently when offline, when the config is absent, when banners are off in the
        // config, or when the SDK is uninitialized.
        if (!NetworkUtils.isConnected(context)) {
            return
        }
        adConfig?.let {
            if (adConfig!!.isAdmobEnable && adConfig!!.isBannerAdEnable) {
                if (AdmobUtil.isAdmobInitialized) {
                    val bannerEnabled =
                        AdmobUtil.isBannerEnabled(context)
                    var isShowBanner = false
                    if (bannerEnabled) {
                        disable(
                            context,
                            Network.ADMOB, Network.BANNER, BANNER_TIME)
                        isShowBanner = true
                    }
                    // Called even when isBannerEnabled is false, with isShowBanner false; the
                    // cooldown is stamped only when it is true.
                    AdmobUtil.showBanner(
                        context,
                        banner_container,
                        isShowBanner
                    )
                }
            }
        }
    }

    /**
     * Shows a native advanced ad in the given view.
     * **/
    fun showNativeAdvanced(context: Activity, view: View?) {
        // Uses the same gating as showBannerAd, with the native config flag and
        // NATIVE_ADVANCED_TIME.
        if (!NetworkUtils.isConnected(context)) {
            return
        }
        adConfig?.let {
            if (adConfig!!.isAdmobEnable && adConfig!!.isNativeAdEnable) {
                if (AdmobUtil.isAdmobInitialized) {
                    val nativeEnabled = AdmobUtil.isNativeAdvancedEnabled(context)
                    var isShowNative = false

                    if (nativeEnabled) {
                        disable(
                            context,
                            Network.ADMOB, Network.NATIVE_ADVANCED, NATIVE_ADVANCED_TIME
                        )
                        isShowNative = true
                    }
                    AdmobUtil.showNativeAdvanced(context, view, isShowNative)
                }
            }
        }
    }

    /**
     * These are the adType values for showAd and adOrder; loadAds rotates through 2, 3 and 4 only.
     */
    const val ADMOB = 1
    const val INTERSTITIAL = 2
    const val REWARDED_INTERSTITIAL = 3
    const val REWARDED_VIDEO = 4
    const val BANNER = 5
    const val NATIVE_ADVANCED = 6

    const val NETWORK_ADMOB = "admob"
}

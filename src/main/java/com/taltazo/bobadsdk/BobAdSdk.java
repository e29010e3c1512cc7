/*
 * Dispatches JavaScript calls by action name to TGSDK preload, show and availability checks, plus
 * an echo test. Action callJSInit must come first for events to reach JavaScript: it stores a
 * kept-open callback in a static field, and the static callJS sends every later message through
 * it. clickToReloadAd starts preloading and registers the three listeners, which set flags or, on
 * ad completion, send "sads()" to JavaScript. Showing and the availability check use the same
 * fixed scene id literal.
 */
package com.taltazo.bobadsdk;

import android.app.ProgressDialog;
import android.widget.ArrayAdapter;

import com.soulgame.sgsdk.tgsdklib.TGSDK;
import com.soulgame.sgsdk.tgsdklib.ad.ITGADListener;
import com.soulgame.sgsdk.tgsdklib.ad.ITGPreloadListener;
import com.soulgame.sgsdk.tgsdklib.ad.ITGRewardVideoADListener;

import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Cordova plugin exposing TGSDK ad calls to JavaScript.
 */
public class BobAdSdk extends CordovaPlugin {
    /**
     * Shared by all plugin instances; null until callJSInit runs, replaced by each later
     * callJSInit.
     */
    private static CallbackContext myCallbackContext;
    private static String[]adSceneNames = null;
    private static boolean hasInited = false;
    /**
     * Set to true on every preload outcome, failure included, so it does not mean an ad loaded.
     */
    private static boolean hasPreloaded = false;
    private ArrayAdapter<String> adapter = null;
    private ProgressDialog loadingDlg = null;
    /**
     * Set when the reward listener reports an award; nothing in this class clears it.
     */
    private boolean couldReward = false;
    private Map<String, String> sceneNameMap = null;

    private final ITGRewardVideoADListener rewardAdListener = new ITGRewardVideoADListener() {
        @Override
        public void onADAwardSuccess(String adSceneName) {
            couldReward = true;
        }

        @Override
        public void onADAwardFailed(String adSceneName, String errorMsg) {
        }
    };

    /**
     * Only onADComplete acts; the show, click and close callbacks are empty.
     */
    private final ITGADListener listener = new ITGADListener() {
        @Override
        public void onShowSuccess(String adSceneName) {

        }

        @Override
        public void onShowFailed(String adSceneName, String errorMsg) {

        }

        @Override
        public void onADClick(String adSceneName) {

        }

        @Override
        public void onADClose(String adSceneName) {

        }



        @Override
        public void onShowSuccess(final String platform, String adSceneName) {
        }

        @Override
        public void onShowFailed(final String platform, String adSceneName, String errorMsg) {
        }

        @Override
        public void onADClick(final String platform, String adSceneName) {
        }

        @Override
        public void onADClose(final String platform, String adSceneName, boolean couldReward) {
        }

        @Override
        public void onADComplete(String adSceneName) {
            // JavaScript receives this string as a plain OK result through the stored callback.
            callJS("sads()");
        }
    };

    private final ITGPreloadListener preloadListener = new ITGPreloadListener() {
        @Override
        public void onPreloadSuccess(String adScene) {
            hasPreloaded = true;
        }

        @Override
        public void onPreloadFailed(String adScene, String errorMsg) {
            hasPreloaded = true;
        }

        @Override
        public void onCPADLoaded(final String platform) {
            hasPreloaded = true;
        }

        @Override
        public void onVideoADLoaded(String adScene) {
            hasPreloaded = true;
        }

        @Override
        public void onAwardVideoLoaded(String adScene) {
            hasPreloaded = true;
        }

        @Override
        public void onInterstitialLoaded(String adScene) {
        }

        @Override
        public void onInterstitialVideoLoaded(String adScene) {
        }
    };
    /**
     * Returning false for an unrecognized action lets Cordova report it as invalid; getString(0)
     * throws JSONException when the first argument is missing.
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if (action.equals("coolMethod")) {
            String message = args.getString(0);
            this.coolMethod(message, callbackContext);
            return true;
        }if(action.equals("clickToReloadAd")) {

            this.clickToReloadAd(callbackContext);
            return true;
        } if (action.equals("clickToShowAd")) {
            this.clickToShowAd(callbackContext);
            return true;
        }if (action.equals("ifCouldShowAd")) {
            this.ifCouldShowAd(callbackContext);
            return true;
        }if (action.equals("callJSInit")) {
           myCallbackContext = callbackContext;
            PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, "calljs init ready");
            // Keeping the callback open lets callJS send any number of later results on it, not
            // just this one.
            pluginResult.setKeepCallback(true);
            myCallbackContext.sendPluginResult(pluginResult);
            return true;
        }
        return false;
    }

    private void coolMethod(String message, CallbackContext callbackContext) {
        // Echoes the message back; an empty string goes to the error callback.
        if (message != null && message.length() > 0) {
            callbackContext.success(message);
        } else {
            callbackContext.error("Expected one non-empty string argument.");
        }

    }

    @Override
    public Object onMessage(String id, Object data) {

        return null;
    }


    public static void callJS(String message) {
        // Messages sent before callJSInit are dropped, not queued.
        if (myCallbackContext != null) {
            PluginResult jsonResult = new PluginResult(PluginResult.Status.OK, message);
            jsonResult.setKeepCallback(true);
            myCallbackContext.sendPluginResult(jsonResult);
        }
    }

    private void clickToReloadAd(CallbackContext callback) {
        // Listeners are set right after preloading starts; results arrive through them, and the
        // callback argument is left unused.
        TGSDK.preloadAd(cordova.getActivity(), preloadListener);
        TGSDK.setADListener(listener);
        TGSDK.setRewardVideoADListener(rewardAdListener);
    }
    private void clickToShowAd(CallbackContext callback) {

            // The scene id must match the one checked in ifCouldShowAd for that check to apply to
            // this call.
            TGSDK.showAd(cordova.getActivity(),"YOUR_AD_SCENE_ID");
    }

    private void ifCouldShowAd(CallbackContext callback) {
        // Reports availability with fixed strings, so JavaScript gets no reason for a false
        // result.
        if(TGSDK.couldShowAd("YOUR_AD_SCENE_ID")){
            callback.success("success111");
        }else{
            callback.error("error1111");
        }
    }

}

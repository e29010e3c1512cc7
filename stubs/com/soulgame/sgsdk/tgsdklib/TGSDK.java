// Stand-in for the TGSDK ad service (no registry serves it; no ad network is reached).
package com.soulgame.sgsdk.tgsdklib;

import android.app.Activity;

import com.soulgame.sgsdk.tgsdklib.ad.ITGADListener;
import com.soulgame.sgsdk.tgsdklib.ad.ITGPreloadListener;
import com.soulgame.sgsdk.tgsdklib.ad.ITGRewardVideoADListener;

public class TGSDK {
    private static boolean adLoaded;
    private static ITGADListener adListener;
    private static ITGRewardVideoADListener rewardListener;

    /**
     * Unlike TGSDK, this reaches no ad network: one ad counts as loaded at once, and
     * onPreloadSuccess is called with a null scene before the method returns.
     */
    public static void preloadAd(Activity activity, ITGPreloadListener listener) {
        adLoaded = true;
        listener.onPreloadSuccess(null);
    }

    public static void setADListener(ITGADListener listener) {
        adListener = listener;
    }

    public static void setRewardVideoADListener(ITGRewardVideoADListener listener) {
        rewardListener = listener;
    }

    public static boolean couldShowAd(String adSceneName) {
        return adLoaded;
    }

    public static void showAd(Activity activity, String adSceneName) {
        if (!adLoaded) {
            if (adListener != null) {
                adListener.onShowFailed(adSceneName, "no ad loaded");
            }
            return;
        }
        adLoaded = false;
        adListener.onShowSuccess(adSceneName);
        rewardListener.onADAwardSuccess(adSceneName);
        adListener.onADComplete(adSceneName);
        adListener.onADClose(adSceneName);
    }
}

// Stand-in for the TGSDK ad service: preload listener.
package com.soulgame.sgsdk.tgsdklib.ad;

public interface ITGPreloadListener {
    void onPreloadSuccess(String adScene);
    void onPreloadFailed(String adScene, String errorMsg);
    void onCPADLoaded(String platform);
    void onVideoADLoaded(String adScene);
    void onAwardVideoLoaded(String adScene);
    void onInterstitialLoaded(String adScene);
    void onInterstitialVideoLoaded(String adScene);
}

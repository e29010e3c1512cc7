// Stand-in for the TGSDK ad service: show listener.
package com.soulgame.sgsdk.tgsdklib.ad;

public interface ITGADListener {
    void onShowSuccess(String adSceneName);
    void onShowFailed(String adSceneName, String errorMsg);
    void onADClick(String adSceneName);
    void onADClose(String adSceneName);
    void onShowSuccess(String platform, String adSceneName);
    void onShowFailed(String platform, String adSceneName, String errorMsg);
    void onADClick(String platform, String adSceneName);
    void onADClose(String platform, String adSceneName, boolean couldReward);
    void onADComplete(String adSceneName);
}

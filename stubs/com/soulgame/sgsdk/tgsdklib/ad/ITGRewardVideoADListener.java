// Stand-in for the TGSDK ad service: reward listener.
package com.soulgame.sgsdk.tgsdklib.ad;

public interface ITGRewardVideoADListener {
    void onADAwardSuccess(String adSceneName);
    void onADAwardFailed(String adSceneName, String errorMsg);
}

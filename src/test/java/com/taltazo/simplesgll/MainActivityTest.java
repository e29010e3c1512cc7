/*
 * Robolectric tests that launch MainActivity, fetch the Cordova web view it creates and the plugin
 * registered as BobAdSdk, then call the plugin's execute directly. run() records every
 * PluginResult sent to its callback as the status name, the message, and " kept" when keepCallback
 * is set. Because of that, results sent after execute returns, such as through callJS, still land
 * in the list run() gave back.
 */
package com.taltazo.simplesgll;

import static org.junit.Assert.*;

import com.taltazo.bobadsdk.BobAdApplication;
import com.taltazo.bobadsdk.BobAdSdk;

import java.util.*;

import org.apache.cordova.*;
import org.json.JSONArray;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private CordovaWebView appView;
    private CordovaPlugin plugin;

    @Before
    public void launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // CordovaActivity gives its web view the id 100.
        appView = ((CordovaWebViewEngine.EngineView) activity.findViewById(100)).getCordovaWebView();
        plugin = appView.getPluginManager().getPlugin("BobAdSdk");
    }

    /** What action sends on its callback, then and later. */
    private List<String> run(String action, String... args) throws Exception {
        final List<String> sent = new ArrayList<>();
        boolean valid = plugin.execute(action, new JSONArray(Arrays.asList(args)), new CallbackContext("cb", appView) {
            @Override
            public void sendPluginResult(PluginResult r) {
                // getStatus() gives the enum ordinal, so it indexes Status.values().
                sent.add(PluginResult.Status.values()[r.getStatus()] + " " + r.getStrMessage()
                        + (r.getKeepCallback() ? " kept" : ""));
            }
        });
        // A false return from execute is recorded too, so a misspelled action shows up in the
        // assertion instead of as an empty list.
        if (!valid) sent.add("invalid action");
        return sent;
    }

    @Test
    public void appStartsWithLaunchPageAndPlugin() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BobAdApplication);
        // The launch URL comes from the config through launchUrl, so this checks the config and
        // MainActivity together.
        assertEquals("https://localhost/index.html", appView.getUrl());
        assertTrue(plugin instanceof BobAdSdk);
    }

    @Test
    public void coolMethodEchoesAndRejectsEmptyString() throws Exception {
        assertEquals("[OK hi]", run("coolMethod", "hi").toString());
        assertEquals("[ERROR Expected one non-empty string argument.]", run("coolMethod", "").toString());
    }

    @Test
    public void callJSInitKeepsCallbackForCallJS() throws Exception {
        // The callJSInit callback stays open: its first result and the later callJS("x") both
        // reach this same list.
        List<String> channel = run("callJSInit");
        BobAdSdk.callJS("x");
        assertEquals("[OK calljs init ready kept, OK x kept]", channel.toString());
    }

    @Test
    public void ifCouldShowAdAnswersErrorUntilPreloaded() throws Exception {
        // ifCouldShowAd is expected to fail before clickToReloadAd and to succeed after it;
        // clickToReloadAd sends no result of its own.
        assertEquals("[ERROR error1111]", run("ifCouldShowAd").toString());
        assertEquals("[]", run("clickToReloadAd").toString());
        assertEquals("[OK success111]", run("ifCouldShowAd").toString());
    }

    @Test
    public void clickToShowAdSendsSadsOnCallJSInitChannelAndUsesAdUp() throws Exception {
        List<String> channel = run("callJSInit");
        run("clickToReloadAd");
        // clickToShowAd answers nothing directly; "sads()" is expected as the second result on the
        // callJSInit channel.
        assertEquals("[]", run("clickToShowAd").toString());
        assertEquals("OK sads() kept", channel.get(1));
        // Failing again after the show means that showing uses up the loaded ad.
        assertEquals("[ERROR error1111]", run("ifCouldShowAd").toString());
    }
}

/*
 * Robolectric tests for the app's start path: Splash's choice between StartLogin and Welcome,
 * StartLogin's enter button and its interstitial preload, the app-open ad shown through
 * OpenAdActivity on a return to the foreground, and the privacy policy screen's back button.
 * Started activities are read from the shadows' queues of recorded intents, and foreground returns
 * are acted out by pausing, stopping, restarting and resuming a controller. freshAds resets the ad
 * managers before each test and clears OpenAdActivity's static callback, since both outlive a
 * single test.
 */
package com.evvinia.music.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.evvinia.music.equalizer.databinding.ActivityWebScanLyricsBinding;
import com.evvinia.music.equalizer.ui.activity.OpenAdActivity;
import com.evvinia.music.equalizer.ui.activity.PrivacyPolicyActivity;
import com.evvinia.music.equalizer.ui.activity.SplashActivity;
import com.evvinia.music.equalizer.ui.activity.StartLoginActivity;
import com.evvinia.music.equalizer.ui.activity.WebScanLyricsActivity;
import com.evvinia.music.equalizer.ui.activity.WelcomeActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import app.ads.AppOpenAdManager;
import app.ads.InterstitialAdManager;
import app.eventloop.AppSettings;
import app.ui.base.AdActivity;

/** Issue 2: the app's start (Splash, StartLogin, app-open ad on return, privacy policy). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The ad unit the first-start test expects StartLogin to have loaded.
     */
    private static final String START_UNIT = "ca-app-pub-0000000000000000/0000000000";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshAds() {
        Host.freshAds();
        // A static field, so a callback left by an earlier test would otherwise reach this one.
        OpenAdActivity.adCallback = null;
    }

    @Test
    public void firstStartOpensStartLoginWhichPreloadsTheInterstitial() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(StartLoginActivity.class.getName(), next.getComponent().getClassName());
        // Splash finishes itself, so going back does not return to it.
        assertTrue(splash.isFinishing());

        Robolectric.buildActivity(StartLoginActivity.class, next).setup();
        Host.settle();
        // Settled first, so the preload StartLogin began has finished before the check.
        assertTrue(InterstitialAdManager.instance.isLoaded(START_UNIT));
    }

    @Test
    public void enterOpensWelcomeAndFinishesStartLogin() {
        StartLoginActivity login = Robolectric.buildActivity(StartLoginActivity.class).setup().get();
        login.binding.btnStartEnter.performClick();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void returningStartOpensWelcome() {
        // With this flag set, Splash skips StartLogin and goes straight to Welcome.
        AppSettings.putBoolean("is_logged", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void returnToForegroundShowsTheAppOpenAdInOpenAdActivityWhichCloses() {
        ActivityController<StartLoginActivity> screen = Robolectric.buildActivity(StartLoginActivity.class).setup();
        assertNull("no ad on the process's first start", shadowOf(app).getNextStartedActivity());
        // An app-open ad is already loaded on the first start even though none is shown.
        AppOpenAd ready = AppOpenAdManager.instance.ad;
        assertNotNull(ready);

        // Stopping and restarting the same screen acts out leaving the app and coming back.
        screen.pause().stop();
        screen.restart().resume();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OpenAdActivity.class.getName(), next.getComponent().getClassName());

        OpenAdActivity adScreen = Robolectric.buildActivity(OpenAdActivity.class, next).setup().get();
        Host.idle();
        assertTrue(adScreen.isFinishing());
        // The shown ad was used up and the next one requested.
        Host.settle();
        // The shown ad is replaced by a new one, so the same ad is never shown twice.
        assertNotSame(ready, AppOpenAdManager.instance.ad);
        assertNotNull(AppOpenAdManager.instance.ad);
    }

    @Test
    public void openAdActivityClosesWhenNoAdIsReady() {
        // With no ad ready, OpenAdActivity has nothing to show and must close by itself.
        AppOpenAdManager.instance.ad = null;
        OpenAdActivity adScreen = Robolectric.buildActivity(OpenAdActivity.class).setup().get();
        Host.idle();
        assertTrue(adScreen.isFinishing());
    }

    @Test
    public void noAppOpenAdAfterTheAppOpenedAnotherAppOnPurpose() {
        // The lyrics search page hands a download to another app.
        ActivityController<WebScanLyricsActivity> screen = Robolectric.buildActivity(WebScanLyricsActivity.class).setup();
        WebView page = ((ActivityWebScanLyricsBinding) screen.get().binding).webView;
        // The download hands the URL to another app through an ACTION_VIEW intent, which the next
        // line checks.
        shadowOf(page).getDownloadListener().onDownloadStart("https://lyrics.example/song.lrc", "", "", "text/plain", 100);
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
        screen.pause().stop();
        screen.restart().resume();
        // The first return after that hand-off shows no app-open ad.
        assertNull(shadowOf(app).getNextStartedActivity());
        screen.pause().stop();
        screen.restart().resume();
        // The suppression lasts for one return only; the second return shows the ad again.
        assertEquals(OpenAdActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyPolicyLoadsThePageAndBackLeavesThroughTheInterstitial() {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertEquals("https://policy.example/privacy-policy", shadowOf(policy.binding.webPrivacyPolicy).getLastLoadedUrl());
        assertTrue(policy.binding.webPrivacyPolicy.getSettings().getJavaScriptEnabled());
        // Loaded by hand and settled, so the back tap below finds an interstitial ready.
        InterstitialAdManager.instance.load(policy, AdActivity.INTERSTITIAL_AD_UNIT);
        Host.settle();

        policy.binding.ivBack.performClick();
        assertFalse("the interstitial is used up", InterstitialAdManager.instance.isLoaded(AdActivity.INTERSTITIAL_AD_UNIT));
        assertFalse("the screen waits for the ad", policy.isFinishing());
        // Lets the ad's close path run, after which the screen finishes.
        Host.idle();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void privacyPolicyBackLeavesAlsoWithoutAnAd() {
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // No interstitial was loaded here, so back finishes the screen at once.
        policy.binding.ivBack.performClick();
        assertTrue(policy.isFinishing());
    }
}

/*
 * Checks the game activity's launch, lifecycle, input, exit and settings behaviour. It reads what
 * reached the Unity view and the SDKs from the log, the view tree, dialogs and started intents.
 * Most tests call start(); the first builds the activity step by step instead, so it can inspect
 * the view tree right after onCreate.
 */
package com.Elritor.school.bus.org;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Process;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.Elritor.school.bus.org.privacyview.PrivacyPolicyActivity;
import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.params.StandInNativeAdData;
import com.nearme.game.sdk.GameCenterSDK;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class UnityPlayerActivityTest extends ActivityTestBase {
    /**
     * Appends " -custom" in the command-line hook; the launch test then finds "-x -custom" in the
     * player's log, so the hook's result is what reaches the player.
     */
    public static class Customised extends UnityPlayerActivity {
        @Override protected String updateUnityCommandLineArguments(String cmdLine) { return cmdLine + " -custom"; }
    }

    @Test public void launchShowsUnityViewWithBannerOnTopAndLogsIn() {
        // Only onCreate runs here, so the player must already be created, added first and focused
        // before start or resume.
        controller = Robolectric.buildActivity(Customised.class, new Intent().putExtra("unity", "-x")).create();
        activity = controller.get();
        assertEquals(1, logged("Unity", "command line: -x -custom"));
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertTrue(content.getChildAt(0).isFocused());
        // The remaining checks come after the rest of the lifecycle and an idle, which delivers
        // the posted SDK answers.
        controller.start().resume().visible();
        idle();
        assertNull(activity.getActionBar());
        LinearLayout bannerRow = (LinearLayout) content.getChildAt(1);
        // The banner row is the content frame's second child, pinned top-centre and holding the
        // one banner view.
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) bannerRow.getLayoutParams()).gravity);
        assertEquals(1, bannerRow.getChildCount());
        assertEquals(1, logged("MobAd", "banner load"));
        assertEquals(1, logged("GameCenter", "doLogin"));
        // Verified info is requested once, after the login succeeds.
        assertEquals(1, logged("GameCenter", "doGetVerifiedInfo"));
    }

    @Test public void failedLoginsAreRetriedUntilOneSucceeds() {
        GameCenterSDK.failingLogins = 2;
        start();
        // Two failed logins plus the successful one give 3 doLogin lines; only the success leads
        // on to doGetVerifiedInfo.
        assertEquals(3, logged("GameCenter", "doLogin"));
        assertEquals(1, logged("GameCenter", "doGetVerifiedInfo"));
    }

    @Test public void lifecycleAndInputReachTheEngine() {
        NativeAd.ads.add(new StandInNativeAdData("t", "d", "b", null, null));
        start();
        controller.pause().resume();
        activity.onWindowFocusChanged(true);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        assertEquals(1, logged("Unity", "pause"));
        // One resume comes from start() and one from this pause/resume pair, so the count is 2.
        assertEquals(2, logged("Unity", "resume"));
        assertEquals(1, logged("Unity", "windowFocusChanged true"));
        // Matches the start of KeyEvent.toString(), which shows the up event itself reached
        // injectEvent.
        assertEquals(1, logged("Unity", "injectEvent KeyEvent { action=ACTION_UP"));
        Intent intent = new Intent("next");
        controller.newIntent(intent);
        // The activity's onNewIntent stores the new intent as its own.
        assertSame(intent, activity.getIntent());
        // Shows a native ad so that onDestroy has one to release, logged as "native destroyed".
        activity.StartAD();
        idle();
        controller.pause().stop().destroy();
        assertEquals(1, logged("Unity", "quit"));
        assertEquals(1, logged("MobAd", "native destroyed"));
    }

    @Test public void volumeUpRaisesMusicAndIsConsumed() {
        start();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // The activity handles volume up itself: it returns true and raises music by exactly one
        // step, from 3 to 4.
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test public void declinedBackOrExitKeepsAdsAndUnityExitEndsTheGame() {
        start();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Back opens a confirmation dialog instead of leaving at once.
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        activity.Exit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Declining either dialog keeps the activity running and never calls the ad SDK's exit.
        assertFalse(activity.isFinishing());
        assertEquals(0, logged("MobAd", "exit"));

        activity.UnityExit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Accepting the UnityExit dialog finishes the activity, tells the ad SDK to exit and kills
        // the process.
        assertTrue(activity.isFinishing());
        assertEquals(1, logged("MobAd", "exit"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test public void settingsRepliesMoreGamesAndDate() {
        start();
        activity.SetEmail("Menu", "Email", "");
        activity.SetPolicy("Menu", "Policy", "");
        activity.SetMoreGame("Menu", "More", "");
        // With the three flags false, each setter replies -1 instead of its number.
        UnityPlayerActivity.ShowEmail = UnityPlayerActivity.ShowPolicy = UnityPlayerActivity.ShowMoreGame = false;
        activity.SetEmail("Menu", "Email", "");
        activity.SetPolicy("Menu", "Policy", "");
        activity.SetMoreGame("Menu", "More", "");
        assertEquals(1, logged("Unity", "Menu.Email(" + UnityPlayerActivity.EmailNum + ")"));
        assertEquals(1, logged("Unity", "Menu.Email(-1)"));
        assertEquals(1, logged("Unity", "Menu.Policy("));
        assertEquals(1, logged("Unity", "Menu.Policy(-1)"));
        assertEquals(1, logged("Unity", "Menu.More("));
        assertEquals(1, logged("Unity", "Menu.More(-1)"));

        activity.MoreGame();
        // MoreGame asks the game centre for its game collection.
        assertEquals(1, logged("GameCenter", "jumpLeisureSubject"));
        // GetTime gives today's date in yyyy-MM-dd form, using the default time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), activity.GetTime());
    }

    @Test public void policyOpensThePrivacyPolicyText() {
        start();
        activity.Policy();
        // Policy only starts an intent. The policy screen is then built from that intent, and its
        // content frame's first child is the ScrollView whose one child holds the policy text.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), started.getComponent().getClassName());
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, started).setup().get();
        ScrollView scroll = (ScrollView) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(policy.getString(R.string.privacy_policy), ((TextView) scroll.getChildAt(0)).getText().toString());
    }
}

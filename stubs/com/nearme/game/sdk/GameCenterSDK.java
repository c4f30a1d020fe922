// Stand-in for the device maker's game-centre SDK (sign-in is not rebuilt): answers are posted to the main Looper.
package com.nearme.game.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;

import java.util.UUID;

public class GameCenterSDK {
    private static final String TAG = "GameCenter";
    private static final GameCenterSDK INSTANCE = new GameCenterSDK();
    /** How many logins fail before one succeeds; only a test's or run's own call sets it. */
    public static int failingLogins;

    public static GameCenterSDK getInstance() { return INSTANCE; }

    private static void post(Runnable answer) { new Handler(Looper.getMainLooper()).post(answer); }

    public void doLogin(Activity activity, ApiCallback callback) {
        if (failingLogins > 0) {
            failingLogins--;
            Log.i(TAG, "doLogin: failed");
            post(() -> callback.onFailure("login failed", -1));
        } else {
            String token = UUID.randomUUID().toString();
            Log.i(TAG, "doLogin: token " + token);
            post(() -> callback.onSuccess(token));
        }
    }

    /** The one player here is an adult: the verified info is the age 18. */
    public void doGetVerifiedInfo(ApiCallback callback) {
        Log.i(TAG, "doGetVerifiedInfo");
        post(() -> callback.onSuccess("18"));
    }

    public void onExit(Activity activity, GameExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", (dialog, which) -> callback.exitGame())
                .setNegativeButton("取消", null)
                .show();
    }

    public void jumpLeisureSubject() { Log.i(TAG, "jumpLeisureSubject: game collection asked for"); }
}

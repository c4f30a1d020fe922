// Stand-in for the Unity engine's player view (the engine is not rebuilt): a solid view that logs what reaches it.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    private static final String TAG = "Unity";

    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(0xFF2E7D32);
        setFocusableInTouchMode(true);
        Log.i(TAG, "player created, command line: " + ((Activity) context).getIntent().getStringExtra("unity"));
    }

    public void quit() { Log.i(TAG, "quit"); }

    public void pause() { Log.i(TAG, "pause"); }

    public void resume() { Log.i(TAG, "resume"); }

    public void lowMemory() { Log.i(TAG, "lowMemory"); }

    public void configurationChanged(Configuration config) { Log.i(TAG, "configurationChanged " + config); }

    public void windowFocusChanged(boolean hasFocus) { Log.i(TAG, "windowFocusChanged " + hasFocus); }

    public boolean injectEvent(InputEvent event) {
        Log.i(TAG, "injectEvent " + event);
        return true;
    }

    /**
     * This stub only logs the call, whereas Unity's UnitySendMessage calls the named method on the
     * named GameObject with the string argument.
     */
    public static void UnitySendMessage(String object, String method, String arg) {
        Log.i(TAG, "UnitySendMessage " + object + "." + method + "(" + arg + ")");
    }
}

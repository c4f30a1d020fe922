// Stand-in for the game-centre SDK's result callback.
package com.nearme.game.sdk.callback;

public interface ApiCallback {
    void onSuccess(String result);

    void onFailure(String resultMsg, int resultCode);
}

// Stand-in for Unity's engine: logs each message that the game would receive.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    /**
     * Only logs; Unity delivers it.
     */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("UnityPlayer", gameObject + "." + methodName + ": " + message);
    }
}

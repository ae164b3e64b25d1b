/*
 * Stand-in for the bridge to the game's native (C++) cocos2d-x side, which is engine code and not
 * rebuilt here: see README. Each message is logged so that a run shows what the game would receive.
 */
package com.easyndk;

import android.util.Log;

import org.json.JSONObject;

public class AndroidNDKHelper {
    public static void SendMessageWithParameters(String methodName, JSONObject parameters) {
        Log.i("AndroidNDKHelper", methodName + " " + parameters);
    }
}

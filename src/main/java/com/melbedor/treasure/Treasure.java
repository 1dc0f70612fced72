/*
 * Android activity hosting the Unity player that, on creation, reads string extras from its launch
 * Intent, joins them into one "|"-separated string and passes it to a Unity scene object through
 * UnitySendMessage. If reading the extras throws, a fixed placeholder string is sent instead.
 * Pressing back and calling exit() both finish the activity, and gameCenterInstalled() asks the
 * package manager whether a fixed package is present.
 */
package com.melbedor.treasure;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class Treasure extends UnityPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String message = "";

        try {
            // getExtras() returns null when the Intent carries no extras, so this throws
            // NullPointerException and the catch block supplies the placeholder; a single missing
            // key just yields null, which concatenates as "null".
            String sessionId = getIntent().getExtras().getString("loginsession_id");
            String processId = getIntent().getExtras().getString("processId");
            String connectionip = getIntent().getExtras().getString("baseConnectionIp");
            String connectionport = getIntent().getExtras().getString("baseConnectionPort");
            String userId = getIntent().getExtras().getString("userId");
            String preRegId = getIntent().getExtras().getString("preRegId");
            String gameEngineId = getIntent().getExtras().getString("gameEngineId");
            String gameEngineCommonName = getIntent().getExtras().getString("gameEngineCommonName");
            String affiliateId = getIntent().getExtras().getString("affiliate_id");
            String tournamentId = getIntent().getExtras().getString("tournamentId");

            // Fields join in this fixed order, so reordering them changes which value sits at each
            // position.
            message =
                    sessionId + "|" +
                    processId + "|" +
                    connectionip + "|" +
                    connectionport + "|" +
                    userId + "|"   +
                    preRegId + "|" +
                    gameEngineId + "|" +
                    gameEngineCommonName + "|" +
                    affiliateId + "|" +
                    tournamentId;

        } catch (Exception e) {
            message = "pff|||||||||||||||||";
        }
         // Runs after the try, so one of the two strings is always sent, as the single string
         // argument to method "setdatas" on object "Take5".
         UnityPlayer.UnitySendMessage("Take5", "setdatas", message);

        Log.d("message", "SENT");

    }


    @Override
    public void onBackPressed() {
        this.finish();
    }

    public void exit() {

        this.finish();
    }



    public boolean gameCenterInstalled() {
        PackageManager pm = this.getPackageManager();
        boolean app_installed = false;
        try {
            // Flags 0 asks for no extra metadata; the call throws NameNotFoundException when the
            // package is not installed.
            pm.getApplicationInfo("com.take5.gamecenter", 0);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

}

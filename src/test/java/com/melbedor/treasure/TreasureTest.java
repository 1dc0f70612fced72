/*
 * Robolectric tests that launch the Treasure activity with chosen intent extras and read back what
 * it reports from log entries under the "UnityPlayer" tag. They also check that back and exit
 * finish the activity, and that the game-center check turns true once that package is installed.
 */
package com.melbedor.treasure;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TreasureTest {

    private Treasure start(Intent intent) {
        // setup() drives the activity through create, start and resume, so anything sent at launch
        // is already logged on return.
        return Robolectric.buildActivity(Treasure.class, intent).setup().get();
    }

    private void assertSent(String message) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("UnityPlayer");
        // Exactly one entry is required, so a duplicate send fails even when its text matches.
        assertEquals(1, logs.size());
        assertEquals("Take5.setdatas: " + message, logs.get(0).msg);
    }

    @Test
    public void sendsTheTenExtrasInOrder() {
        start(new Intent().putExtra("loginsession_id", "s").putExtra("baseConnectionPort", "80")
                .putExtra("tournamentId", "t"));
        // Ten pipe-separated fields: the session id first, the port fourth, the tournament id
        // last, and each unset extra as null.
        assertSent("s|null|null|80|null|null|null|null|null|t");
    }

    @Test
    public void sendsTheFallbackOnceWithoutExtras() {
        start(new Intent());
        // With no extras, the expected text is a fixed fallback rather than ten nulls.
        assertSent("pff|||||||||||||||||");
    }

    @Test
    public void backAndExitFinish() {
        Treasure treasure = start(new Intent());
        treasure.onBackPressed();
        assertTrue(treasure.isFinishing());
        // A fresh activity is needed because the first is already finishing.
        treasure = start(new Intent());
        treasure.exit();
        assertTrue(treasure.isFinishing());
    }

    @Test
    public void seesTheGameCenterOnceInstalled() {
        Treasure treasure = start(new Intent());
        assertFalse(treasure.gameCenterInstalled());
        PackageInfo info = new PackageInfo();
        info.packageName = "com.take5.gamecenter";
        // Installing the package through the shadow package manager is what turns
        // gameCenterInstalled from false to true.
        shadowOf(treasure.getPackageManager()).installPackage(info);
        assertTrue(treasure.gameCenterInstalled());
    }
}

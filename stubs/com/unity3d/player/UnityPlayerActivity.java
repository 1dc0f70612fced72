// Stand-in for Unity's engine activity: a plain Activity with no game view.
package com.unity3d.player;

/**
 * Empty, unlike Unity's game view.
 */
public class UnityPlayerActivity extends android.app.Activity {
}

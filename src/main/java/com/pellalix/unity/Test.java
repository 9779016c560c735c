/*
 * Empty Unity player activity whose single test method does nothing.
 */
package com.pellalix.unity;

import com.unity3d.player.UnityPlayerActivity;

public class Test extends UnityPlayerActivity {

    public void test() {

    }
}

// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): the scan's countdown as the presenter holds it; nothing in this build starts one, so there is nothing to pause or clean up.
package com.aliyun.meta.verify.platform.utils;

public class CountdownUpdater {
    public void pause() {
    }

    public void resume() {
    }

    public void cleanup() {
    }
}

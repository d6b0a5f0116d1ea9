// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): the scan's countdown as the presenter holds it (paused while a message box shows, cleaned up at the end).
package com.aliyun.meta.verify.platform.utils;

public class CountdownUpdater {
    private boolean paused;
    private boolean cleaned;

    public void pause() {
        paused = true;
    }

    public void resume() {
        if (!cleaned) {
            paused = false;
        }
    }

    public void cleanup() {
        cleaned = true;
        paused = true;
    }
}

// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): the camera preview surface; it reports its surface to the callback and opens no camera (none in this build).
package com.aliyun.meta.verify.platform.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private ICameraCallback callback;

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setCameraCallback(ICameraCallback callback) {
        this.callback = callback;
    }

    /** no camera is opened, so there is no flash to switch */
    public void enableTakePhotoFlash(boolean enable) {
    }

    /** no camera is opened */
    public ICameraInterface getCameraInterface() {
        return null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (callback != null) callback.onSurfaceCreated();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (callback != null) callback.onSurfaceChanged(width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (callback != null) callback.onSurfaceDestroyed();
    }
}

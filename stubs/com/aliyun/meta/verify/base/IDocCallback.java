// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): listener of the document-recognition service.
package com.aliyun.meta.verify.base;

public interface IDocCallback {
    void onEvent(int code, String message);

    void onComplete(android.graphics.Bitmap bitmap, com.aliyun.meta.verify.base.algorithm.doc.Attr attr);

    void onStateUpdated(com.aliyun.meta.verify.base.algorithm.doc.State state, com.aliyun.meta.verify.base.algorithm.doc.Attr attr, Object extra);

    void processImage(com.aliyun.meta.verify.base.algorithm.doc.Frame frame);
}

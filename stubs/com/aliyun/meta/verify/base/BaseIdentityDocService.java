// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): base of the document-recognition service; the engine reports to it as its IDocDelegate.
package com.aliyun.meta.verify.base;

public abstract class BaseIdentityDocService implements com.aliyun.meta.verify.base.algorithm.doc.IDocDelegate {
    public abstract boolean init(android.content.Context context, IDocCallback callback, String algorithmConfigJson,
                                 String uploadConfigJson, java.util.Map<String, Object> initInfo);

    public abstract void preProcess();

    public abstract boolean processImage(com.aliyun.meta.verify.base.algorithm.doc.Frame frame);

    public abstract void reset();

    public abstract void release();
}

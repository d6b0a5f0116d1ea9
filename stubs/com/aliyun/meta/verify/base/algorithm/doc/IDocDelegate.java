// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): what the recognition engine reports to: a finished frame, an update, an event.
package com.aliyun.meta.verify.base.algorithm.doc;

public interface IDocDelegate {
    void handleFinish(int errorCode, Info info);

    void handleUpdate(State state, Attr attr);

    void handleEvent(int errorCode, String message);
}

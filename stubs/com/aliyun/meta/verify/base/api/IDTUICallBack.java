// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): the answers of a message box.
package com.aliyun.meta.verify.base.api;

public interface IDTUICallBack {
    interface MessageBoxCallBack {
        void onOK();

        void onCancel();
    }
}

// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): one camera frame handed to the recognition engine.
package com.aliyun.meta.verify.base.algorithm.doc;

public class Frame {
    public byte[] data;
    public int width;
    public int height;
    public int rotation;
    public int frameMode;

    public Frame deepCopy() {
        Frame copy = new Frame();
        copy.data = data == null ? null : data.clone();
        copy.width = width;
        copy.height = height;
        copy.rotation = rotation;
        copy.frameMode = frameMode;
        return copy;
    }
}

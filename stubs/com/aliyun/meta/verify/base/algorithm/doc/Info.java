// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): the engine's finished result: the chosen frame and its attributes.
package com.aliyun.meta.verify.base.algorithm.doc;

public class Info {
    public Frame frame;
    public Attr attr;
}

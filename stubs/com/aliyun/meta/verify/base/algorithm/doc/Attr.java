// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): attributes of a detected card (its corner points).
package com.aliyun.meta.verify.base.algorithm.doc;

public class Attr {
    public float[] points;
}

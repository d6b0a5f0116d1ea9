// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): engine settings, read from the algorithm configuration by fastjson (type only).
package com.aliyun.meta.verify.base.algorithm.doc;

public class Config {
}

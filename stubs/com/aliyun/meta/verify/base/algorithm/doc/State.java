// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): detection state reported by the engine (type only).
package com.aliyun.meta.verify.base.algorithm.doc;

public class State {
}

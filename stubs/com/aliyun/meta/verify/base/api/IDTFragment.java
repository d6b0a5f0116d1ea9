// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): the view side a presenter attaches to (a type only).
package com.aliyun.meta.verify.base.api;

public interface IDTFragment {
}

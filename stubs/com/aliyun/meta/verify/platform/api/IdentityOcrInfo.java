// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): recognised card data kept by IdentityCenter (type only until the result screens are built).
package com.aliyun.meta.verify.platform.api;

public class IdentityOcrInfo {
}

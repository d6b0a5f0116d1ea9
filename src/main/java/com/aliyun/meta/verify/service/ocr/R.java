package com.aliyun.meta.verify.service.ocr;

public final class R {
  private R() {
  }
}

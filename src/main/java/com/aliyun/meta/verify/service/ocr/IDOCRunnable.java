/*
 * Wraps one captured frame so the native image processing call runs on whichever thread executes
 * this task.
 */
package com.aliyun.meta.verify.service.ocr;

import com.aliyun.meta.verify.base.algorithm.doc.Frame;

class IDOCRunnable implements Runnable {
	private static final String TAG = "IdentityRunnable";

	IDOCRunnable(Frame frame) {
		  this.frame = frame;
	}

	public Frame frame;

	@Override
	public void run() {
		IdentityDoc.processImage(frame);
	}
}

/*
 * Exposes meta-info lookup and verification as function-typed values. Each one hands code -100 and
 * a fixed message to a helper, which wraps them in an AliyunVerifyFail for the caller's fail
 * callback. No success callback is invoked here.
 */
package uts.sdk.modules.chulilaAliyunVerify

/**
 * The safe call skips a null fail callback, so the error is then silently dropped.
 */
val callMetaFail: (options: AliyunVerifyMetaOptions, errCode: Number, errMsg: String, detail: String) -> Unit = fun(
	options: AliyunVerifyMetaOptions,
	errCode: Number,
	errMsg: String,
	detail: String,
) {
	options.fail?.invoke(AliyunVerifyFail(
		errCode = errCode,
		errMsg = errMsg,
		detail = detail
	));
}

/**
 * Mirrors callMetaFail, but is typed for AliyunVerifyOptions.
 */
val callVerifyFail: (options: AliyunVerifyOptions, errCode: Number, errMsg: String, detail: String) -> Unit = fun(
	options: AliyunVerifyOptions,
	errCode: Number,
	errMsg: String,
	detail: String,
) {
	options.fail?.invoke(AliyunVerifyFail(
		errCode = errCode,
		errMsg = errMsg,
		detail = detail
	));
}

// The verify SDK is not bundled in this build, so both entry points always report failure.
val getAliyunVerifyMetaInfo: (options: AliyunVerifyMetaOptions) -> Unit = fun(options: AliyunVerifyMetaOptions) {
	callMetaFail(options, -100, "aliyun verify sdk disabled", "Android cloud package fallback");
}

val startAliyunVerify: (options: AliyunVerifyOptions) -> Unit = fun(options: AliyunVerifyOptions) {
	// Neither certifyId nor extParams is read before failing.
	callVerifyFail(options, -100, "aliyun verify sdk disabled", "Android cloud package fallback");
}

// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): copies an asset into the app's files folder; null when the asset is absent.
package com.aliyun.meta.verify.base.utils;

public class FileUtil {
    public static String copyAssetToLocalFile(android.content.Context context, String assetName) {
        java.io.File target = new java.io.File(context.getFilesDir(), assetName);
        try (java.io.InputStream in = context.getAssets().open(assetName);
             java.io.OutputStream out = new java.io.FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return target.getAbsolutePath();
        } catch (java.io.IOException e) {
            com.aliyun.meta.verify.base.log.xLogger.e("copyAssetToLocalFile " + assetName + ": " + e);
            return null;
        }
    }
}

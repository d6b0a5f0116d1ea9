// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): camera frame bytes to a Bitmap (NV21 through YuvImage, or ARGB when the bytes are 4 per pixel).
package com.aliyun.meta.verify.base.utils;

public class BitmapUtil {
    public static android.graphics.Bitmap bytes2Bitmap(byte[] data, int width, int height, int mode) {
        if (data == null) {
            return null;
        }
        if (data.length == width * height * 4) {
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(java.nio.ByteBuffer.wrap(data));
            return bitmap;
        }
        android.graphics.YuvImage yuv = new android.graphics.YuvImage(data, android.graphics.ImageFormat.NV21, width, height, null);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        yuv.compressToJpeg(new android.graphics.Rect(0, 0, width, height), 90, jpeg);
        byte[] bytes = jpeg.toByteArray();
        return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}

/*
 * Converts a YUV420SP camera frame to RGB one pixel at a time with fixed-point integers and
 * reduces it to the mean red value. The public average method is the entry point and divides the
 * private sum by the pixel count.
 */
package com.fl.bloodpressure.heartrate_detector.MathHalper;

public class MathHelper {

    private static int decodeYUV420SPtoRedSum(byte[] yuv420sp, int width, int height) {
        if (yuv420sp == null) return 0;
        int y, u, v;
        int redSum = 0;
        int frameSize = width * height;

        int i = 0, j;
        for (j = 0; j < height; j++) {
            // Each chroma row of width bytes serves two luma rows and starts after the
            // width*height luma bytes.
            int uvp = frameSize + (j >> 1) * width;
            u = 0;
            v = 0;
            for (i = 0; i < width; i++) {
                y = (0xff & yuv420sp[j * width + i]) - 16;
                if (y < 0) y = 0;
                // One V/U pair is read for every two horizontal pixels, with V stored first.
                if ((i & 1) == 0) {
                    v = (0xff & yuv420sp[uvp++]) - 128;
                    u = (0xff & yuv420sp[uvp++]) - 128;
                }

                int y1192 = 1192 * y;
                int r = (y1192 + 1634 * v);
                int g = (y1192 - 833 * v - 400 * u);
                int b = (y1192 + 2066 * u);

                // Clamp to 18 bits. Values carry 10 fraction bits, so 262143 gives red 255 after
                // the shift.
                r = r < 0 ? 0 : r > 262143 ? 262143 : r;
                g = g < 0 ? 0 : g > 262143 ? 262143 : g;
                b = b < 0 ? 0 : b > 262143 ? 262143 : b;

                int pixel = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
                redSum += (pixel >> 16) & 0xff;

            }
        }
        return redSum;
    }

    public static int decodeYUV420SPtoRedAvg(byte[] yuv420sp, int width, int height) {
        if (yuv420sp == null) return 0;
        return decodeYUV420SPtoRedSum(yuv420sp, width, height) / (width * height);
    }
}

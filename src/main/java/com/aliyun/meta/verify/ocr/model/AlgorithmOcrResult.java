/*
 * Plain data holder for a recognition result: an integer cost and a list of labelled items, each
 * with a confidence and a list of x/y points.
 */
package com.aliyun.meta.verify.ocr.model;

import java.util.List;

public class AlgorithmOcrResult {
    public int cost;
    public List<AlgorithmOcrItem> results;

    public static class AlgorithmOcrItem {
        public String label;
        public float conf;
        public List<AlgorithmOcrItemPoint> points;
    }

    public static class AlgorithmOcrItemPoint {
        public float x;
        public float y;
    }
}

// Stand-in for TransformersLayout's TransformersOptions: grid size, paging and scroll bar look.
package com.zaaach.transformerslayout;

public class TransformersOptions {
    final int lines, spanCount, barWidth, barHeight, barTopMargin, barBottomMargin, trackColor, thumbColor, thumbWidth;
    final float barRadius;
    final boolean pagingMode, thumbFixedMode;

    private TransformersOptions(Builder b) {
        lines = b.lines;
        spanCount = b.spanCount;
        pagingMode = b.pagingMode;
        barWidth = b.barWidth;
        barHeight = b.barHeight;
        barRadius = b.barRadius;
        barTopMargin = b.barTopMargin;
        barBottomMargin = b.barBottomMargin;
        trackColor = b.trackColor;
        thumbColor = b.thumbColor;
        thumbWidth = b.thumbWidth;
        thumbFixedMode = b.thumbFixedMode;
    }

    public static class Builder {
        private int lines = 2, spanCount = 5, barWidth, barHeight, barTopMargin, barBottomMargin, thumbWidth;
        private int trackColor = 0xFFF0F0F0, thumbColor = 0xFF999999;
        private float barRadius;
        private boolean pagingMode, thumbFixedMode;

        public Builder lines(int lines) {
            this.lines = lines;
            return this;
        }

        public Builder spanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public Builder pagingMode(boolean pagingMode) {
            this.pagingMode = pagingMode;
            return this;
        }

        public Builder scrollBarWidth(int width) {
            barWidth = width;
            return this;
        }

        public Builder scrollBarHeight(int height) {
            barHeight = height;
            return this;
        }

        public Builder scrollBarRadius(float radius) {
            barRadius = radius;
            return this;
        }

        public Builder scrollBarTopMargin(int margin) {
            barTopMargin = margin;
            return this;
        }

        public Builder scrollBarBottomMargin(int margin) {
            barBottomMargin = margin;
            return this;
        }

        public Builder scrollBarTrackColor(int color) {
            trackColor = color;
            return this;
        }

        public Builder scrollBarThumbColor(int color) {
            thumbColor = color;
            return this;
        }

        public Builder scrollBarThumbWidth(int width) {
            thumbWidth = width;
            return this;
        }

        public Builder scrollBarThumbFixedMode(boolean fixed) {
            thumbFixedMode = fixed;
            return this;
        }

        public TransformersOptions build() {
            return new TransformersOptions(this);
        }
    }
}

// Stand-in for CameraX's FocusMeteringAction: focus on one metering point.
package androidx.camera.core;

public final class FocusMeteringAction {
    final MeteringPoint point;

    FocusMeteringAction(MeteringPoint point) {
        this.point = point;
    }

    public static final class Builder {
        private final MeteringPoint point;

        /**
         * Only the point is kept, while CameraX's builder also sets AF, AE and AWB metering and a
         * timed auto-cancel by default.
         */
        public Builder(MeteringPoint point) {
            this.point = point;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(point);
        }
    }
}

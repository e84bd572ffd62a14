// Stand-in for CameraX's CameraControl (no device here): zoom is kept within 1x..8x; focusing always succeeds.
package androidx.camera.core;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CameraControl {
    private final CameraInfo info;

    CameraControl(CameraInfo info) {
        this.info = info;
    }

    public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
        return Futures.immediateFuture(new FocusMeteringResult(true));
    }

    public ListenableFuture<Void> setZoomRatio(float ratio) {
        info.zoomState.setValue(new ZoomState(Math.max(1f, Math.min(8f, ratio))));
        return Futures.immediateFuture(null);
    }
}

// Stand-in for CameraX's ZoomState.
package androidx.camera.core;

/**
 * Only the ratio is held here, while CameraX's ZoomState is an interface that also reports the
 * minimum, maximum and linear zoom.
 */
public final class ZoomState {
    private final float zoomRatio;

    ZoomState(float zoomRatio) {
        this.zoomRatio = zoomRatio;
    }

    public float getZoomRatio() {
        return zoomRatio;
    }
}

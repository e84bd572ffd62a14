// Stand-in for CameraX's MeteringPoint: a point of the preview, as fractions of its width and height.
package androidx.camera.core;

public class MeteringPoint {
    final float x, y;

    MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

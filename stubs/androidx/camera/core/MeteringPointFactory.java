// Stand-in for CameraX's MeteringPointFactory: turns a point of a surface of the given size into a MeteringPoint.
package androidx.camera.core;

public abstract class MeteringPointFactory {
    private final float width, height;

    protected MeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public final MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(width > 0 ? x / width : 0, height > 0 ? y / height : 0);
    }
}

// Stand-in for CameraX's SurfaceOrientedMeteringPointFactory.
package androidx.camera.core;

public class SurfaceOrientedMeteringPointFactory extends MeteringPointFactory {
    public SurfaceOrientedMeteringPointFactory(float width, float height) {
        super(width, height);
    }
}

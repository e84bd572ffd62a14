// Stand-in for CameraX's CameraXConfig (no device here): the application's camera configuration.
package androidx.camera.core;

public final class CameraXConfig {
    public interface Provider {
        CameraXConfig getCameraXConfig();
    }
}

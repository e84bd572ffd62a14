// Stand-in for CameraX's UseCase (no device here).
package androidx.camera.core;

public abstract class UseCase {
}

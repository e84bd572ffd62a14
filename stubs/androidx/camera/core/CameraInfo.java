// Stand-in for CameraX's CameraInfo (no device here): the current zoom.
package androidx.camera.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class CameraInfo {
    final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(new ZoomState(1f));

    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }
}

/*
 * Chooses a camera id without opening a camera. A non-negative request is returned if that camera
 * exists; otherwise the first back-facing camera is picked, with camera 0 as the fallback. A
 * result of -1 means no usable camera.
 */
package app;

import android.hardware.Camera;
import android.util.Log;

public final class CameraOpener {

    private static final String TAG = "com.google.zxing.client.android.camera.open.OpenCameraInterface";

    public static int openCamera(int assignedCameraId) {
        final int numCameras = Camera.getNumberOfCameras();
        if (numCameras == 0) {
            Log.w(TAG, "No cameras!");
            return -1;
        }

        boolean explicitRequest = assignedCameraId >= 0;
        int index;

        if (explicitRequest) {
            index = assignedCameraId;
        } else {
            // Without an explicit request, pick the first back-facing camera
            index = 0;
            while (index < numCameras) {
                final Camera.CameraInfo orientationInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(index, orientationInfo);
                if (orientationInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    break;
                }
                index++;
            }
        }

        // Example with two cameras: a request of 3 gives -1. An automatic search that finds no
        // back camera ends at index 2 and falls back to 0.
        if (index >= numCameras) {
            if (explicitRequest) {
                return -1;
            }
            index = 0;
        }
        return index;
    }

}

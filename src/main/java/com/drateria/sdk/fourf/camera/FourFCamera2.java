/*
 * Runs one rear camera through the Android camera2 API for a focus-and-capture pipeline. The
 * constructor picks the camera; openCamera attaches a TextureView preview to a holder and opens
 * the device; completeInit builds one capture session that feeds the screen, a YUV preview reader
 * and a JPEG still reader. Each request builder sets the focus, exposure and torch values for one
 * step. Capture callbacks tag results with a purpose in an ImageTaggingQueue, whose processing
 * callbacks pass frame bytes and focus distances to FourFCameraIntegrationWrapper. Most public
 * calls run their work on the main looper and block until it is done. mState, the session, the
 * device and the queues are shared between the main thread and a background HandlerThread.
 */
package com.drateria.sdk.fourf.camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;

import com.drateria.sdk.fourf.SupportDefinition;
import com.drateria.sdk.model.help.AndroidHelper;
import com.drateria.sdk.support.ui.AspectRatioSafeFrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import o.markState;

/**
 * Also serves as its own SurfaceTextureListener, so the TextureView created in openCamera reports
 * its SurfaceTexture back here and releases the waiting openCamera caller.
 */
public class FourFCamera2 implements IFourFCamera, TextureView.SurfaceTextureListener {

    private final static String LOGTAG = "FourFCamera2";
    /**
     * Capacity of both ImageReaders, so at most three images of each kind can be held at once
     * before the reader stops handing out new ones.
     */
    private final static int MAX_IMAGES = 3;
    private final static boolean USE_FLASH = false;
    /**
     * Maps Surface rotation constants to degrees; getRotation adds the result to the sensor
     * orientation.
     */
    private static SparseIntArray ORIENTATIONS = new SparseIntArray();
    /**
     * Limit used by isMinimumFocusDistanceSupported: the lens must focus at 20 cm or closer, which
     * is 5 diopters or more (100 / 20).
     */
    protected static float MAX_FOCUS_DISTANCE_CM = 20.0f;
    /**
     * getImagePlaneFromPlane assigns a fresh array here for every plane it copies, so the field
     * only ever refers to the most recent copy.
     */
    private static byte[] PLANE_BYTES = null;

    static {
        // Keys are Surface.ROTATION_* values, values are clockwise degrees; ROTATION_270, for
        // example, maps to 270.
        ORIENTATIONS.append(Surface.ROTATION_0, 0);
        ORIENTATIONS.append(Surface.ROTATION_90, 90);
        ORIENTATIONS.append(Surface.ROTATION_180, 180);
        ORIENTATIONS.append(Surface.ROTATION_270, 270);
    }

    /**
     * Handles each JPEG image once the queue has paired it with its capture metadata. It reports
     * the frame with its focus distance and then puts the continuous-AF preview back, because a
     * still sequence replaces the repeating preview request with pre-capture requests.
     */
    private final ImageTaggingQueue.TaggedImageProcessingCallback<StillCapturePurpose> stillImageProcessingCallback = new ImageTaggingQueue.TaggedImageProcessingCallback<StillCapturePurpose>() {
        @Override
        public void process(Image image, CaptureResult result, CaptureRequest request, StillCapturePurpose purpose) {

            Log.d(LOGTAG, "still image available for processing");

            // A JPEG image has a single plane, so plane 0 holds the whole encoded file. Copying
            // its remaining bytes into an array means the data no longer depends on the Image
            // buffer.
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] imgBytes = new byte[buffer.remaining()];
            buffer.get(imgBytes);
            // -1 marks an unknown distance. It stays -1 when the key is missing or is 0 diopters,
            // which means focus at infinity. A reading of 10 diopters becomes 10 cm.
            float focusDistance_cm = -1.0f;
            Float resultantLensPosition_diopters = result.get(CaptureResult.LENS_FOCUS_DISTANCE);
            if (resultantLensPosition_diopters != null && resultantLensPosition_diopters > 0.0f) {
                focusDistance_cm = diopters_to_distance_cm(resultantLensPosition_diopters);
            }
            Log
                    .d(LOGTAG, "stillImageProcessingCallback: Full frame focus distance: " + focusDistance_cm + "(" + resultantLensPosition_diopters + " diop)");
            try {
                // Failures are only logged, so the preview below is restarted even when the frame
                // could not be submitted.
                FourFCameraIntegrationWrapper.sendFullFrame(imgBytes, focusDistance_cm);
            } catch (Exception e) {
                Log.e(LOGTAG, "Failed to submit manual focus full frame", e);
            }
            // restartPreviewFrames blocks this thread until the main thread has installed the
            // repeating preview request.
            restartPreviewFrames();
        }

    };
    private final Context mContext;
    private final CameraManager mCameraManager;
    private final Handler mainHandler;
    /**
     * Created in setUpImageReaders and cleared in closeCamera. Every preview-side capture callback
     * adds its metadata here with a CapturePurpose tag.
     */
    private ImageTaggingQueue<CapturePurpose> mPreviewImageTaggingQueue;
    private ImageTaggingQueue<StillCapturePurpose> mStillImageTaggingQueue;
    /**
     * Set by setPreviewResolution. It sizes the preview SurfaceTexture buffer and the YUV reader,
     * and getFov uses its aspect ratio.
     */
    private Size mPreviewSize;
    /**
     * Set by setFullResolution; it is the size of the JPEG reader, so it must be set before
     * completeInit.
     */
    private Size mFullSize;
    /**
     * Chosen once in the constructor; null when no camera passes getBestCameraId, in which case
     * openCamera refuses to open.
     */
    private String mCameraId;
    private CameraCharacteristics mCharacteristics;
    private CameraDevice mCameraDevice;
    private CameraCaptureSession mCaptureSession;
    private Surface mPreviewSurface;
    private SurfaceTexture mPreviewTexture;
    private Handler mBackgroundHandler;
    private HandlerThread mBackgroundThread;
    /**
     * Progress of the current preview or capture sequence. It is written on the main thread and
     * read by capture callbacks on the background thread.
     */
    private CameraSequenceState mState = CameraSequenceState.STATE_IDLE;
    private int mCameraSourceRotation;
    /**
     * Applied as JPEG_ORIENTATION on full captures. It is only computed in getRotation, so it
     * stays 0 until getRotation has been called.
     */
    private int jpegCameraRotation;
    /**
     * Held weakly so this object does not keep the layout alive. A cleared reference is treated as
     * a destroyed holder.
     */
    private WeakReference<AspectRatioSafeFrameLayout> mPreviewHolderRef;
    /**
     * Either empty or a single region from setExposureRegion. An empty array makes
     * setBuilderExposureRegion and setBuilderFocusRegion add nothing to a request.
     */
    private MeteringRectangle[] meteringRegions = new MeteringRectangle[]{};
    /**
     * Called for each YUV frame paired with its tagged metadata; the tag chooses between the
     * focus-sweep path, the general preview path and logging only.
     */
    private final ImageTaggingQueue.TaggedImageProcessingCallback<CapturePurpose> previewImageProcessingCallback = new ImageTaggingQueue.TaggedImageProcessingCallback<CapturePurpose>() {
        @Override
        public void process(Image image, CaptureResult result, CaptureRequest request, CapturePurpose purpose) {

            Image.Plane[] imagePlanes = image.getPlanes();
            // The planes are copied before the switch, so frames tagged FocusPreview_failed or
            // Discard are copied too but never submitted.
            ImagePlane[] planes = getImagePlanesFromPlanes(imagePlanes);
            switch (purpose) {
                case FocusPreview_success:

                    // Unboxing is sound here because fixedFocusCallback only tags
                    // FocusPreview_success when this key was present in the result.
                    float resultantLensPositionDioptres = result.get(CaptureResult.LENS_FOCUS_DISTANCE);
                    // For example, a lens reported at 8 diopters gives a focus distance of 12.5
                    // cm.
                    float focusDistance_cm = diopters_to_distance_cm(resultantLensPositionDioptres);
                    try {
                        FourFCameraIntegrationWrapper.processCamera2FocusSweepFrame(planes, focusDistance_cm);
                    } catch (Exception e) {
                        Log.w(LOGTAG, "Failed to process camera focus sweep frame", e);
                    }
                    Log.d(LOGTAG, "FocusPreview_success: " + focusDistance_cm);
                    break;
                case GeneralPreview:
                    try {
                        // General preview frames run under continuous autofocus with no requested
                        // distance, so they are sent with -1.
                        FourFCameraIntegrationWrapper.processCamera2PreviewFrame(planes, -1.0f);
                    } catch (Exception e) {
                        Log.e(LOGTAG, "Failed to process camera preview frame", e);
                    }
                    break;
                case FocusPreview_failed:
                    // This tag is also used when the result had no lens distance, so the key can
                    // be null here; such frames are only logged.
                    Float failedFocusDistanceDioptres = result.get(CaptureResult.LENS_FOCUS_DISTANCE);
                    float failedFocusDistance_cm = failedFocusDistanceDioptres != null ?
                            diopters_to_distance_cm(failedFocusDistanceDioptres) : -1.0f;
                    Log.d(LOGTAG, "FocusPreview_failed: " + failedFocusDistance_cm);
                    break;
            }
        }

    };
    /**
     * Created fresh by each openCamera call. It is counted down by onSurfaceTextureAvailable, or
     * right away when the preview holder is gone.
     */
    CountDownLatch latchForSurfaceTextureBecomingAvailable;
    /**
     * Created by completeInit. It is counted down by onConfigured, by onConfigureFailed or by the
     * error path inside completeInit, whichever happens first.
     */
    CountDownLatch latchForCompleteInit;
    /**
     * A single permit shared by opening and closing. openCamera takes it, the device callbacks
     * give it back, and closeCamera must win it before tearing anything down.
     */
    private Semaphore mCameraOpenCloseLock = new Semaphore(1);
    /**
     * Device callbacks arrive on mBackgroundHandler. openCamera does not wait for onOpened, so
     * mCameraDevice is filled in asynchronously and completeInit treats a still-null device as
     * fatal.
     */
    private final CameraDevice.StateCallback openCameraStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            // Releases the permit taken in openCamera, letting a waiting closeCamera continue.
            mCameraOpenCloseLock.release();
            mCameraDevice = camera;
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            // On disconnect the device is closed and cleared, so later request builders throw
            // CAMERA_DISCONNECTED instead of using it.
            mCameraOpenCloseLock.release();
            camera.close();
            mCameraDevice = null;
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            Log.e(LOGTAG, "openCameraStateCallback onError, code: " + error);
            mCameraOpenCloseLock.release();
            camera.close();
            mCameraDevice = null;
            // Besides clearing the device like onDisconnected, an error is reported to the
            // integration layer as fatal.
            FourFCameraIntegrationWrapper.fatalError();
        }

    };

    /**
     * Selects the camera eagerly so capability queries work before openCamera. mCharacteristics
     * stays null when no camera qualifies.
     */
    public FourFCamera2(Context applicationContext) throws FourFCameraException {
        mContext = applicationContext;
        // Every AndroidHelper.runWithHandlerAndWait call in this class posts to this main-looper
        // handler.
        mainHandler = new Handler(mContext.getMainLooper());

        try {
            mCameraManager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
            mCameraId = getBestCameraId(mCameraManager);
            if (mCameraId != null) {
                mCharacteristics = mCameraManager.getCameraCharacteristics(mCameraId);
            }
        } catch (CameraAccessException e) {
            // Access failures during selection are wrapped with code 1 and the original message.
            throw new FourFCameraException(1, e.getMessage());
        }
    }

    /**
     * Writes JPEG bytes to a file named with the current millisecond time in a debug folder on
     * external storage. Any write or close failure is swallowed.
     */
    private void saveImage(byte[] imgBytes) {
        File debugDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/ExampleVendor/FourF_DEMO/Debug/");
        // The result of mkdirs is ignored; if the folder cannot be made, the FileOutputStream
        // constructor throws and the catch below drops the error.
        debugDir.mkdirs();
        String fileName = String.format("fourf_cam2_%d.jpg", System.currentTimeMillis());
        File imageFile = new File(debugDir, fileName);
        OutputStream output = null;
        try {
            output = new FileOutputStream(imageFile);
            output.write(imgBytes);
        } catch (IOException e) {
            // debug output only, failures are ignored
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
    }

    /**
     * Estimates a field of view as 2·atan(sensor width / (2·focal length)), using the longest
     * listed focal length. For a 6.4 mm wide sensor and a 4 mm lens: atan(0.8) ≈ 38.7°, which
     * doubles to about 77.3°.
     */
    private static float getApproxCameraFov(CameraCharacteristics cameraCharacteristics) {
        SizeF sensorPhysicalSize_mm = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
        float[] lensFocalLength_mm_array = cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
        float lensFocalLength_mm = 0.0f;
        // Starts from 0 and keeps the largest value. An empty list leaves 0, and width / 0 in
        // float is infinity, which gives 180°.
        for (int i = 0; i < lensFocalLength_mm_array.length; ++i) {
            if (lensFocalLength_mm_array[i] > lensFocalLength_mm) {
                lensFocalLength_mm = lensFocalLength_mm_array[i];
            }
        }
        double fov_rads = 2 * Math.atan(sensorPhysicalSize_mm.getWidth() / (2 * lensFocalLength_mm));
        double fov_degs = Math.toDegrees(fov_rads);
        Log.d(LOGTAG, "Approx FOV: " + fov_degs + " degs");
        return (float) fov_degs;
    }

    /**
     * Manual focus needs AF mode OFF, so the lens can be placed through LENS_FOCUS_DISTANCE, and a
     * minimum focus distance of 20 cm or closer.
     */
    private static boolean canManualFocus(CameraCharacteristics characteristics) {
        boolean minimumFocusSupported = isMinimumFocusDistanceSupported(characteristics);

        // The int[] is boxed into a list so that contains can test for the OFF mode.
        int[] afAvailableModes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        List<Integer> modeList = new ArrayList<>();
        for (int afMode : afAvailableModes)
            modeList.add(afMode);

        return modeList.contains(CaptureRequest.CONTROL_AF_MODE_OFF) && minimumFocusSupported;

    }

    /**
     * Returns true when the new camera's estimated FOV is no closer to 65° than the existing
     * one's. For example, existing 77° and new 66° give 1 < 12, so the new camera is not inferior
     * and replaces it. Ties count as inferior, so the earlier camera keeps its place.
     */
    private static boolean isInferiorCamera(CameraCharacteristics newCharacteristics,
            CameraCharacteristics existingCameraCharacteristics) {
        if (existingCameraCharacteristics == null) {
            return false;
        }
        float FOV = getApproxCameraFov(newCharacteristics);
        float existingFOV = getApproxCameraFov(existingCameraCharacteristics);

        float expectedNearestFOV = 65.0f;

        // Uses >=, so equal distances from 65° keep the camera already chosen.
        return Math.abs(FOV - expectedNearestFOV) >= Math.abs(existingFOV - expectedNearestFOV);
    }

    /**
     * True when the capabilities list includes LOGICAL_MULTI_CAMERA.
     */
    private boolean isLogicalCamera(CameraCharacteristics cameraCharacteristics) {
        int[] caps = cameraCharacteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        for (int capability : caps) {
            if (CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_LOGICAL_MULTI_CAMERA == capability) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans every camera id and skips non-rear, monochrome, stream-map-less and non-manual-focus
     * cameras. From the rest it keeps the one whose estimated FOV is nearest 65°. Returns null
     * when nothing qualifies.
     */
    private static String getBestCameraId(CameraManager cameraManager) throws CameraAccessException {
        String bestCameraId = null;
        CameraCharacteristics bestCameraCharacteristics = null;
        String[] candidateCameraIds = cameraManager.getCameraIdList();
        for (String candidateId : candidateCameraIds) {

            CameraCharacteristics candidateCameraCharacteristics = cameraManager
                    .getCameraCharacteristics(candidateId);

            boolean isCameraFrontFacing = false;
            Integer facing = candidateCameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
            // Any facing value other than BACK, including external cameras, is skipped. A camera
            // that reports no facing at all stays a candidate.
            if (facing != null && facing != CameraCharacteristics.LENS_FACING_BACK) {
                isCameraFrontFacing = true;
            }
            if (isCameraFrontFacing) {
                continue;
            }

            // skip monochrome cameras
            boolean isMonochrome = false;
            int[] caps = candidateCameraCharacteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
            for (int capability : caps) {
                if (CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_MONOCHROME == capability) {
                    isMonochrome = true;
                    break;
                }
            }
            if (isMonochrome) {
                continue;
            }

            // Without a stream configuration map the output sizes cannot be listed later, so the
            // camera is passed over.
            StreamConfigurationMap streamMap = candidateCameraCharacteristics
                    .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (streamMap == null)
                continue;

            // The null check lets the first qualifying camera win outright. Each later one
            // replaces it only if isInferiorCamera returns false.
            if (canManualFocus(candidateCameraCharacteristics)) {
                if (bestCameraId == null || !isInferiorCamera(candidateCameraCharacteristics,
                        bestCameraCharacteristics)) {
                    bestCameraId = candidateId;
                    bestCameraCharacteristics = candidateCameraCharacteristics;
                }

            }
        }
        // May be null; the constructor then leaves mCharacteristics null and openCamera refuses to
        // open.
        return bestCameraId;
    }

    /**
     * On the main thread, creates and attaches the preview view, starts the background thread,
     * takes the open lock, checks permission and selection, and asks the camera manager to open
     * the device. The calling thread then waits only for the SurfaceTexture, not for onOpened.
     */
    @Override
    public void openCamera() {

        Runnable openCameraRunnable = new Runnable() {
            @Override
            public void run() {

                // A new view is made on every call and added to the holder, so each open adds one
                // child view.
                Camera2PreviewView textureView = new Camera2PreviewView(mContext);
                AspectRatioSafeFrameLayout previewHolder = mPreviewHolderRef.get();
                // A cleared weak reference means the holder is gone. The latch is released so the
                // caller does not wait forever, and nothing else is started.
                if (previewHolder == null) {
                    // it's been destroyed
                    latchForSurfaceTextureBecomingAvailable.countDown();
                    return;
                }
                // The view must be in the layout before its SurfaceTexture can be created and
                // reported through the listener.
                previewHolder.addView(textureView);

                textureView.setSurfaceTextureListener(FourFCamera2.this);

                // The background handler must exist before openCamera, because the device state
                // callbacks are posted to it.
                startBackgroundThread();

                try {
                    // The permit is given back in onOpened, onDisconnected or onError, or here
                    // when the open fails before the device answers. closeCamera waits on the same
                    // permit, so it cannot tear down a device that is still opening.
                    if (!mCameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                        throw new RuntimeException("Time out waiting to lock camera opening.");
                    }
                    // Only the returned code is used; anything other than PERMISSION_GRANTED ends
                    // the open attempt.
                    int cameraPermsDenied = markState
                            .checkSelfPermission(mContext, Manifest.permission.CAMERA);
                    // No device callback will follow on this path, so the permit is returned here
                    // before throwing.
                    if (cameraPermsDenied != PackageManager.PERMISSION_GRANTED) {
                        mCameraOpenCloseLock.release();
                        throw new Exception(
                                "Camera Permissions should already have been granted before trying to open the camera");
                    }

                    // Same rule as the permission path: give back the permit because no callback
                    // will release it.
                    if (mCameraId == null || mCharacteristics == null) {
                        mCameraOpenCloseLock.release();
                        throw new Exception("No suitable camera selected.");
                    }

                    // Open the camera and wait for the surface texture to become available
                    mCameraManager.openCamera(mCameraId, openCameraStateCallback, mBackgroundHandler);
                } catch (CameraAccessException e) {
                    // openCamera failed before any callback could run, so the permit is returned
                    // here.
                    mCameraOpenCloseLock.release();
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    throw new RuntimeException("Interrupted while trying to lock camera opening.", e);
                } catch (Exception e) {
                    // The permission and no-camera exceptions end here and are only printed; the
                    // caller still depends on the surface latch to return.
                    e.printStackTrace();
                }
            }
        };
        // The latch is made before the runnable is posted, so onSurfaceTextureAvailable always
        // counts down this call's latch.
        latchForSurfaceTextureBecomingAvailable = new CountDownLatch(1);
        AndroidHelper.runWithHandlerAndWait(openCameraRunnable, mainHandler);

        try {
            // No timeout: the caller stays blocked until the texture is available or the
            // missing-holder path counts down.
            latchForSurfaceTextureBecomingAvailable.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Kept for completeInit, which sizes its buffer and wraps it in the preview Surface.
        mPreviewTexture = surface;
        latchForSurfaceTextureBecomingAvailable.countDown();

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false leaves releasing the SurfaceTexture to this class, which closeCamera
        // does.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * Builds both image readers, sizes the preview texture, and creates one session over the
     * screen, YUV and JPEG surfaces. Needs openCamera to have finished, onOpened to have run, and
     * both resolutions to be set. The caller blocks until the session reports configured or
     * failed.
     */
    @Override
    public void completeInit() {
        latchForCompleteInit = new CountDownLatch(1);
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {

                // Execution continues after the report; the dereference below then throws and the
                // catch releases the waiting caller.
                if (mCameraDevice == null) {
                    Log.e(LOGTAG, "completeInit(): Camera device is null");
                    FourFCameraIntegrationWrapper.fatalError();
                }
                try {
                    setUpImageReaders();

                    // The texture buffer has to match the preview size before it is wrapped, so
                    // the camera picks that size for the screen output.
                    mPreviewTexture.setDefaultBufferSize(
                            mPreviewSize.getWidth(), mPreviewSize.getHeight());
                    mPreviewSurface = new Surface(mPreviewTexture);

                    // Every later request targets a subset of these three surfaces, so all must be
                    // declared here. The null handler makes the session callbacks arrive on this
                    // main-thread looper.
                    mCameraDevice.createCaptureSession(
                            Arrays.asList(mPreviewSurface, mPreviewImageTaggingQueue.getSurface(),
                                    mStillImageTaggingQueue.getSurface()),
                            previewFrameSessionCallback,
                            null);
                    // State is set before onConfigured has fired; mCaptureSession only becomes
                    // non-null in that callback.
                    mState = CameraSequenceState.STATE_PREVIEW;
                } catch (CameraAccessException | RuntimeException e) {
                    e.printStackTrace();
                    latchForCompleteInit.countDown();
                    FourFCameraIntegrationWrapper.fatalError();
                }
            }
        }, mainHandler);
        try {
            // Released by onConfigured, onConfigureFailed or the catch above; an interrupt is
            // reported as fatal.
            latchForCompleteInit.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
            FourFCameraIntegrationWrapper.fatalError();
        }
    }

    /**
     * Builds the JPEG reader at mFullSize and the YUV reader at mPreviewSize. Each is wrapped in a
     * tagging queue on the background handler with its disposal and processing callbacks. A null
     * size makes completeInit's RuntimeException catch take over.
     */
    private void setUpImageReaders() {

        Size fullFrameSize = mFullSize;
        // JPEG output feeds stillImageProcessingCallback through mStillImageTaggingQueue.
        ImageReader imageReader = ImageReader.newInstance(fullFrameSize.getWidth(),
                fullFrameSize.getHeight(),
                ImageFormat.JPEG, MAX_IMAGES);
        mStillImageTaggingQueue = new ImageTaggingQueue<>(imageReader, mBackgroundHandler);
        mStillImageTaggingQueue.setMetadataDisposal(stillMetadataDisposalCallback);
        mStillImageTaggingQueue.setImageProcessingCallback(stillImageProcessingCallback);

        int width = mPreviewSize.getWidth();
        int height = mPreviewSize.getHeight();
        // YUV_420_888 output feeds previewImageProcessingCallback, which converts its planes with
        // getImagePlanesFromPlanes.
        ImageReader previewFrameImageReader = ImageReader.newInstance(width,
                height,
                ImageFormat.YUV_420_888, MAX_IMAGES);
        mPreviewImageTaggingQueue = new ImageTaggingQueue<>(previewFrameImageReader,
                mBackgroundHandler);
        mPreviewImageTaggingQueue.setMetadataDisposal(previewMetadataDisposalCallback);
        mPreviewImageTaggingQueue.setImageProcessingCallback(previewImageProcessingCallback);

    }

    /**
     * Start-up preview request with autofocus off, auto-exposure on, flash and stabilisation off,
     * aimed at the screen and the YUV reader.
     */
    private CaptureRequest getStartUpPreviewFramesRequest() throws CameraAccessException {
        // Every builder in this class starts with this guard, so a closed device surfaces as a
        // CameraAccessException that callers already catch.
        if (mCameraDevice == null) {
            throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED,
                    "FourF camera2 device is null");
        }
        CaptureRequest.Builder requestBuilder = mCameraDevice
                .createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        requestBuilder.set(CaptureRequest.CONTROL_CAPTURE_INTENT,
                CaptureRequest.CONTROL_CAPTURE_INTENT_PREVIEW);

        requestBuilder.addTarget(mPreviewSurface);

        // No LENS_FOCUS_DISTANCE is set here, so only autofocus is switched off.
        requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_OFF);

        requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
        requestBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF);
        requestBuilder
                .set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_OFF);

        //set target surfaces for renderer & cloud recognition
        requestBuilder.addTarget(mPreviewImageTaggingQueue.getSurface());
        return requestBuilder.build();
    }

    /**
     * Used by stopPreviewFrames: autofocus, auto-exposure and flash off, with metering regions
     * where supported. Its only target is the YUV reader, so the screen stops updating.
     */
    private CaptureRequest getPausedPreviewFramesRequest() throws CameraAccessException {
        if (mCameraDevice == null) {
            throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED,
                    "FourF camera2 device is null");
        }
        CaptureRequest.Builder request = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        request.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);

        // With AE off, exposure comes from the request's manual sensor values instead of the
        // auto-exposure routine.
        request.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_OFF);
        request.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF);
        request.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_OFF);

        setBuilderExposureRegion(request);

        // Frames still reach the reader and are tagged Discard by stopPreviewFrames' callback.
        request.addTarget(mPreviewImageTaggingQueue.getSurface());
        return request.build();
    }

    /**
     * The normal repeating preview: continuous-video autofocus, auto-exposure with the stored
     * metering region, torch on, and output to both the screen and the YUV reader. Used by
     * startPreviewFrames, restartPreviewFrames and, through them, setExposureRegion.
     */
    private CaptureRequest getPreviewFramesRequest() throws CameraAccessException {
        if (mCameraDevice == null) {
            throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED,
                    "FourF camera2 device is null");
        }
        CaptureRequest.Builder requestBuilder = mCameraDevice
                .createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        requestBuilder.set(CaptureRequest.CONTROL_CAPTURE_INTENT,
                CaptureRequest.CONTROL_CAPTURE_INTENT_PREVIEW);

        requestBuilder.addTarget(mPreviewSurface);

        // Continuous autofocus moves the lens on its own, which is why requestPreviewFixedFocus
        // stops this repeating request before fixing the lens.
        requestBuilder
                .set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);

        requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
        setBuilderExposureRegion(requestBuilder);

        setBuilderFocusRegion(requestBuilder);

        // The torch stays lit throughout the general preview; only stopPreviewFrames' paused
        // request turns it off.
        requestBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH);
        requestBuilder
                .set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_OFF);

        //set target surfaces for renderer & cloud recognition
        requestBuilder.addTarget(mPreviewImageTaggingQueue.getSurface());
        return requestBuilder.build();
    }

    /**
     * Repeating pre-capture request for a fixed-focus still: screen only, autofocus off, and the
     * lens placed at the given distance. releaseFlash true uses AE ON_ALWAYS_FLASH; false keeps AE
     * on with the torch lit. Every call in this class passes false.
     */
    private CaptureRequest getPreCaptureRequestFixedFocus_idle(float focusDistance_cm,
            boolean releaseFlash)
            throws CameraAccessException {
        if (mCameraDevice == null) {
            throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED,
                    "FourF camera2 device is null");
        }
        CaptureRequest.Builder request = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        request.addTarget(mPreviewSurface);
        request.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);

        setBuilderExposureRegion(request);

        // With AE ON_ALWAYS_FLASH the flash is left to auto-exposure, so FLASH_MODE is set only in
        // the torch branch.
        if (releaseFlash) {
            request.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH);
        } else {
            request.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            request.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH);
        }

        // A distance of 12.5 cm becomes 8 diopters, the unit LENS_FOCUS_DISTANCE takes.
        float finalDistance_diopts = distance_cm_to_diopters(focusDistance_cm);

        request.set(CaptureRequest.LENS_FOCUS_DISTANCE, finalDistance_diopts);
        return request.build();
    }

    /**
     * Same settings as the fixed-focus idle request, plus a one-shot AE precapture trigger to
     * start the exposure metering.
     */
    private CaptureRequest getPreCaptureRequestFixedFocus_trigger(float focusDistance_cm,
            boolean releaseFlash)
            throws CameraAccessException {
        if (mCameraDevice == null) {
            throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED,
                    "FourF camera2 device is null");
        }
        CaptureRequest.Builder request = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        request.addTarget(mPreviewSurface);
        request.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);
        setBuilderExposureRegion(request);
        if (releaseFlash) {
            request.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH);
        } else {
            request.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            request.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH);
        }

        float finalDistance_diopts = distance_cm_to_diopters(focusDistance_cm);
        request.set(CaptureRequest.LENS_FOCUS_DISTANCE, finalDistance_diopts);
        // Sent with capture rather than as a repeating request, the trigger would fire once.
        request
                .set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureResult.CONTROL_AE_PRECAPTURE_TRIGGER_START);

        return request.build();
    }

    /**
     * Single full-resolution JPEG request at a fixed lens distance. It targets only the still
     * reader, so the screen gets no frame from it.
     */
    private CaptureRequest getFullCaptureRequestFixedFocus(float focusDistance_cm,
            boolean releaseFlash)
            throws CameraAccessException {
        if (mCameraDevice == null) {
            throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED,
                    "FourF camera2 device is null");
        }
        // The still-capture template with the still-capture intent lets the device tune processing
        // for a single high-quality frame.
        CaptureRequest.Builder request = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
        request.set(CaptureRequest.CONTROL_CAPTURE_INTENT,
                CaptureRequest.CONTROL_CAPTURE_INTENT_STILL_CAPTURE);

        request.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);
        setBuilderExposureRegion(request);
        if (releaseFlash) {
            request.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH);
        } else {
            request.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            request.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH);
        }

        float finalDistance_diopts = distance_cm_to_diopters(focusDistance_cm);
        request.set(CaptureRequest.LENS_FOCUS_DISTANCE, finalDistance_diopts);

        // Uses the value getRotation last computed; 0 if getRotation was never called.
        request.set(CaptureRequest.JPEG_ORIENTATION, jpegCameraRotation);

        // The resulting image is paired with its metadata by fullResCallbackFixedFocus through the
        // still queue.
        request.addTarget(mStillImageTaggingQueue.getSurface());
        return request.build();
    }

    /**
     * Repeating companion to the autofocus trigger. AF AUTO mode with no trigger lets the state
     * reached after the trigger persist while results keep arriving for
     * preCaptureCallbackAutoFocus.
     */
    private CaptureRequest getPreCaptureRequestAutoFocus_idle(boolean releaseFlash)
            throws CameraAccessException {
        if (mCameraDevice == null) {
            throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED,
                    "FourF camera2 device is null");
        }
        CaptureRequest.Builder request = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        request.addTarget(mPreviewSurface);
        // AUTO mode scans only when triggered, so this request alone does not move the lens.
        request.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
        setBuilderExposureRegion(request);
        setBuilderFocusRegion(request);
        if (releaseFlash) {
            request.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH);
        } else {
            request.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            request.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH);
        }
        return request.build();
    }

    /**
     * One-shot request that starts both the AE precapture sequence and an AF scan.
     * begin_pre_catpure sends it, and preCaptureCallbackAutoFocus sends it again while AF is still
     * INACTIVE.
     */
    private CaptureRequest getPreCaptureRequestAutoFocus_trigger(boolean releaseFlash)
            throws CameraAccessException {
        if (mCameraDevice == null) {
            throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED,
                    "FourF camera2 device is null");
        }
        CaptureRequest.Builder request = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        request.addTarget(mPreviewSurface);
        request.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
        setBuilderExposureRegion(request);
        setBuilderFocusRegion(request);
        if (releaseFlash) {
            request.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH);
        } else {
            request.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            request.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH);
        }
        // Both triggers share one request, so exposure metering and focus scanning start on the
        // same frame.
        request
                .set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureResult.CONTROL_AE_PRECAPTURE_TRIGGER_START);
        request.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureResult.CONTROL_AF_TRIGGER_START);

        return request.build();
    }

    /**
     * Full-resolution JPEG request under AF AUTO with no trigger, so the lens keeps the position
     * reached during pre-capture. It targets only the still reader.
     */
    private CaptureRequest getFullCaptureRequestAutoFocus(boolean releaseFlash)
            throws CameraAccessException {
        if (mCameraDevice == null) {
            throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED,
                    "FourF camera2 device is null");
        }
        CaptureRequest.Builder request = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
        request.set(CaptureRequest.CONTROL_CAPTURE_INTENT,
                CaptureRequest.CONTROL_CAPTURE_INTENT_STILL_CAPTURE);

        // The same regions as the pre-capture requests are applied, so the still is metered on the
        // area that was focused.
        request.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
        setBuilderExposureRegion(request);
        setBuilderFocusRegion(request);
        if (releaseFlash) {
            request.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH);
        } else {
            request.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            request.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH);
        }
        request.set(CaptureRequest.JPEG_ORIENTATION, jpegCameraRotation);

        request.addTarget(mStillImageTaggingQueue.getSurface());
        return request.build();
    }

    /**
     * One fixed-lens preview frame sent to both the screen and the YUV reader. fixedFocusCallback
     * checks the lens position it reports, and the image reaches the focus-sweep processing.
     */
    private CaptureRequest getFixedFocusPreviewRequest(float focusDistance_cm)
            throws CameraAccessException {
        if (mCameraDevice == null) {
            throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED,
                    "FourF camera2 device is null");
        }
        CaptureRequest.Builder requestBuilder = mCameraDevice
                .createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        requestBuilder.addTarget(mPreviewSurface);

        requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);
        requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
        setBuilderExposureRegion(requestBuilder);
        requestBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH);
        requestBuilder
                .set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_OFF);

        float finalDistance_diopts = distance_cm_to_diopters(focusDistance_cm);
        // As in the still requests, the centimetre distance is turned into diopters; 10 cm gives
        // 10 diopters.
        requestBuilder.set(CaptureRequest.LENS_FOCUS_DISTANCE, finalDistance_diopts);

        //set target surfaces for renderer & cloud recognition
        requestBuilder.addTarget(mPreviewImageTaggingQueue.getSurface());
        return requestBuilder.build();
    }

    /**
     * Same as getFixedFocusPreviewRequest without the YUV target. requestPreviewFixedFocus bursts
     * these so the screen keeps updating without extra images reaching the reader.
     */
    private CaptureRequest getFixedFocusPreviewRequestScreenOnly(float focusDistance_cm)
            throws CameraAccessException {
        if (mCameraDevice == null) {
            throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED,
                    "FourF camera2 device is null");
        }
        CaptureRequest.Builder requestBuilder = mCameraDevice
                .createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        requestBuilder.addTarget(mPreviewSurface);

        requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);
        requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
        setBuilderExposureRegion(requestBuilder);

        requestBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH);
        requestBuilder
                .set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_OFF);

        float finalDistance_diopts = distance_cm_to_diopters(focusDistance_cm);
        requestBuilder.set(CaptureRequest.LENS_FOCUS_DISTANCE, finalDistance_diopts);

        return requestBuilder.build();
    }

    /**
     * Adds the stored metering region as the AE region only when the device supports at least one
     * AE region and a region has been set.
     */
    private void setBuilderExposureRegion(CaptureRequest.Builder request) {

        //AE regions not supported at HAL level or not set, skip
        if (mCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) == 0 ||
                meteringRegions.length == 0) {
            return;
        }
        request.set(CaptureRequest.CONTROL_AE_REGIONS, meteringRegions);
    }

    /**
     * Mirror of setBuilderExposureRegion for autofocus. The same single rectangle serves both AE
     * and AF.
     */
    private void setBuilderFocusRegion(CaptureRequest.Builder request) {

        //AF regions not supported at HAL level or not set, skip
        if (mCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) == 0 ||
                meteringRegions.length == 0) {
            return;
        }
        request.set(CaptureRequest.CONTROL_AF_REGIONS, meteringRegions);
    }

    /**
     * Turns a normalised rectangle (0 to 1 of the active array) into sensor pixels. It becomes the
     * only metering region, and is applied at once if preview is running. Does nothing when
     * characteristics are missing or neither AE nor AF regions are supported.
     */
    @Override
    public void setExposureRegion(float x, float y, float width, float height) {

        if (mCharacteristics == null) {
            Log.w(LOGTAG, "Failed to set exposure region");
            return;
        }

        // When neither count is above 0, the previous regions are kept unchanged.
        if (mCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) == 0 &&
                mCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) == 0) {
            // AE and AF measurement can't be controlled
            return;
        }

        Log.d(LOGTAG,
                "Set Metering area (unit) " + "x " + x + ", " + "y " + y + " " + "width "
                        + width + " " + "height " + height);
        int left, top, warea_w, warea_h;

        Rect msensorRegion = mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        Log.d(LOGTAG, "Metering area sensor size: " + msensorRegion);

        int sensor_w = msensorRegion.width();
        int sensor_h = msensorRegion.height();
        // On a 4000×3000 array, x=0.25, y=0.5, width=0.5, height=0.25 give left
        // floor(0.25·3999)=999, width 1999, top floor(0.5·2999)=1499 and height 749. The rectangle
        // is measured from (0,0), not from the active array's left and top.
        left = (int) Math.floor(x * (sensor_w - 1));
        warea_w = (int) Math.floor(width * (sensor_w - 1));
        top = (int) Math.floor(y * (sensor_h - 1));
        warea_h = (int) Math.floor(height * (sensor_h - 1));
        // maximum metering weight
        int weight = MeteringRectangle.METERING_WEIGHT_MAX;

        // Weight METERING_WEIGHT_MAX gives this single region full emphasis.
        MeteringRectangle new_metering_area = new MeteringRectangle(left, top, warea_w, warea_h,
                weight);

        Log.d(LOGTAG, "Metering area: " + new_metering_area);

        // A new one-element array replaces the old one, so earlier regions are dropped.
        meteringRegions = new MeteringRectangle[]{new_metering_area};

        //update ISO etc accordingly
        if (mState == CameraSequenceState.STATE_PREVIEW) {
            // Only in PREVIEW, so a capture sequence in progress keeps its requests. Every later
            // request picks up the new region because the builders read meteringRegions.
            restartPreviewFrames();
        }

    }

    /**
     * Installs the continuous-AF preview as the repeating request, then sends one extra
     * fixed-focus frame at the minimum focus distance. Both report through previewCallback, so
     * that extra frame is tagged GeneralPreview too. Needs completeInit to have produced
     * mCaptureSession.
     */
    @Override
    public void startPreviewFrames() {
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                try {
                    mState = CameraSequenceState.STATE_PREVIEW;
                    // A one-shot capture is served ahead of the repeating request, so the
                    // fixed-focus frame at, say, 10 cm (10 diopters) comes out between repeating
                    // preview frames.
                    mCaptureSession.setRepeatingRequest(getPreviewFramesRequest(),
                            previewCallback, mBackgroundHandler);

                    // submit one more capture
                    mCaptureSession.capture(getFixedFocusPreviewRequest(getMinimumFocusDistance()),
                            previewCallback, mBackgroundHandler);

                } catch (CameraAccessException e) {
                    e.printStackTrace();
                    FourFCameraIntegrationWrapper.fatalError();
                }
            }
        }, mainHandler);
    }

    /**
     * Re-installs the continuous-AF repeating preview without the extra fixed-focus frame. Used
     * after a still is processed and after the metering region changes.
     */
    public void restartPreviewFrames() {
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                try {
                    mState = CameraSequenceState.STATE_PREVIEW;
                    mCaptureSession.setRepeatingRequest(getPreviewFramesRequest(),
                            previewCallback, mBackgroundHandler);

                } catch (CameraAccessException e) {
                    e.printStackTrace();
                    FourFCameraIntegrationWrapper.fatalError();
                }
            }
        }, mainHandler);
    }

    /**
     * Swaps the repeating request for the paused one (YUV only, torch off) and blocks the caller
     * until that repeating sequence has ended. Every frame it produces is tagged Discard, so none
     * is submitted.
     */
    @Override
    public void stopPreviewFrames() {
        final CountDownLatch latch = new CountDownLatch(1);
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                try {
                    // The null handler delivers these callbacks on the main looper, the thread
                    // that calls setRepeatingRequest here.
                    mCaptureSession.setRepeatingRequest(getPausedPreviewFramesRequest(),
                            new CameraCaptureSession.CaptureCallback() {
                                @Override
                                public void onCaptureCompleted(CameraCaptureSession session,
                                        CaptureRequest request, TotalCaptureResult result) {
                                    super.onCaptureCompleted(session, request, result);
                                    // Tagging each result, even as Discard, lets the queue pair
                                    // and drop the matching YUV image instead of holding it.
                                    mPreviewImageTaggingQueue
                                            .addMetadata(result, request, CapturePurpose.Discard);
                                    // Repeating only stops once a result shows flash mode OFF, so
                                    // the torch-off setting has reached the device before
                                    // stopping.
                                    if (result.get(CaptureResult.FLASH_MODE) != null &&
                                            result.get(CaptureResult.FLASH_MODE) ==
                                                    CaptureResult.FLASH_MODE_OFF) {
                                        try {
                                            mCaptureSession.stopRepeating();
                                        } catch (CameraAccessException e) {
                                            e.printStackTrace();
                                            FourFCameraIntegrationWrapper.fatalError();
                                        }
                                    }
                                }

                                @Override
                                public void onCaptureSequenceCompleted(
                                        CameraCaptureSession session, int sequenceId,
                                        long frameNumber) {
                                    // Fires once stopRepeating has ended the repeating sequence,
                                    // releasing the thread waiting below.
                                    latch.countDown();
                                }
                            }, null);

                } catch (CameraAccessException e) {
                    e.printStackTrace();
                    latch.countDown();
                    FourFCameraIntegrationWrapper.fatalError();
                }
            }
        }, mainHandler);

        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
            FourFCameraIntegrationWrapper.fatalError();
        }
    }

    /**
     * On the main thread, waits for the open/close permit, so a device still opening is not torn
     * down. Then closes the session, device, both queues, the texture and the preview Surface,
     * clearing each reference. Afterwards it stops the background thread from the calling thread.
     */
    @Override
    public void closeCamera() {
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {

                try {
                    // activity is tearing-down - be sure to acquire the semaphore
                    mCameraOpenCloseLock.acquire();

                    // Each resource is checked for null, so closing twice, or after a partial
                    // open, skips whatever was never created.
                    if (null != mCaptureSession) {
                        mCaptureSession.close();
                        mCaptureSession = null;
                    }
                    if (null != mCameraDevice) {
                        mCameraDevice.close();
                        mCameraDevice = null;
                    }
                    if (null != mStillImageTaggingQueue) {
                        mStillImageTaggingQueue.close();
                        mStillImageTaggingQueue = null;
                    }
                    if (null != mPreviewImageTaggingQueue) {
                        mPreviewImageTaggingQueue.close();
                        mPreviewImageTaggingQueue = null;
                    }
                    if (null != mPreviewTexture) {
                        mPreviewTexture.release();
                        mPreviewTexture = null;
                    }
                    if (null != mPreviewSurface) {
                        mPreviewSurface.release();
                        mPreviewSurface = null;
                    }

                } catch (InterruptedException e) {
                    throw new RuntimeException("Interrupted while trying to lock camera closing.", e);
                } finally {
                    mCameraOpenCloseLock.release();
                }
            }
        }, mainHandler);
        // Runs after the main-thread work has returned, so the background looper quits only after
        // the device and queues are closed.
        stopBackgroundThread();

    }

    /**
     * True only on API 24 or later, when manual focus is possible, the support flag does not mark
     * distances unreliable, and the chosen camera's focus distances are not UNCALIBRATED.
     * APPROXIMATE and CALIBRATED both pass.
     */
    @Override
    public boolean getDistanceFromFocusCapable() {
        // A device-support flag can rule out focus distances before any camera query.
        if (SupportDefinition.unreliableFocusDistanceCapable())
            return false;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return false;
        }
        if (!getManualFocusCapable())
            return false;
        try {
            String cameraId = getBestCameraId(mCameraManager);
            if (cameraId == null)
                return false;
            CameraCharacteristics characteristics = mCameraManager
                    .getCameraCharacteristics(cameraId);
            // Camera selection runs again here, so the answer comes from the same rule the
            // constructor used.
            Integer calibrationStatus = characteristics
                    .get(CameraCharacteristics.LENS_INFO_FOCUS_DISTANCE_CALIBRATION);
            return calibrationStatus != CameraMetadata.LENS_INFO_FOCUS_DISTANCE_CALIBRATION_UNCALIBRATED;
        } catch (CameraAccessException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Focus-derived distances are never reported as accurate.
     */
    @Override
    public boolean getDistanceFromFocusAccurate() {
        return false;
    }

    /**
     * Needs a minimum focus distance above 0 diopters (0 marks a fixed-focus lens) that converts
     * to 20 cm or closer. For example, 10 diopters is 10 cm and passes; 4 diopters is 25 cm and
     * fails; 5 diopters, exactly 20 cm, passes.
     */
    private static boolean isMinimumFocusDistanceSupported(CameraCharacteristics cameraCharacteristics) {
        Float minimumFocusDistanceDioptres = cameraCharacteristics
                .get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);

        // The null and > 0 checks come before the conversion, so it never divides by zero.
        boolean minimumFocusSupported =
                minimumFocusDistanceDioptres != null &&
                        minimumFocusDistanceDioptres > 0.0f &&
                        diopters_to_distance_cm(minimumFocusDistanceDioptres) <=
                                MAX_FOCUS_DISTANCE_CM;

        Log.d(LOGTAG, "minimumFocusSupported: " + minimumFocusSupported);
        return minimumFocusSupported;
    }

    /**
     * Returns -1 when minimum focus is unsupported, 11 cm when the support flag overrides it, and
     * otherwise the converted camera value. For example, 12.5 diopters gives 8 cm.
     */
    @Override
    public float getMinimumFocusDistance() {

        if (!isMinimumFocusDistanceSupported(mCharacteristics)) {
            Log.d(LOGTAG, "Min focus distance not supported, set to -1.0");
            return -1.0f;
        }

        // The override wins over the camera's own value, but only once the camera has passed the
        // support check above.
        if (SupportDefinition.override_min_focus_distance()) {
            Log.d(LOGTAG, "Override min focus distance");

            return 11.0f;
        }
        float min_focus_cm = diopters_to_distance_cm(
                mCharacteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE));
        Log.d(LOGTAG,
                "Min focus distance: " + min_focus_cm + " cm (" + min_focus_cm + " dpt)");
        return min_focus_cm;

    }

    /**
     * Needs API 24 or later and a selected camera before testing for AF OFF mode and close focus.
     */
    @Override
    public boolean getManualFocusCapable() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return false;
        }
        if (mCameraId == null) {
            return false;
        }
        return canManualFocus(mCharacteristics);
    }

    @Override
    public boolean getAutoFocusReliable() {
        // Autofocus counts as reliable unless the support flag forces manual focus.
        return !SupportDefinition.forceManualFocus();
    }

    /**
     * Must come before openCamera and setPreviewResolution, both of which read this reference.
     */
    @Override
    public void setPreviewHolder(AspectRatioSafeFrameLayout previewHolder) {
        mPreviewHolderRef = new WeakReference<>(previewHolder);

    }

    /**
     * Works out the visible sensor width in mm from the physical width scaled by the
     * active/pixel-array ratio. That width is narrowed when the preview is narrower than the
     * sensor, scaled by 1/f − 1/120 using the longest focal length, and turned into an angle as
     * 2·atan(value/2). Needs mPreviewSize to be set.
     */
    @Override
    public float getFov() {

        // A 1920×1080 preview gives about 1.778; a 4:3 sensor gives about 1.333.
        float viewAspect = (float) mPreviewSize.getWidth() / (float) mPreviewSize.getHeight();

        Rect msensorRegion = mCharacteristics
                .get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        float sensorAspect = (float) msensorRegion.width() / (float) msensorRegion.height();
        SizeF physicalSize = mCharacteristics
                .get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
        Size pixelSizes = mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);

        float fov_rads;
        //sensor and view aspect differ at the same camera focal length
        if (viewAspect < sensorAspect) {
            // Only a preview narrower than the sensor is cropped. For a square preview on a 4:3
            // sensor the factor is 1/1.333 = 0.75, so a 6.4 mm width becomes 4.8 mm.
            fov_rads = physicalSize.getWidth() * msensorRegion.width() / pixelSizes.getWidth()
                    * (viewAspect / sensorAspect);
        } else {
            fov_rads = physicalSize.getWidth() * msensorRegion.width() / pixelSizes.getWidth();
        }

        float[] lensFocalLengths_mm = mCharacteristics
                .get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
        float lensFocalLength_mm = 0.0f;
        // Same rule as getApproxCameraFov: the largest listed focal length is used.
        for (int i = 0; i < lensFocalLengths_mm.length; ++i) {
            if (lensFocalLengths_mm[i] > lensFocalLength_mm) {
                lensFocalLength_mm = lensFocalLengths_mm[i];
            }
        }

        // With f = 4 mm this is 0.25 − 0.00833 ≈ 0.2417 per millimetre.
        double focus_distance_m_corr = 1.0 / lensFocalLength_mm - 1.0 / 120.0;

        // Example: 6.4 mm × 0.2417 / 2 ≈ 0.773; atan gives about 37.7°, doubled to about 75.4°.
        double fov_degs = Math.toDegrees(2 * Math.atan(fov_rads * focus_distance_m_corr / 2.0));
        Log.d(LOGTAG, "Reported FOV: " + fov_degs + " degs");
        return (float) fov_degs;
    }

    /**
     * Lists the YUV output sizes as flat width/height pairs in the order the stream map returns
     * them, e.g. [1920, 1080, 1280, 720].
     */
    @Override
    public int[] getPreviewResolutionList() {
        List<Size> optimalPreviewFrames = Arrays
                .asList(mCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                        .getOutputSizes(ImageFormat.YUV_420_888));

        // Twice the number of sizes: width at even indices, height at odd ones.
        int[] ret = new int[optimalPreviewFrames.size() * 2];
        for (int i = 0; i < optimalPreviewFrames.size(); ++i) {
            Size frameSize = optimalPreviewFrames.get(i);
            ret[2 * i] = frameSize.getWidth();
            ret[2 * i + 1] = frameSize.getHeight();

        }

        return ret;
    }

    /**
     * Same flat pair layout for JPEG sizes. The regular sizes come first; on API 23 and later the
     * high-resolution sizes follow when there are any.
     */
    @Override
    public int[] getFullResolutionList() {
        StreamConfigurationMap map = mCharacteristics
                .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        List<Size> frames_jpegs = new ArrayList<>();
        frames_jpegs.addAll(Arrays.asList(map.getOutputSizes(ImageFormat.JPEG)));
        // getHighResolutionOutputSizes exists only from API 23, and it can return null or an empty
        // array, both of which are skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Size[] sizes = map.getHighResolutionOutputSizes(ImageFormat.JPEG);
            if (sizes != null && sizes.length > 0) {
                frames_jpegs.addAll(Arrays.asList(sizes));
            }
        }
        int[] ret = new int[frames_jpegs.size() * 2];
        for (int i = 0; i < frames_jpegs.size(); ++i) {
            Size frameSize = frames_jpegs.get(i);
            ret[2 * i] = frameSize.getWidth();
            ret[2 * i + 1] = frameSize.getHeight();
        }

        return ret;
    }

    /**
     * Adds the sensor orientation to the display rotation in degrees, modulo 360. As a side effect
     * it sets the JPEG orientation used by both full-capture builders, so it should be called
     * before taking pictures.
     */
    @Override
    public int getRotation() {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        int deviceRotation = defaultDisplay.getRotation();
        int sensorRotation = mCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);

        // Sensor at 90° and display at ROTATION_90 give (90 + 90 + 360) % 360 = 180.
        mCameraSourceRotation = (sensorRotation + ORIENTATIONS.get(deviceRotation) + 360) % 360;
        // Continuing the example, (180 + 270) % 360 = 90 becomes the JPEG orientation.
        jpegCameraRotation = (mCameraSourceRotation + 270) % 360;

        return mCameraSourceRotation;
    }

    /**
     * Stores the preview size at once on the calling thread, then on the main thread sets the
     * holder's aspect ratio to height/width. Must come before completeInit, which sizes the
     * texture and YUV reader from it.
     */
    @Override
    public void setPreviewResolution(int width, int height) {
        Log.d(LOGTAG, "Setting preview res, width " + width + ", height " + height);
        // Set before the main-thread work, so the size is recorded even when the holder is already
        // gone.
        mPreviewSize = new Size(width, height);
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                AspectRatioSafeFrameLayout refHolderRef = mPreviewHolderRef.get();
                if (refHolderRef == null) {
                    return;
                }
                // For 1920×1080 the ratio passed is 1080/1920 = 0.5625.
                float previewRatio = (float) height / width;
                refHolderRef.setAspectRatio(previewRatio);
            }
        }, mainHandler);

    }

    /**
     * Runs on the main thread and waits, so mFullSize is set by the time this returns;
     * setUpImageReaders reads it.
     */
    @Override
    public void setFullResolution(int width, int height) {
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                mFullSize = new Size(width, height);
            }
        }, mainHandler);

    }

    /**
     * Starts the autofocus still sequence. State becomes AWAITING_AUTOFOCUS, one AE-precapture +
     * AF trigger request is sent, then the AF idle request repeats. preCaptureCallbackAutoFocus
     * watches their results and fires the still. Also used to retry after a failed or discarded
     * autofocus still.
     */
    public void begin_pre_catpure() {
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                // run auto-focus sequence
                try {
                    // The state is set before any request is submitted, so the first callback
                    // result is handled as waiting for autofocus.
                    mState = CameraSequenceState.STATE_AWAITING_AUTOFOCUS;
                    // The trigger goes in as a one-shot capture before the repeating request is
                    // swapped, so it reaches the device ahead of the idle frames.
                    mCaptureSession.capture(getPreCaptureRequestAutoFocus_trigger(false),
                            preCaptureCallbackAutoFocus, mBackgroundHandler);
                    // This replaces whatever request was repeating before, including the
                    // continuous-AF preview.
                    mCaptureSession.setRepeatingRequest(getPreCaptureRequestAutoFocus_idle(false),
                            preCaptureCallbackAutoFocus, mBackgroundHandler);

                } catch (CameraAccessException e) {
                    e.printStackTrace();
                    FourFCameraIntegrationWrapper.fatalError();
                }
            }
        }, mainHandler);
    }

    /**
     * Taking a picture always uses the autofocus sequence; fixed-focus stills go through
     * takePictureFixedFocus.
     */
    @Override
    public void takePicture() {
        Log.d(LOGTAG, "takePicture (Auto Focus)");
        begin_pre_catpure();
    }

    /**
     * Called from preCaptureCallbackFixedFocus on the background thread. It sends one JPEG capture
     * at the given distance, first stopping the repeating request and aborting pending captures
     * when the support flag asks for it.
     */
    private void captureStillPictureFixedFocus(float distance_cm) {
        Log.d(LOGTAG, "captureStillPictureFixedFocus");

        try {
            // abortCaptures discards in-flight and queued requests, so the still is not delayed
            // behind them.
            if (SupportDefinition.requires_capture_abort()) {
                mCaptureSession.stopRepeating();
                mCaptureSession.abortCaptures();
            }
            // The completed metadata is tagged in fullResCallbackFixedFocus; a failure there
            // restarts the fixed-focus sequence.
            mCaptureSession.capture(getFullCaptureRequestFixedFocus(distance_cm, false),
                    fullResCallbackFixedFocus, mBackgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
            FourFCameraIntegrationWrapper.fatalError();
        }

    }

    /**
     * Same pattern as the fixed-focus still, with the AF-mode JPEG request and
     * fullResCallbackAutoFocus; called once autofocus and exposure are ready.
     */
    private void captureStillPictureAutoFocus() {
        Log.d(LOGTAG, "captureStillPictureAutoFocus");

        try {
            if (SupportDefinition.requires_capture_abort()) {
                mCaptureSession.stopRepeating();
                mCaptureSession.abortCaptures();
            }
            mCaptureSession.capture(getFullCaptureRequestAutoFocus(false), fullResCallbackAutoFocus,
                    mBackgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
            FourFCameraIntegrationWrapper.fatalError();
        }
    }

    /**
     * Clamps the distance to the minimum focus distance and makes the fixed-lens pre-capture
     * request repeat. preCaptureCallbackFixedFocus then waits for exposure and fires the still.
     * Also used to retry after failed or discarded fixed-focus stills.
     */
    @Override
    public void takePictureFixedFocus(final float focusDistance_cm) {
        Log.d(LOGTAG, "takePictureFixedFocus");
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                try {
                    // Asking for 5 cm with a minimum of 8 cm gives 8 cm (12.5 diopters). When the
                    // minimum is -1, max keeps the requested distance.
                    float appliedDistance = focusDistance_cm;
                    //don't allow capture closer than minimum possible necessary distance
                    appliedDistance = Math.max(appliedDistance, getMinimumFocusDistance());

                    // Starting in PRECAPTURE skips AWAITING_PRECAPTURE, so the first result whose
                    // AE state is converged, flash-required or missing fires the still.
                    mState = CameraSequenceState.STATE_PRECAPTURE;
                    // The idle request has no AE trigger, so it depends on auto-exposure settling
                    // by itself.
                    mCaptureSession.setRepeatingRequest(
                            getPreCaptureRequestFixedFocus_idle(appliedDistance, false),
                            preCaptureCallbackFixedFocus, mBackgroundHandler);

                } catch (CameraAccessException e) {
                    e.printStackTrace();
                    FourFCameraIntegrationWrapper.fatalError();
                }
            }
        }, mainHandler);
    }

    /**
     * Moves the lens to a clamped distance for the focus sweep. It sends one fixed-focus frame to
     * the YUV reader through fixedFocusCallback, which resends until the lens lands, then bursts
     * ten screen-only frames so the display keeps updating.
     */
    @Override
    public void requestPreviewFixedFocus(final float focusDistance_cm) {
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                Log.d(LOGTAG, "requestPreviewFixedFocus: " + focusDistance_cm);
                float appliedDistance = focusDistance_cm;
                //don't allow capture closer than minimum possible necessary distance
                appliedDistance = Math.max(appliedDistance, getMinimumFocusDistance());

                try {
                    // Only the continuous-AF preview is stopped, since it would keep moving the
                    // lens. In other states the repeating request is left as it is.
                    if (mState == CameraSequenceState.STATE_PREVIEW){
                        mCaptureSession.stopRepeating();
                    }

                    // This state stops restartPreviewFrames from being triggered by
                    // setExposureRegion while the sweep is running.
                    mState = CameraSequenceState.STATE_FIXED_FOCUS_MOVING;

                    // Only this frame reaches the YUV reader; its result decides whether the lens
                    // position matched the request.
                    mCaptureSession.capture(getFixedFocusPreviewRequest(appliedDistance),
                            fixedFocusCallback, mBackgroundHandler);

                    //render a few frames to screen only

                    ArrayList<CaptureRequest> previewRequestsList = new ArrayList<>();
                    // Ten frames at the same distance; they carry no callback, so they are neither
                    // tagged nor checked.
                    int previewFrames = 10;
                    for (int i = 0; i < previewFrames; ++i) {
                        previewRequestsList
                                .add(getFixedFocusPreviewRequestScreenOnly(appliedDistance));
                    }
                    // The burst is queued after the checking capture above, so the screen shows
                    // the fixed-lens view right after it.
                    mCaptureSession.captureBurst(previewRequestsList, null, mBackgroundHandler);

                } catch (CameraAccessException e) {
                    e.printStackTrace();
                    FourFCameraIntegrationWrapper.fatalError();
                }
            }
        }, mainHandler);
    }

    /**
     * Creates the looper that receives device callbacks, most capture callbacks and both tagging
     * queues. A new thread is started on each openCamera call.
     */
    private void startBackgroundThread() {
        mBackgroundThread = new HandlerThread("CameraBackground");
        // Highest thread priority, so frame handling is not held up by other app threads.
        mBackgroundThread.setPriority(Thread.MAX_PRIORITY);
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    /**
     * Quits the background looper after its queued messages and waits for it to end. The fields
     * are cleared only after join, so a second call, such as onConfigureFailed's call after
     * closeCamera, returns at the null check.
     */
    private void stopBackgroundThread() {
        if (mBackgroundThread == null) {
            return;
        }
        // quitSafely lets already-queued messages run but drops delayed ones, so pending callbacks
        // finish before join returns.
        mBackgroundThread.quitSafely();
        try {
            mBackgroundThread.join();
            mBackgroundThread = null;
            mBackgroundHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Diopters are inverse metres, so 100 / d gives centimetres: 4 diopters is 25 cm. A value of 0
     * gives positive infinity in float.
     */
    private static float diopters_to_distance_cm(float diopters) {
        return 100.0f / diopters;
    }

    /**
     * The same formula works in reverse: 20 cm is 5 diopters and 8 cm is 12.5 diopters.
     */
    private static float distance_cm_to_diopters(float distance_cm) {
        return 100.0f / distance_cm;
    }

    /**
     * Copies each plane in order into an ImagePlane; a YUV_420_888 image gives three, Y then U
     * then V.
     */
    public static ImagePlane[] getImagePlanesFromPlanes(Image.Plane[] imagePlanes) {
        ImagePlane[] planes = new ImagePlane[imagePlanes.length];
        for (int i = 0; i < imagePlanes.length; ++i) {
            planes[i] = getImagePlaneFromPlane(imagePlanes[i]);
        }
        return planes;
    }

    /**
     * Copies the plane's remaining bytes into a new array and keeps its strides, so the consumer
     * can index rows and interleaved chroma without the Image.
     */
    public static ImagePlane getImagePlaneFromPlane(Image.Plane imagePlane) {
        final ByteBuffer plane_buffer = imagePlane.getBuffer();

        try {
            // If the buffer underflows, the copy is tried once more with a freshly sized array; a
            // second underflow propagates to the caller.
            PLANE_BYTES = new byte[plane_buffer.remaining()];
            plane_buffer.get(PLANE_BYTES);
        } catch (BufferUnderflowException bufExc) {
            // retry the copy once
            PLANE_BYTES = new byte[plane_buffer.remaining()];
            plane_buffer.get(PLANE_BYTES);
        }
        // For YUV_420_888 the pixel stride of the chroma planes can be 1 or 2, so both strides go
        // along with the bytes.
        final int rowStride = imagePlane.getRowStride();
        final int pixelStride = imagePlane.getPixelStride();
        return new ImagePlane(PLANE_BYTES, pixelStride, rowStride);
    }

    /**
     * Tag that preview-side callbacks attach to each result. previewImageProcessingCallback and
     * previewMetadataDisposalCallback switch on it.
     */
    enum CapturePurpose {
        GeneralPreview,
        FocusPreview_failed,
        FocusPreview_success,
        /**
         * Used by stopPreviewFrames; neither switch has a case for it, so such frames are dropped.
         */
        Discard
    }

    /**
     * Records which still sequence produced a capture, so stillMetadataDisposalCallback restarts
     * the right one.
     */
    enum StillCapturePurpose {
        StillCaptureFixedFocus,
        StillCaptureAutoFocus
    }

    /**
     * Steps of the preview and capture flow. IDLE is the starting value, PREVIEW is set by preview
     * starts, FIXED_FOCUS_MOVING by the focus sweep, and the AWAITING and PRECAPTURE values by the
     * two still sequences until REQUESTED_PICTURE marks a still in flight.
     */
    enum CameraSequenceState {
        STATE_PREVIEW,
        STATE_FIXED_FOCUS_MOVING,
        STATE_FIXED_FOCUS_STEADY,
        STATE_AWAITING_AUTOFOCUS_PRECAPTURE,
        STATE_AWAITING_AUTOFOCUS,
        STATE_AWAITING_PRECAPTURE,
        STATE_PRECAPTURE,
        STATE_REQUESTED_PICTURE,
        STATE_IDLE
    }

    /**
     * Session callbacks from completeInit's createCaptureSession; they run on the main looper
     * because no handler was given.
     */
    CameraCaptureSession.StateCallback previewFrameSessionCallback = new CameraCaptureSession.StateCallback() {
        @Override
        public void onConfigured(CameraCaptureSession session) {
            // The session is stored before the latch is counted down, so completeInit's caller
            // sees it once it wakes.
            mCaptureSession = session;
            latchForCompleteInit.countDown();
        }

        // closeCamera already stops the background thread, so the following stopBackgroundThread
        // call returns at its null check.
        @Override
        public void onConfigureFailed(CameraCaptureSession session) {
            Log.e(LOGTAG, "previewFrameSessionCallback: onConfigureFailed");
            closeCamera();
            stopBackgroundThread();
            //count-down to avoid deadlock
            latchForCompleteInit.countDown();
            FourFCameraIntegrationWrapper.fatalError();
        }
    };

    /**
     * Tags completed fixed-focus still metadata so the queue can pair it with its JPEG. A failed
     * capture restarts the sequence at the same distance.
     */
    CameraCaptureSession.CaptureCallback fullResCallbackFixedFocus = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request,
                TotalCaptureResult result) {
            mStillImageTaggingQueue
                    .addMetadata(result, request, StillCapturePurpose.StillCaptureFixedFocus);
            super.onCaptureCompleted(session, request, result);
        }

        // The distance is read back from the failed request: 8 diopters gives a 12.5 cm retry,
        // which takePictureFixedFocus clamps again.
        @Override
        public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request,
                CaptureFailure failure) {
            Log.w(LOGTAG, "Main fixed focus capture failed, re-requesting");
            // Unboxing is sound because every fixed-focus still request sets LENS_FOCUS_DISTANCE.
            float focusDistance_diopters = request.get(CaptureRequest.LENS_FOCUS_DISTANCE);
            float focusDistance_cm = diopters_to_distance_cm(focusDistance_diopters);

            takePictureFixedFocus(focusDistance_cm);
        }
    };
    /**
     * Tags completed autofocus still metadata for pairing; a failed capture reruns the whole
     * autofocus pre-capture sequence.
     */
    CameraCaptureSession.CaptureCallback fullResCallbackAutoFocus = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request,
                TotalCaptureResult result) {
            mStillImageTaggingQueue
                    .addMetadata(result, request, StillCapturePurpose.StillCaptureAutoFocus);
            super.onCaptureCompleted(session, request, result);
        }

        // A retry repeats both AE metering and the AF scan instead of re-sending the same still
        // request.
        @Override
        public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request,
                CaptureFailure failure) {
            Log.w(LOGTAG, "Main autofocus capture failed, re-requesting");
            begin_pre_catpure();
        }
    };
    /**
     * Watches the repeating fixed-focus pre-capture results, both partial and complete, and fires
     * the still once exposure is ready.
     */
    CameraCaptureSession.CaptureCallback preCaptureCallbackFixedFocus = new CameraCaptureSession.CaptureCallback() {

        // Partial results can lack the AE key; a null AE state counts as ready in both cases
        // below.
        private void process(CaptureResult result, CaptureRequest request) {
            Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);

            switch (mState) {
                // Not reached from takePictureFixedFocus, which starts in PRECAPTURE, but handled
                // so the state can move on once AE reports PRECAPTURE.
                case STATE_AWAITING_PRECAPTURE:
                    if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                        mState = CameraSequenceState.STATE_PRECAPTURE;
                    }
                    break;
                // CONVERGED or FLASH_REQUIRED both mean exposure has settled enough to take the
                // still.
                case STATE_PRECAPTURE:
                    if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED ||
                            aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED) {

                        // The distance comes from the request itself, so the still uses the same
                        // lens position as the pre-capture frames.
                        float focusDistance_diopters = request.get(CaptureRequest.LENS_FOCUS_DISTANCE);
                        float focusDistance_cm = diopters_to_distance_cm(focusDistance_diopters);

                        // Set before the capture so that later repeating results match no case and
                        // cannot fire a second still.
                        mState = CameraSequenceState.STATE_REQUESTED_PICTURE;
                        captureStillPictureFixedFocus(focusDistance_cm);

                    }
                    break;
            }
        }

        // Partial results are checked too, so the still can fire as soon as the AE state shows up.
        @Override
        public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request,
                CaptureResult partialResult) {
            process(partialResult, request);
            super.onCaptureProgressed(session, request, partialResult);
        }

        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request,
                TotalCaptureResult result) {
            process(result, request);
            super.onCaptureCompleted(session, request, result);
        }

    };
    /**
     * Drives the autofocus still sequence from each partial and complete result. It works out
     * which of AE and AF are still pending, updates mState, fires the still when both are done,
     * and re-sends the trigger while AF has not started.
     */
    CameraCaptureSession.CaptureCallback preCaptureCallbackAutoFocus = new CameraCaptureSession.CaptureCallback() {

        // From begin_pre_catpure the path is: AWAITING_AUTOFOCUS; AF ACTIVE_SCAN keeps it there;
        // FOCUSED_LOCKED moves it to PRECAPTURE. With AE CONVERGED the still then fires and the
        // state becomes REQUESTED_PICTURE.
        private void process(CaptureResult result, CaptureRequest request) {
            // Any other state, including REQUESTED_PICTURE and PREVIEW, ends processing here, so
            // results arriving after the still was requested do nothing.
            if (mState != CameraSequenceState.STATE_AWAITING_AUTOFOCUS_PRECAPTURE &&
                    mState != CameraSequenceState.STATE_AWAITING_PRECAPTURE &&
                    mState != CameraSequenceState.STATE_AWAITING_AUTOFOCUS &&
                    mState != CameraSequenceState.STATE_AWAITING_AUTOFOCUS_PRECAPTURE &&
                    mState != CameraSequenceState.STATE_PRECAPTURE) {
                return;
            }

            // Either key may be missing from a partial result; a missing key counts as done in the
            // checks below.
            Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
            Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
            boolean waitingForPrecapture =
                    (mState == CameraSequenceState.STATE_AWAITING_AUTOFOCUS_PRECAPTURE
                            || mState == CameraSequenceState.STATE_AWAITING_PRECAPTURE);
            boolean waitingForAutoFocus =
                    (mState == CameraSequenceState.STATE_AWAITING_AUTOFOCUS_PRECAPTURE
                            || mState == CameraSequenceState.STATE_AWAITING_AUTOFOCUS);

            // The AE check passes when AE reports PRECAPTURE or no state at all.
            boolean aeConverged = aeState == null ||
                    (aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE);

            // Both locked outcomes count, so an AF scan that fails to focus still lets the
            // sequence go on.
            boolean afLocked = afState == null ||
                    afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED ||
                    afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED;

            // A wait is only pending when the current state waits for it and its check has not yet
            // passed.
            boolean waitingForPrecapturePending = waitingForPrecapture && !aeConverged;
            boolean waitingForAutoFocusPending = waitingForAutoFocus && !afLocked;

            // The four combinations map to four states: both pending, AF only, AE only, or
            // neither, which gives PRECAPTURE.
            if (waitingForAutoFocusPending && waitingForPrecapturePending) {
                mState = CameraSequenceState.STATE_AWAITING_AUTOFOCUS_PRECAPTURE;
            } else if (waitingForAutoFocusPending && !waitingForPrecapturePending) {
                mState = CameraSequenceState.STATE_AWAITING_AUTOFOCUS;
            } else if (!waitingForAutoFocusPending && waitingForPrecapturePending) {
                mState = CameraSequenceState.STATE_AWAITING_PRECAPTURE;
            } else {
                mState = CameraSequenceState.STATE_PRECAPTURE;
            }

            // The still can only fire when the entry state was not waiting for AE precapture.
            if (waitingForPrecapture == false && (mState == CameraSequenceState.STATE_PRECAPTURE ||
                    mState == CameraSequenceState.STATE_AWAITING_AUTOFOCUS)) {

                boolean aePrecaptureDone = aeState == null ||
                        aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED ||
                        aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED;

                // AF counts as done once it is no longer pending, or when it reports no state or
                // PASSIVE_FOCUSED.
                boolean afMeasureDone = !waitingForAutoFocusPending ||
                        afState == null ||
                        afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED;

                // The state becomes REQUESTED_PICTURE before the capture call, and the return
                // skips the re-trigger check below.
                if (aePrecaptureDone && afMeasureDone) {
                    mState = CameraSequenceState.STATE_REQUESTED_PICTURE;
                    captureStillPictureAutoFocus();
                    return;
                }
            }

            // re-trigger autofocus while it is still inactive
            if (mState != CameraSequenceState.STATE_REQUESTED_PICTURE &&
                    waitingForAutoFocusPending && afState != null &&
                    afState == CaptureResult.CONTROL_AF_STATE_INACTIVE) {

                // An INACTIVE AF state means the trigger has not taken effect yet, so the trigger
                // request is sent again for every such result until AF moves on.
                try {
                    mCaptureSession.capture(getPreCaptureRequestAutoFocus_trigger(false),
                            preCaptureCallbackAutoFocus, mBackgroundHandler);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                    FourFCameraIntegrationWrapper.fatalError();
                }
            }
        }

        @Override
        public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request,
                CaptureResult partialResult) {
            process(partialResult, request);
            super.onCaptureProgressed(session, request, partialResult);
        }

        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request,
                TotalCaptureResult result) {
            process(result, request);
            super.onCaptureCompleted(session, request, result);
        }

    };
    /**
     * Tags every general preview result so its YUV image is handed to the integration layer as a
     * preview frame.
     */
    CameraCaptureSession.CaptureCallback previewCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request,
                TotalCaptureResult result) {
            mPreviewImageTaggingQueue
                    .addMetadata(result, request, CapturePurpose.GeneralPreview);

            super.onCaptureCompleted(session, request, result);
        }
    };
    /**
     * Checks whether the lens reached the requested distance, tags the frame as a sweep success or
     * failure, and resends the same request after any mismatch until one matches.
     */
    CameraCaptureSession.CaptureCallback fixedFocusCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request,
                TotalCaptureResult result) {

            // A result without a lens position stays a mismatch, so it is tagged failed and the
            // request is resent.
            boolean match = false;
            Float resultantLensPosition_diopters = result.get(CaptureResult.LENS_FOCUS_DISTANCE);
            if (resultantLensPosition_diopters != null) {
                Log.d(LOGTAG, "resultantLensPosition_diopters: " + resultantLensPosition_diopters);
                float resultantLensPosition_cm = diopters_to_distance_cm(
                        resultantLensPosition_diopters);
                float requestedLensPosition_cm = diopters_to_distance_cm(
                        request.get(CaptureRequest.LENS_FOCUS_DISTANCE));
                // Relative error in centimetres, 1.5% or less. Asking for 10 diopters (10 cm): 9.9
                // diopters gives 10.10 cm, off by 1.0%, a match. 9.8 diopters gives 10.20 cm, off
                // by 2.0%, a mismatch.
                match = Math
                        .abs((resultantLensPosition_cm - requestedLensPosition_cm) / requestedLensPosition_cm) <= 0.015f;
            }
            // Tagged before any resend, so each image is paired with the outcome of its own
            // capture.
            mPreviewImageTaggingQueue
                    .addMetadata(result, request, match ?
                            CapturePurpose.FocusPreview_success :
                            CapturePurpose.FocusPreview_failed);
            // Resends the identical request on each mismatch; success then comes from a later
            // result.
            if (!match) {
                try {
                    mCaptureSession.capture(request, fixedFocusCallback, mBackgroundHandler);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            }
            super.onCaptureCompleted(session, request, result);
        }

        // A failed sweep frame is resent without tagging, since no result metadata exists for it.
        @Override
        public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request,
                CaptureFailure failure) {
            Log.w(LOGTAG, "Focus sweep frame failed. Retrying");
            try {
                mCaptureSession.capture(request, fixedFocusCallback, mBackgroundHandler);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Receives preview metadata that the queue discards. Only sweep successes are acted on,
     * because a failed sweep frame was already resent by fixedFocusCallback.
     */
    ImageTaggingQueue.ImageMetadataDisposalCallback<CapturePurpose> previewMetadataDisposalCallback = new ImageTaggingQueue.ImageMetadataDisposalCallback<CapturePurpose>() {
        @Override
        public void dispose(CaptureResult result, CaptureRequest request, CapturePurpose purpose) {
            Log.w(LOGTAG, "Discarding metadata");
            // There is no Discard case, so metadata from stopPreviewFrames is simply dropped.
            switch (purpose) {
                case FocusPreview_success:
                    //this was a frame from the focus-stepping
                    try {
                        // Resending through fixedFocusCallback gets a new frame at the same lens
                        // distance, so the sweep is not left without an image for that step.
                        mCaptureSession.capture(request, fixedFocusCallback, mBackgroundHandler);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                    break;
                case GeneralPreview:
                    // don't care
                    break;
                // Nothing is needed here: fixedFocusCallback already resent the request when it
                // tagged this frame as failed.
                case FocusPreview_failed:
                    //this was a frame from the focus-stepping

                    break;
            }
        }
    };
    /**
     * Receives still metadata the queue discards and restarts the matching still sequence, so a
     * capture whose JPEG was not delivered is taken again.
     */
    ImageTaggingQueue.ImageMetadataDisposalCallback<StillCapturePurpose> stillMetadataDisposalCallback = new ImageTaggingQueue.ImageMetadataDisposalCallback<StillCapturePurpose>() {
        @Override
        public void dispose(CaptureResult result, CaptureRequest request,
                StillCapturePurpose purpose) {
            Log.w(LOGTAG, "Discarding metadata, re-requesting");
            switch (purpose) {
                case StillCaptureFixedFocus:
                    // Unboxing is sound because fixed-focus still requests always carry
                    // LENS_FOCUS_DISTANCE; 8 diopters leads to a 12.5 cm retry.
                    float focusDistance_diopters = request.get(CaptureRequest.LENS_FOCUS_DISTANCE);
                    float focusDistance_cm = diopters_to_distance_cm(focusDistance_diopters);

                    takePictureFixedFocus(focusDistance_cm);
                    break;
                case StillCaptureAutoFocus:
                    begin_pre_catpure();
                    break;
            }
        }
    };


}

/*
 * Adds nothing to TextureView; it declares only the context constructor, for creating it in code.
 */
package com.drateria.sdk.fourf.camera;

import android.content.Context;
import android.view.TextureView;

/**
 * The camera preview surface.
 */
public class Camera2PreviewView extends TextureView {

    public Camera2PreviewView(Context context) {
        super(context);
    }
}

/*
 * Picks the EGL config for the GL surface. It first asks for RGB888 colour, a 16-bit depth buffer,
 * ES 2.0 and 4x multisampling, then retries without multisampling, and throws when neither request
 * matches.
 */
package app.party;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public final class MultisampleConfigChooser implements GLSurfaceView.EGLConfigChooser {

    @Override
    public final EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] count = new int[1];
        EGLConfig[] configs = new EGLConfig[1];
        // RGB888 with a 16-bit depth buffer for ES 2.0, first with 4x multisampling.
        int[] attribs = {EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_DEPTH_SIZE, 16, EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL10.EGL_SAMPLE_BUFFERS, 1, EGL10.EGL_SAMPLES, 4, EGL10.EGL_NONE};
        // A failed call and zero matches both count as no match; count holds how many configs EGL
        // wrote, at most 1 here.
        if (!egl.eglChooseConfig(display, attribs, configs, 1, count) || count[0] <= 0) {
            // The same without multisampling.
            attribs = new int[]{EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8,
                    EGL10.EGL_DEPTH_SIZE, 16, EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE};
            if (!egl.eglChooseConfig(display, attribs, configs, 1, count) || count[0] <= 0) {
                // Without any ES 2.0 config there is nothing to return, so the chooser throws
                // instead of returning the empty slot.
                throw new IllegalArgumentException("No EGL config matches");
            }
        }
        // The single slot holds the config EGL ranked first for whichever attribute list matched.
        return configs[0];
    }
}

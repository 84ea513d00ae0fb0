package app.party;

import android.view.View;

import app.render.gl.Camera;

import com.allefen.dynamicrally.MainActivity;

/**
 * Carries one drag step to the GL thread, where the camera is changed.
 */
public final class DragEventRunnable implements Runnable {
    public final View.OnTouchListener listener;
    public final float dx;
    public final float dy;

    public DragEventRunnable(View.OnTouchListener listener, float dx, float dy) {
        this.listener = listener;
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final void run() {
        // Turns the chase camera on the GL thread: a drag across the whole view is 180 degrees of
        // yaw, one down the whole view 90 degrees of pitch. The renderer eases both back each frame.
        Camera camera = ((MainActivity) MainActivity.glView.getContext()).renderer.camera;
        // Example: a view 1000 wide and dx of 500 add 90 degrees of yaw. Each move event adds its
        // own delta.
        camera.yaw += dx * 180F / camera.width;
        camera.pitch += dy * 90F / camera.height;
    }
}

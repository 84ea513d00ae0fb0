// Stands in for GLSurfaceView's GL thread under Robolectric: frames and queued events are scheduled on the main
// looper (created and sized once the view is laid out, then a frame every 16 ms of looper time until paused) and
// each runs on the view's own GL thread while the main thread waits for it, so GL code is off the main thread.
package device;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowGLSurfaceView;

@Implements(GLSurfaceView.class)
public class ShadowGlThread extends ShadowGLSurfaceView {
    public static final long FRAME_MILLIS = 16;

    @RealObject
    private GLSurfaceView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::frame;
    private ExecutorService glThread;
    private GLSurfaceView.Renderer renderer;
    private boolean running;
    private boolean created;
    private int width;
    private int height;

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer renderer) {
        // A second call swaps in the new renderer here, whereas GLSurfaceView throws
        // IllegalStateException.
        this.renderer = renderer;
        glThread = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "GLThread");
            thread.setDaemon(true);
            return thread;
        });
        start();
    }

    @Implementation
    protected void queueEvent(Runnable r) {
        main.post(() -> runOnGlThread(r));
    }

    @Implementation
    @Override
    protected void onResume() {
        start();
    }

    @Implementation
    @Override
    protected void onPause() {
        running = false;
        main.removeCallbacks(frame);
        // the surface is made again on resume: its size is sent anew, and the context too unless kept
        width = 0;
        height = 0;
        if (!view.getPreserveEGLContextOnPause()) created = false;
    }

    public GLSurfaceView.Renderer getRenderer() {
        return renderer;
    }

    private void start() {
        if (renderer != null && !running) {
            running = true;
            main.post(frame);
        }
    }

    private void frame() {
        if (!running) return;
        int w = view.getWidth();
        int h = view.getHeight();
        if (view.isAttachedToWindow() && w > 0 && h > 0) {
            boolean create = !created;
            boolean change = w != width || h != height;
            created = true;
            width = w;
            height = h;
            runOnGlThread(() -> {
                // The renderer gets null GL10 and EGLConfig here, unlike GLSurfaceView, which
                // passes live ones.
                if (create) renderer.onSurfaceCreated(null, null);
                if (change) renderer.onSurfaceChanged(null, w, h);
                renderer.onDrawFrame(null);
            });
        }
        main.postDelayed(frame, FRAME_MILLIS);
    }

    // runs r on the GL thread and waits; what it throws is thrown here
    private void runOnGlThread(Runnable r) {
        try {
            glThread.submit(r).get();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        }
    }
}

/*
 * Uploads a short index array once into a new GL element array buffer and keeps only the buffer
 * id. A zero id from glGenBuffers is treated as failure. It must run on a thread with a current GL
 * context.
 */
package app.render;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public class IndexBuffer {
    public final int bufferId;

    public IndexBuffer(short[] mesh) {
        final int[] buffers = new int[1];
        GLES20.glGenBuffers(1, buffers, 0);
        if (buffers[0] == 0) {
            throw new RuntimeException("IndexBuffer glGenBuffers exception");
        }
        bufferId = buffers[0];
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, buffers[0]);

        // The buffer is rewound after put because glBufferData reads from the current position.
        // The size is 2 bytes per short, so 300 indices give 600 bytes.
        ShortBuffer buffer = ByteBuffer.allocateDirect(mesh.length * 2)
                .order(ByteOrder.nativeOrder())
                .asShortBuffer()
                .put(mesh);
        ((Buffer) buffer).position(0);

        GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, 2 * buffer.capacity(), buffer, GLES20.GL_STATIC_DRAW);
        // Unbinding leaves no element buffer bound for code that runs later.
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
    }
}

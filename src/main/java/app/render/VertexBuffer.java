/*
 * Creates one GL array buffer, uploads the given floats to it as static data, and binds slices of
 * it to vertex attributes when asked. The Java array is dropped after upload, so data is null once
 * the constructor returns.
 */
package app.render;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class VertexBuffer {
    public volatile float[] data;
    public final int bufferId;

    public VertexBuffer(float[] data) {
        this.data = data;
        final int[] buffers = new int[1];
        GLES20.glGenBuffers(1, buffers, 0);
        if (buffers[0] == 0) {
            throw new RuntimeException("glGenBuffers exception");
        }
        bufferId = buffers[0];

        // With a null array, the id is still generated but nothing is uploaded.
        if (this.data != null) {
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, bufferId);

            FloatBuffer buffer = ByteBuffer.allocateDirect(this.data.length * Float.BYTES)
                    .order(ByteOrder.nativeOrder())
                    .asFloatBuffer()
                    .put(this.data);
            ((Buffer) buffer).position(0);

            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, Float.BYTES * buffer.capacity(), buffer, GLES20.GL_STATIC_DRAW);
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
            // Data now lives on the GPU
            this.data = null;
        }
    }

    /**
     * Here offset is a byte offset into the buffer. The buffer is bound only while the pointer is
     * set, because glVertexAttribPointer records whichever array buffer is bound at that moment.
     */
    public void bindAttribute(int offset, int location, int count, int stride) {
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, bufferId);
        GLES20.glVertexAttribPointer(location, count, GLES20.GL_FLOAT, false, stride, offset);
        GLES20.glEnableVertexAttribArray(location);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }
}

/*
 * Keeps a float array in a direct buffer with native byte order, which GLES20 can read from client
 * memory, and points a vertex attribute at it.
 */
package app.render;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class AttribBuffer {
    public final FloatBuffer buffer;

    public AttribBuffer(float[] dataArr) {
        buffer = ByteBuffer.allocateDirect(dataArr.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(dataArr);
    }

    /**
     * offset counts floats, not bytes, because it sets the FloatBuffer position that GL reads
     * from. The position is reset to 0 afterwards, so later calls start from a known state.
     */
    public void setVertexAttribPointer(int offset, int location, int count, int stride) {
        ((Buffer) buffer).position(offset);
        GLES20.glVertexAttribPointer(location, count, GLES20.GL_FLOAT, false, stride, buffer);
        GLES20.glEnableVertexAttribArray(location);
        ((Buffer) buffer).position(0);
    }
}

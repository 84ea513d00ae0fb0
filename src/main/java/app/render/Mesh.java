/*
 * Loads a raw float vertex file from an asset into a GPU vertex buffer and draws it as non-indexed
 * arrays. The constructor fixes the per-vertex stride from which attributes are present. load
 * derives vertexCount from the file size and that stride. setAttributes binds position, normal and
 * texture coordinates at fixed offsets. draw needs load and setAttributes to have run first.
 */
package app.render;

import android.content.res.AssetFileDescriptor;
import android.opengl.GLES20;

import app.render.gl.TerrainRenderer;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class Mesh {
    public VertexBuffer vertexBuffer;
    public final int stride;
    public int vertexCount;

    /**
     * The stride is in bytes: 3 position floats, plus 2 for texture coordinates and 3 for normals.
     * With both flags that is 8 floats, or 32 bytes.
     */
    public Mesh(boolean withTCoords, boolean withNorm) {
        int floatsPerVertex = 3;
        if (withTCoords) floatsPerVertex += 2;
        if (withNorm) floatsPerVertex += 3;
        stride = floatsPerVertex * Float.BYTES;
    }

    // Interleaved layout: position(3), normal(3), texture coordinates(2)
    public void setAttributes(TerrainRenderer.TerrainProgram shader){
        // The stride argument is the constant 32, which matches only a mesh built with both flags.
        vertexBuffer.bindAttribute(0, shader.locAtPos, 3, 32);
        vertexBuffer.bindAttribute(3*Float.BYTES, shader.locAtNorm, 3, 32);
        vertexBuffer.bindAttribute(6*Float.BYTES, shader.locAtTexCoords, 2, 32);
    }

    public void load(AssetFileDescriptor obj_fd_normtx) {
        try {
            long obj_len = obj_fd_normtx.getLength();
            // The whole file length is read as floats, and any trailing 1 to 3 bytes are dropped.
            int obj_len_floats = (int) (obj_len / Float.BYTES);
            float[] obj_data = new float[obj_len_floats];
            // bb keeps the default big-endian order, so the file's floats are read as big-endian.
            ByteBuffer bb = ByteBuffer.allocate(obj_data.length*Float.BYTES);
            ((Buffer) bb).clear();
            FileInputStream inputStream = obj_fd_normtx.createInputStream();
            FileChannel channel = inputStream.getChannel();
            channel.read(bb);
            channel.close();
            ((Buffer) bb).rewind();
            bb.asFloatBuffer().get(obj_data);
            // For example, a 3840-byte file with a 32-byte stride holds 960 floats, which is 120
            // vertices.
            vertexCount = obj_len_floats / (stride / Float.BYTES);
            vertexBuffer = new VertexBuffer(obj_data);
        } catch (IOException e) {
            System.err.println(e.getMessage());
        }
    }

    public void draw(int mode) {
        GLES20.glDrawArrays(mode, 0, vertexCount);
    }
}

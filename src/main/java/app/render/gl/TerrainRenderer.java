/*
 * Turns a bitmap into terrain data and draws it as a grid of 64-by-64-vertex chunks. The
 * constructor copies the pixels, recycles the bitmap, sizes the chunk grid and builds one
 * triangle-strip index buffer that every chunk draw binds. drawChunk draws a built chunk, or else
 * posts a MeshBuilder to the main looper and records that chunk in loadingChunks. The sampling
 * methods derive heights from the copied pixels. TerrainProgram builds its shaders from
 * LightingShader and FragmentShader, then sets uniforms and textures before a draw.
 */
package app.render.gl;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;

import app.render.IndexBuffer;
import app.render.Vector3;
import app.render.Vector4;
import app.render.VertexBuffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TerrainRenderer {

    /**
     * Chunk side length in vertices. With it, the largest index in a chunk is 64*63+63 = 4095,
     * which fits the short values of the index array.
     */
    private static final int VERTEX_CHUNK_SIZE = 64;

    public final IndexBuffer indices;
    public final int indexCount;
    public final int width;
    public final int height;
    /**
     * Holds the bitmap's pixels row by row. Once the constructor recycles the bitmap, this array
     * is the only pixel source for sampling.
     */
    public int[] pixels;

    public final int chunkRows;
    public final int chunkCols;

    public final VertexBuffer[][] chunks;

    public final List<Vector4> checkpoints = new ArrayList<>();
    public final List<Vector4> trees = new ArrayList<>();

    public float scale;

    public TerrainRenderer(Bitmap image, float scale) {
        this.scale = scale;

        height = image.getHeight();
        width = image.getWidth();
        pixels = new int[width * height];
        // Copies every pixel with a stride of width, so pixel (x, y) lands at y * width + x.
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        // Integer division truncates first, so leftover rows or columns beyond a full chunk get no
        // chunk; an image smaller than 64 pixels on a side still gets one.
        chunkRows = Math.max(1, (int) Math.floor(height / VERTEX_CHUNK_SIZE));
        // For example, a 200-pixel-wide image gives 3 chunk columns.
        chunkCols = Math.max(1, (int) Math.floor(width / VERTEX_CHUNK_SIZE));

        chunks = new VertexBuffer[chunkRows][chunkCols];


        // The pixels are already copied, so the bitmap is not read again; callers must not use it
        // after construction.
        image.recycle();

        Collections.sort(checkpoints, DepthComparator.INSTANCE);


        // Triangle strip over one chunk, with two degenerate indices between rows
        indexCount = (VERTEX_CHUNK_SIZE - 1) * (VERTEX_CHUNK_SIZE * 2) + (VERTEX_CHUNK_SIZE - 2) * 2;

        short[] indexArray = new short[indexCount];

        int pIndex = 0;
        // Each pass stitches vertex row Y to row Y+1 by alternating one vertex from each, column
        // by column.
        for (int Y = 0; Y < VERTEX_CHUNK_SIZE - 1; Y++) {
            for (int X = 0; X < VERTEX_CHUNK_SIZE; X++) {
                indexArray[pIndex++] = (short) ((VERTEX_CHUNK_SIZE * Y) + X);
                indexArray[pIndex++] = (short) ((VERTEX_CHUNK_SIZE * (Y + 1)) + X);
            }

            // The last row pair needs no bridge. Otherwise the strip repeats the final vertex of
            // row Y+1 and then its first vertex, making zero-area triangles. For Y = 0, the strip
            // ends 63, 127, then adds 127 and 64, so the next pass starts at 64, 128.
            if (Y != VERTEX_CHUNK_SIZE - 2) {
                indexArray[pIndex++] = (short) ((VERTEX_CHUNK_SIZE * (Y + 1)) + (VERTEX_CHUNK_SIZE - 1));
                indexArray[pIndex++] = (short) (VERTEX_CHUNK_SIZE * (Y + 1));
            }
        }

        indices = new IndexBuffer(indexArray);
    }

    /** Draws one chunk; a chunk that is not built yet is queued once for building on the main thread. */
    public void drawChunk(TerrainProgram program, int startX, int startY) {
        // Out-of-range coordinates are pulled to the nearest edge chunk, so asking for column -1
        // draws column 0.
        startX = clamp(startX, 0, chunkCols - 1);
        startY = clamp(startY, 0, chunkRows - 1);

        if (chunks[startY][startX] == null) {
            // The key is the row and column joined by a space, for example "2 5". The marker keeps
            // the same chunk from being posted twice.
            if (!loadingChunks.containsKey(startY + " " + startX)) {
                loadingChunks.put(startY + " " + startX, Boolean.TRUE);
                Handler handler = new Handler(Looper.getMainLooper());
                // The Handler queues the MeshBuilder, which receives this renderer and the chunk
                // coordinates, on the main thread. This call returns without drawing, so the chunk
                // can appear only on a later call.
                handler.post(new MeshBuilder(this, startX, startY));
            }
            return;
        }

        // stride: 8 floats per vertex
        chunks[startY][startX].bindAttribute(0, program.locAtPos, 3, 32);
        // Byte offsets within the 32-byte stride: position at 0, normal at 12 and texture
        // coordinates at 24.
        chunks[startY][startX].bindAttribute(3 * Float.BYTES, program.locAtNorm, 3, 32);
        chunks[startY][startX].bindAttribute(6 * Float.BYTES, program.locAtTexCoords, 2, 32);

        // Enable indexBuffer
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, indices.bufferId);
        // Draw mesh
        GLES20.glDrawElements(GLES20.GL_TRIANGLE_STRIP, indexCount, GLES20.GL_UNSIGNED_SHORT, 0);
        // Resets the element array binding so later draws do not pick up this index buffer.
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
    }

    public final int clamp(int value, int min, int max) {
        // Returns min when value is below it and max when value is above it, so clamp(7, 0, 3) is
        // 3.
        return Math.max(min, Math.min(max, value));
    }

    public final Vector3 sample(int x, int y) {
        // Returns the height without the bonus that sampleLit can add.
        return sampleLit(x, y, false);
    }

    public Vector3 sampleLit(int x, int y, boolean lit) {
        final float fX = x;
        final float fY = y;

        Size2D colorAtPoint = sampleColorAt(fX, fY);

        // Size2D.width carries the scaled green channel and Size2D.height carries the red channel,
        // as set in sampleColorAt.
        float height = colorAtPoint.width;
        if (lit && colorAtPoint.height > 0) {
            // Applies only when lit and red is above 0. Red above 0.51 adds 1500, otherwise 1000,
            // so red 0.6 with a height of 4 gives 1504.
            height += colorAtPoint.height > 0.51
                    ? 300 * 5
                    : 200 * 5;
        }

        // The image y becomes the z coordinate, and the height goes on the y axis.
        return new Vector3(fX, height, fY);
    }

    /**
     * Keyed by row then column, in the form drawChunk builds.
     */
    public Map<String, Boolean> loadingChunks = new HashMap<>();

    public Size2D sampleColorAt(double fX, double fY) {
        // The cast truncates toward zero and clamping keeps both coordinates inside the image, so
        // out-of-range input reads a border pixel.
        int xColor = clamp((int) fX, 0, width - 1);
        int yColor = clamp((int) fY, 0, height - 1);

        int color = pixels[(yColor * width) + xColor];

        float red = (float) Color.red(color) / 255;
        float green = (float) Color.green(color) / 255;

        // Channels are scaled from 0-255 to 0-1, so green 255 with scale 10 puts 10 in the first
        // field.
        return new Size2D(green * scale, red);
    }

    public static class TerrainProgram extends ShaderProgram2 {

        /**
         * Field initializers run after the superclass constructor has built the program, so
         * programId is valid here.
         */
        public final int locVecToLight = GLES20.glGetUniformLocation(programId, "uniVecToLight");
        public final int locMV = GLES20.glGetUniformLocation(programId, "uniMV");
        public final int locTRMV = GLES20.glGetUniformLocation(programId, "uniTRMV");
        public final int locMVP = GLES20.glGetUniformLocation(programId, "uniMVP");
        public final int locLightPos = GLES20.glGetUniformLocation(programId, "uniLightPos");
        public final int locLightColors = GLES20.glGetUniformLocation(programId, "uniLightColors");

        public final int locSampler1 = GLES20.glGetUniformLocation(programId, "uniSampler1");
        public final int locSampler2 = GLES20.glGetUniformLocation(programId, "uniSampler2");
        public final int locSampler3 = GLES20.glGetUniformLocation(programId, "uniSampler3");
        public final int locSampler4 = GLES20.glGetUniformLocation(programId, "uniSampler4");


        public final int locAtPos = GLES20.glGetAttribLocation(programId, "atPos");
        public final int locAtNorm = GLES20.glGetAttribLocation(programId, "atNorm");
        public final int locAtTexCoords = GLES20.glGetAttribLocation(programId, "atTexCoords");

        public TerrainProgram() {
            // The source helpers are static because they must run before the superclass
            // constructor.
            super(vertexSource(), fragmentSource());
        }


        // The shader sources are generated by the shader builders.
        private static String vertexSource() {
            LightingShader builder = new LightingShader();
            String source = builder.source();
            return source;
        }

        private static String fragmentSource()
        {
            FragmentShader builder;

            builder = new FragmentShader();
            String source = builder.source();

            // GLSL ES fragment shaders have no default float precision, so mediump is prepended to
            // the generated source.
            String result = "precision mediump float; " + source;

            return result;
        }

        public void draw(
                float[] uniMV,
                float[] uniTRMV,
                float[] uniMVP,
                final float[] uniVecToLight,
                float[] uniLightPos,
                float[] uniLightColors,

                final int uniSampler1,
                final int uniSampler2,
                final int uniSampler3,
                final int uniSampler4
        ) {
            // glUniform calls apply to the program in use, so the caller must make this program
            // current first.
            GLES20.glUniformMatrix4fv(locMV, 1, false, uniMV, 0);
            GLES20.glUniformMatrix4fv(locTRMV, 1, false, uniTRMV, 0);
            GLES20.glUniformMatrix4fv(locMVP, 1, false, uniMVP, 0);

            // A null array skips the upload, and the uniform keeps its previous value.
            if (uniVecToLight != null) {
                GLES20.glUniform3fv(locVecToLight, 1, uniVecToLight, 0);
            }
            if (uniLightPos != null) {
                // Three vec4 light positions are read, so uniLightPos needs at least 12 floats;
                // the three vec3 light colors need 9.
                GLES20.glUniform4fv(locLightPos, 3, uniLightPos, 0);
            }
            if (uniLightColors != null) {
                GLES20.glUniform3fv(locLightColors, 3, uniLightColors, 0);
            }

            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            // Units 0 and 1 are always bound, and each sampler uniform is set to its matching unit
            // number.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, uniSampler1);
            GLES20.glUniform1i(locSampler1, 0);

            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, uniSampler2);
            GLES20.glUniform1i(locSampler2, 1);

            // A texture id of 0 or below leaves unit 2 and uniSampler3 as they were.
            if (uniSampler3 > 0) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, uniSampler3);
                GLES20.glUniform1i(locSampler3, 2);
            }

            if (uniSampler4 > 0) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, uniSampler4);
                GLES20.glUniform1i(locSampler4, 3);
            }
        }
    }

}

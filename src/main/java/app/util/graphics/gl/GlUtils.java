package app.util.graphics.gl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/**
 * GL helpers of the renderer: shader programs, textures and cube maps from resources, texture
 * filtering modes.
 */
public final class GlUtils {

    /**
     * Compiles both shaders and links them; a compile or link failure throws with GL's info log.
     */
    public static int createProgram(String vertexSource, String fragmentSource) {
        // Both shaders compile before the program exists, so a compile failure throws with no
        // program to delete.
        int vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] == 0) {
            String log = GLES20.glGetProgramInfoLog(program);
            // The log is read before the delete, since it belongs to the program.
            GLES20.glDeleteProgram(program);
            throw new RuntimeException("Could not link program: " + log);
        }
        return program;
    }

    public static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            // The source is appended so that line numbers in the log can be matched against it.
            throw new RuntimeException("Could not compile shader " + type + ": " + log + "\n" + source);
        }
        return shader;
    }

    /**
     * Loads a drawable as a 2D texture with mipmaps (tiled, so the pictures are powers of two).
     */
    public static int loadTextureFromResources(Context context, int resourceId) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
        // A mipmapped min filter needs the levels generated below. Without them the texture is
        // incomplete and samples black.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR_MIPMAP_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        Bitmap bitmap = decode(context, resourceId);
        // Level 0 only. GL builds the smaller levels from it.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        // The pixels are on GL by now, so the bitmap's memory can be freed at once.
        bitmap.recycle();
        // In ES 2.0 mipmap generation needs power-of-two sizes.
        GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return ids[0];
    }

    /**
     * Loads six drawables as a cube map, in the order left, right, bottom, top, front, back
     * (-X, +X, -Y, +Y, -Z, +Z).
     */
    public static int loadCubemapFromResources(Context context, int[] resourceIds) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_CUBE_MAP, ids[0]);
        // Linear without mipmaps, so the cube map needs no mipmap generation.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_CUBE_MAP, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_CUBE_MAP, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // Clamping keeps edge texels from blending with the opposite side, which hides seams
        // between faces.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_CUBE_MAP, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_CUBE_MAP, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        int[] faces = {GLES20.GL_TEXTURE_CUBE_MAP_NEGATIVE_X, GLES20.GL_TEXTURE_CUBE_MAP_POSITIVE_X,
                GLES20.GL_TEXTURE_CUBE_MAP_NEGATIVE_Y, GLES20.GL_TEXTURE_CUBE_MAP_POSITIVE_Y,
                GLES20.GL_TEXTURE_CUBE_MAP_NEGATIVE_Z, GLES20.GL_TEXTURE_CUBE_MAP_POSITIVE_Z};
        // resourceIds needs six entries in the order of faces. Fewer entries throw out of bounds.
        for (int i = 0; i < 6; i++) {
            Bitmap bitmap = decode(context, resourceIds[i]);
            GLUtils.texImage2D(faces[i], 0, bitmap, 0);
            bitmap.recycle();
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_CUBE_MAP, 0);
        return ids[0];
    }

    public static Bitmap decode(Context context, int resourceId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Unscaled, so the bitmap keeps the file's pixel size instead of being scaled for screen
        // density, and power-of-two sizes survive.
        options.inScaled = false;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId, options);
        // decodeResource returns null when it cannot decode. This turns that into an exception
        // naming the id.
        if (bitmap == null) {
            throw new RuntimeException("Could not decode resource " + resourceId);
        }
        return bitmap;
    }

    /**
     * Sets a texture's filtering for the "textureFiltering" preference: 0 nearest, 1 nearest with
     * mipmaps, 2 bilinear, 3 bilinear with mipmaps, 4 trilinear, 5 trilinear with the greatest
     * anisotropy. Without the anisotropy extension mode 5 is trilinear.
     */
    public static void updateTextureState(int texture, int mode, boolean anisotropic, float maxAnisotropy) {
        // Modes 4 and 5 share a min filter and differ only in anisotropy. A mode outside 0-5
        // throws out of bounds.
        int[] minFilters = {GLES20.GL_NEAREST, GLES20.GL_NEAREST_MIPMAP_NEAREST, GLES20.GL_LINEAR,
                GLES20.GL_LINEAR_MIPMAP_NEAREST, GLES20.GL_LINEAR_MIPMAP_LINEAR, GLES20.GL_LINEAR_MIPMAP_LINEAR};
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, minFilters[mode]);
        // Magnification has no mipmaps, so modes 0 and 1 use nearest and the rest use linear.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, mode < 2 ? GLES20.GL_NEAREST : GLES20.GL_LINEAR);
        if (anisotropic)
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES11Ext.GL_TEXTURE_MAX_ANISOTROPY_EXT, mode == 5 ? maxAnisotropy : 1f);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /** Linear blend: a at t = 0, b at t = 1. */
    public static float mix(float a, float b, float t) {
        // Example: mix(10, 20, 0.25) = 12.5. A t outside 0-1 extrapolates.
        return a + (b - a) * t;
    }
}

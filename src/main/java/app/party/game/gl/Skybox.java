package app.party.game.gl;

import android.opengl.GLES20;

import app.render.AttribBuffer;
import app.render.gl.ShaderProgram2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Cube of side 2 around the viewer, drawn with a cube map. Its triangles are wound
 * counter-clockwise as seen from inside, so it survives back-face culling.
 */
public class Skybox {
    /**
     * Eight corners: 0-3 on z = +1, 4-7 on z = -1. Within each group the order is top-left,
     * top-right, bottom-left, bottom-right.
     */
    public final AttribBuffer vertexArray = new AttribBuffer(new float[]{
            -1, 1, 1, 1, 1, 1, -1, -1, 1, 1, -1, 1,
            -1, 1, -1, 1, 1, -1, -1, -1, -1, 1, -1, -1});

    // 12 triangles as unsigned byte indices: 2 per face, front (+z), back, left, right, top, bottom
    public final ByteBuffer indexArray = ByteBuffer.allocateDirect(36).put(new byte[]{
            1, 3, 0, 0, 3, 2,
            4, 6, 5, 5, 6, 7,
            0, 2, 4, 4, 2, 6,
            5, 7, 1, 1, 7, 3,
            5, 1, 4, 4, 1, 0,
            6, 2, 7, 7, 2, 3});

    /**
     * put leaves the position at 36, so it is reset to 0 for GL to read the indices from the
     * start.
     */
    public Skybox() {
        ((Buffer) indexArray).position(0);
    }

    /**
     * Draws the cube at the far plane (depth 1.0, for LEQUAL) and samples the cube map in the
     * direction of each point, with z flipped as in the water reflection.
     */
    public static class SkyboxProgram extends ShaderProgram2 {
        /**
         * Locations are read when the program is built, so the GL context must be current at
         * construction.
         */
        public final int matrixLocation = GLES20.glGetUniformLocation(programId, "uMatrix");
        public final int textureUnitLocation = GLES20.glGetUniformLocation(programId, "uTextureUnit");
        public final int positionLocation = GLES20.glGetAttribLocation(programId, "aPosition");

        public SkyboxProgram() {
            super("uniform mat4 uMatrix;attribute vec3 aPosition;varying vec3 vPosition;void main(){vPosition=aPosition;vPosition.z=-vPosition.z;gl_Position=(uMatrix*vec4(aPosition,1.)).xyww;}",
                    "precision mediump float;uniform samplerCube uTextureUnit;varying vec3 vPosition;void main(){gl_FragColor=textureCube(uTextureUnit,vPosition);}");
        }
    }
}

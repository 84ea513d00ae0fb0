/*
 * Keeps the matrices for drawing, with the camera orbiting a point. resetModel, translate and
 * rotate build up the model matrix. updateView builds the view from pitch, yaw and distance, and
 * setPerspective fills the projection. updateMatrices then combines them into the model-view,
 * normal and MVP matrices, so it has to run after any of these change or the combined matrices
 * stay stale.
 */
package app.render.gl;

import android.opengl.Matrix;

import app.render.Vector3;
import kotlin.jvm.internal.Intrinsics;

public final class Camera {
    public final float[] modelMatrix = new float[16];
    public final float[] viewMatrix = new float[16];
    public final float[] modelViewMatrix = new float[16];
    public final float[] savedViewMatrix = new float[16];
    public final float[] projectionMatrix = new float[16];
    public final float[] inverseMatrix = new float[16];
    public final float[] normalMatrix = new float[16];
    public final float[] mvpMatrix = new float[16];
    public float pitch;
    public float yaw;
    /**
     * With the default of 6, updateView places the eye 6 units back along -z from the rotated
     * scene.
     */
    public float distance = 6F;
    public float heading;
    public int yawOffset;
    public int width;
    public int height;

    public final void translate(Vector3 v) {
        Intrinsics.checkNotNullParameter(v, "v");
        Matrix.translateM(modelMatrix, 0, v.x, v.y, v.z);
    }

    public final void updateView(Vector3 carCenter) {
        Intrinsics.checkNotNullParameter(carCenter, "carCenter");
        Matrix.setIdentityM(viewMatrix, 0);
        Matrix.rotateM(viewMatrix, 0, -pitch, 1F, 0F, 0F);
        Matrix.rotateM(viewMatrix, 0, -yaw, 0F, 1F, 0F);
        // Snapshots the rotation alone (pitch, then yaw, with no translation) before viewMatrix is
        // rebuilt below with distance and the target offset.
        System.arraycopy(viewMatrix, 0, savedViewMatrix, 0, viewMatrix.length);
        Matrix.setIdentityM(viewMatrix, 0);
        Matrix.translateM(viewMatrix, 0, -0F, 0F, -distance);
        Matrix.rotateM(viewMatrix, 0, -pitch, 1F, 0F, 0F);
        Matrix.rotateM(viewMatrix, 0, -yaw, 0F, 1F, 0F);
        // Because this translation is multiplied in last, it is the first one applied to vertices,
        // before the rotations and the pull-back by distance.
        Matrix.translateM(viewMatrix, 0, carCenter.x, carCenter.y, carCenter.z);
    }

    public final void rotate(float degrees, float x, float y, float z) {
        Matrix.rotateM(modelMatrix, 0, degrees, x, y, z);
    }

    public final void resetModel() {
        Matrix.setIdentityM(modelMatrix, 0);
    }

    public final void updateMatrices() {
        Matrix.multiplyMM(modelViewMatrix, 0, viewMatrix, 0, modelMatrix, 0);
        Matrix.invertM(inverseMatrix, 0, modelViewMatrix, 0);
        // The normal matrix is the transpose of the inverse of the model-view, which keeps normals
        // perpendicular to surfaces under non-uniform scaling.
        Matrix.transposeM(normalMatrix, 0, inverseMatrix, 0);
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, modelViewMatrix, 0);
    }

    public final void setPerspective(int width, int height, float yFovInDegrees) {
        this.width = width;
        this.height = height;
        // The aspect ratio is width over height, so 1920 by 1080 gives about 1.78; the depth range
        // runs from 0.5 to 1024.
        Matrix.perspectiveM(projectionMatrix, 0, yFovInDegrees, (float)width / height, 0.5F, 1024F);
    }
}

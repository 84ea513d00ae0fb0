/*
 * Holds particle vertex storage, a shader program that draws particles as textured points, and a
 * Particle type that keeps an emitter's position, emission direction, color, variances and light
 * data. ParticleBuffer allocates ten floats per particle and hands that array to an AttribBuffer.
 * ParticleProgram compiles the point shaders and looks up their uniform and attribute locations.
 */
package app.render.gl;

import android.opengl.GLES20;

import app.render.AttribBuffer;
import app.render.Vector3;

import java.util.Random;

public class ParticleBuffer {

    public final float[] data;
    public final int maxParticles;

    public final AttribBuffer vertexArray;

    public int nextParticle;
    public int particleCount;

    public ParticleBuffer(int capacity) {
        // Ten floats per particle matches the shader's per-vertex inputs: three each for atPos,
        // atColor and atDirVector, plus one for atPartBeginTime. A capacity of 100 gives 1000
        // floats.
        data = new float[capacity * 10];
        vertexArray = new AttribBuffer(data);
        this.maxParticles = capacity;
    }

    public static class ParticleProgram extends ShaderProgram2 {

        /**
         * Field initializers run after the ShaderProgram2 constructor returns, so programId is
         * already set when these lookups execute.
         */
        public final int matrixLocation = GLES20.glGetUniformLocation(programId, "uniMatrix");
        public final int timeLocation = GLES20.glGetUniformLocation(programId, "uniTime");
        public final int textureLocation = GLES20.glGetUniformLocation(programId, "uniSampler");

        public final int positionLocation = GLES20.glGetAttribLocation(programId, "atPos");
        public final int colorLocation = GLES20.glGetAttribLocation(programId, "atColor");
        public final int directionLocation= GLES20.glGetAttribLocation(programId, "atDirVector");
        public final int startTimeLocation = GLES20.glGetAttribLocation(programId, "atPartBeginTime");

        public ParticleProgram() {
            // Each point is 20 pixels wide. Elapsed time is uniTime minus the particle's start
            // time. The position moves along atDirVector by that time and drops in y by 0.2 times
            // its square. The fragment color is the point texture times atColor divided by elapsed
            // time. At time 2, a particle with direction (1,0,0) sits 2 units along x and 0.8
            // lower, at half its color.
            super("attribute vec3 atColor,atPos,atDirVector;attribute float atPartBeginTime;varying float varPassedTime;varying vec3 varColor;uniform float uniTime;uniform mat4 uniMatrix;void main(){gl_PointSize=20.,varPassedTime=uniTime-atPartBeginTime;float grav=.2*varPassedTime*varPassedTime;vec3 pos=atDirVector*varPassedTime+atPos;pos.y-=grav,gl_Position=uniMatrix*vec4(pos,1.),varColor=atColor;}",
                    "precision mediump float;varying vec3 varColor;varying float varPassedTime;uniform sampler2D uniSampler;void main(){vec4 tex=texture2D(uniSampler,gl_PointCoord),col=vec4(varColor/varPassedTime,1.);gl_FragColor=tex*col;}");
        }
    }

    public static class Particle {
        public Vector3 position;
        /**
         * The light position is set from the emitter position by setPosition, called in the
         * constructor.
         */
        public final float[] lightPosition = new float[]{-1, 1, 0, 1};
        public final float angleVariance, speedVariance ;
        public final int color ;
        public float[] lightColor = new float[3];
        public final Random random = new Random();


        public final float[] rotationMatrix = new float[16];
        public final float[] offsetVec = new float[4];
        public final float[] resultVector = new float[4];

        /**
         * setPosition runs first and keeps the given Vector3 object itself, so later changes to
         * that object move position, while lightPosition changes only on a further setPosition
         * call.
         */
        public Particle(Vector3 position, Vector3 emitDirection, int color, float[] lightColor, float angleVariance, float speedVariance) {
            setPosition(position);
            this.color = color;
            // Replaces the three-element array from the field initializer with the caller's array
            // reference.
            this.lightColor = lightColor;
            this.angleVariance = angleVariance;
            this.speedVariance = speedVariance;

            // Only the first three components are filled, so offsetVec[3] keeps its default of 0.
            offsetVec[0] = emitDirection.x;
            offsetVec[1] = emitDirection.y;
            offsetVec[2] = emitDirection.z;
        }

        public void setPosition(Vector3 newPosition) {
            this.position = newPosition;

            // lightPosition[3] is never written here, so it keeps the 1 from the initializer.
            lightPosition[0] = newPosition.x;
            // The light sits one unit above the emitter.
            lightPosition[1] = newPosition.y + 1;
            lightPosition[2] = newPosition.z;
        }

    }

}

/*
 * Sets up a GLES 2.0 program and geometry for a large flat square drawn as two indexed triangles.
 * The constructor fills direct native-order buffers with the four corners and the index list. It
 * then takes shader source text from two ShaderBuilder subclasses and links them through
 * GlUtils.createProgram. Last, it looks up uniform locations using the name strings carried by the
 * fragment stage's bound properties. The fragment stage samples a cube map along a reflected ray
 * and mixes the result evenly with vColor. Every GLES20 call here needs a current GL context on
 * the calling thread.
 */
package app.render.gl;

import android.opengl.GLES20;

import app.util.graphics.gl.GlUtils;
import d.d.a.a.ShaderBuilder;
import d.d.a.a.d.c_2;
import d.d.a.a.d.d_2;
import d.d.a.a.d.f_2;
import d.d.a.a.d.g_2;
import d.d.a.a.e.d.Mat4;
import d.d.a.a.e.f.GLFloat;
import d.d.a.a.e.g.Vec3;
import d.d.a.a.e.g.Vec4;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public final class WaterSurface {


  /**
   * Kept so the constructor can read the uniform names from this stage after its source is
   * generated.
   */
  public final FragmentStage fragmentStage;
  public final String vertexShaderCode;
  public final String fragmentShaderCode;
  /**
   * glGetUniformLocation returns -1 when the name is not an active uniform in the linked program.
   */
  public final int samplerLocation;

  public final int cameraPosLocation;

  public final FloatBuffer vertexBuffer;
  public final ShortBuffer drawListBuffer;
  public final short drawOrder[];
  public final float squareCoords[];

  /**
   * Three floats of 4 bytes each, so 12 bytes per vertex.
   */
  public final int vertexStride;

  public final int program;

  public int positionHandle;
  public int colorLocation;
  public int mvpMatrixLocation;

  /**
   * RGBA with each channel divided by 255 into the 0..1 range; for example, 120/255 is about 0.47.
   */
  public float[] shallowColor = new float[]{4f / 255f, 120f / 255f, 173f / 255f, 1.0f};
  public float[] deepColor = new float[]{0f / 255f, 12f / 255f, 48f / 255f, 1.0f};

  public WaterSurface() {
    int[] caps = new int[1];

    // The queried limits are read but not used.
    GLES20.glGetIntegerv(GLES20.GL_MAX_VERTEX_TEXTURE_IMAGE_UNITS, caps, 0);

    GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_IMAGE_UNITS, caps, 0);

    GLES20.glGetString(GLES20.GL_EXTENSIONS);

    // Two triangles, 0-1-2 and 0-2-3, that share the diagonal from corner 0 to corner 2.
    drawOrder = new short[]{0, 1, 2, 0, 2, 3};

    final float size = 2500.0f;
    final float h = 0.125f;
    // Corners lie at height h and span -2500..2500 on x and z. They go around the square in order,
    // so the index list covers it without overlap.
    squareCoords = new float[]{
      -size, h, size,
      -size, h, -size,
      size, h, -size,
      size, h, size
    };

    vertexStride = COORDS_PER_VERTEX * Float.BYTES;

    // 12 floats × 4 bytes = 48 bytes. GL reads from a direct buffer in native byte order.
    ByteBuffer bb = ByteBuffer.allocateDirect(squareCoords.length * Float.BYTES);
    bb.order(ByteOrder.nativeOrder());
    vertexBuffer = bb.asFloatBuffer();
    vertexBuffer.put(squareCoords);
    // put left the position at the end, and GL reads from the current position, so it must be
    // rewound to 0.
    vertexBuffer.position(0);

    // 6 indices × 2 bytes = 12 bytes, also direct and in native order.
    ByteBuffer dlb = ByteBuffer.allocateDirect(drawOrder.length * Short.BYTES);
    dlb.order(ByteOrder.nativeOrder());
    drawListBuffer = dlb.asShortBuffer();
    drawListBuffer.put(drawOrder);
    drawListBuffer.position(0);

    vertexShaderCode = new VertexStage().source();
    fragmentStage = new FragmentStage();
    // GLSL ES fragment shaders have no default float precision, so one is prepended to the
    // generated source.
    fragmentShaderCode = "precision mediump float; " + fragmentStage.source();

    program = GlUtils.createProgram(vertexShaderCode, fragmentShaderCode);

    // The uniform name is the d_4 string of the value bound under propertyRefs[4]. It must be read
    // with the same index FragmentStage used to bind it.
    colorLocation = GLES20.glGetUniformLocation(program,
      ((Vec4) fragmentStage.vColor.a(fragmentStage, FragmentStage.propertyRefs[4])).d_4);

    samplerLocation = GLES20.glGetUniformLocation(program,
      ((SamplerCube) fragmentStage.sampler.a(fragmentStage, FragmentStage.propertyRefs[2])).value);
    cameraPosLocation = GLES20.glGetUniformLocation(program,
      ((Vec3) fragmentStage.cameraPos.a(fragmentStage, FragmentStage.propertyRefs[3])).d_4);
  }

  private static final int COORDS_PER_VERTEX = 3;

  /**
   * Vertex shader whose whole body is written in the constructor. Each property is bound to its
   * propertyRefs entry right after creation, before it is first read.
   */
  public static final class VertexStage extends ShaderBuilder {
    /**
     * Index order matters: 0 matrix, 1 position, 2 world position, 3 world normal, 4 the local up.
     */
    public static final KProperty[] propertyRefs = new KProperty[]{
      new PropertyReference1Impl(VertexStage.class, "uMVPMatrix", "getUMVPMatrix()Lcom/salakheev/shaderbuilderkt/builder/types/mat/Mat4;", 0),
      new PropertyReference1Impl(VertexStage.class, "vPosition", "getVPosition()Lcom/salakheev/shaderbuilderkt/builder/types/vec/Vec4;", 0),

      new MutablePropertyReference1Impl(VertexStage.class, "vWorldPos", "getVWorldPos()Lcom/salakheev/shaderbuilderkt/builder/types/vec/Vec3;", 0),
      new MutablePropertyReference1Impl(VertexStage.class, "vWorldNorm", "getVWorldNorm()Lcom/salakheev/shaderbuilderkt/builder/types/vec/Vec3;", 0),

      new PropertyReference0Impl(VertexStage.class, "up", "<v#0>", 0)
    };

    public final f_2 mvpMatrix;
    public final d.d.a.a.d.a position;

    public final g_2 worldPos;
    public final g_2 worldNormal;

    public VertexStage() {
      mvpMatrix = n(Mat4Ctor.INSTANCE);
      mvpMatrix.b(this, propertyRefs[0]);
      position = b(PositionCtor.INSTANCE);
      position.b(this, propertyRefs[1]);
      worldPos = o(VertexWorldPosCtor.INSTANCE);
      worldPos.b(this, propertyRefs[2]);
      worldNormal = o(VertexWorldNormCtor.INSTANCE);
      worldNormal.b(this, propertyRefs[3]);

      // The product of the matrix and the position goes to l.
      this.l(((Mat4) mvpMatrix.a(this, propertyRefs[0])).d(
        (Vec4) position.a(this, propertyRefs[1])
      ));

      worldPos.c(this, propertyRefs[2],
        ((Vec4) position.a(this, propertyRefs[1])).d());

      final Vec3 worldPosValue = (Vec3) worldPos.a(this, propertyRefs[2]);
      // Sets the component picked by Vec3.a_4[1] to the negated z value.
      final GLFloat newY = ((Vec3) worldPos.a(this, propertyRefs[2])).getZ().unaryMinus();
      worldPosValue.f.c(worldPosValue, Vec3.a_4[1], newY);

      // The constant (0, 1, 0) becomes the world normal, so every vertex gets the same normal.
      final d_2<Vec3> up = p(0.0, 1.0, 0.0);
      up.b(propertyRefs[4]);

      worldNormal.c(this, propertyRefs[3], (Vec3) up.a(propertyRefs[4]));
    }
  }

  public static final class FragmentStage extends ShaderBuilder {

    /**
     * Indices 0 to 4 are stage properties; indices 5 to 7 are the locals ray, normal and
     * reflection.
     */
    public static final KProperty[] propertyRefs = new KProperty[]{
      new MutablePropertyReference1Impl(FragmentStage.class, "vWorldPos", "getVWorldPos()Lcom/salakheev/shaderbuilderkt/builder/types/vec/Vec3;", 0),
      new MutablePropertyReference1Impl(FragmentStage.class, "vWorldNorm", "getVWorldNorm()Lcom/salakheev/shaderbuilderkt/builder/types/vec/Vec3;", 0),

      new PropertyReference1Impl(FragmentStage.class, "uniSampler", "getUniSampler()Lcom/allefen/dynamicrally/scene/SamplerCube;", 0),
      new PropertyReference1Impl(FragmentStage.class, "cameraPos", "getCameraPos()Lcom/salakheev/shaderbuilderkt/builder/types/vec/Vec3;", 0),
      new PropertyReference1Impl(FragmentStage.class, "vColor", "getVColor()Lcom/salakheev/shaderbuilderkt/builder/types/vec/Vec4;", 0),

      new PropertyReference0Impl(FragmentStage.class, "ray", "<v#0>", 0),
      new PropertyReference0Impl(FragmentStage.class, "normal", "<v#1>", 0),
      new PropertyReference0Impl(FragmentStage.class, "reflection", "<v#2>", 0)
    };

    public final g_2 worldPos;
    public final g_2 worldNormal;

    public final f_2 sampler;
    public final f_2 cameraPos;
    public final f_2 vColor;

    public FragmentStage() {
      worldPos = o(WorldPosCtor.INSTANCE);
      worldPos.b(this, propertyRefs[0]);
      worldNormal = o(WorldNormCtor.INSTANCE);
      worldNormal.b(this, propertyRefs[1]);
      sampler = n(CubeSamplerCtor.INSTANCE);
      sampler.b(this, propertyRefs[2]);
      cameraPos = n(CameraPosCtor.INSTANCE);
      cameraPos.b(this, propertyRefs[3]);
      vColor = n(ColorCtor.INSTANCE);
      vColor.b(this, propertyRefs[4]);

      // The ray is built from the world position and the camera position through e.
      final d_2<Vec3> ray = s(
        ((Vec3) worldPos.a(this, propertyRefs[0])).e(
          (Vec3) cameraPos.a(this, propertyRefs[3]))
      );
      ray.b(propertyRefs[5]);

      final d_2<Vec3> normal = s(
        (Vec3) worldNormal.a(this, propertyRefs[1])
      );
      normal.b(propertyRefs[6]);

      final Vec3 rayValue = (Vec3) ray.a(propertyRefs[5]);
      final Vec3 normalValue = (Vec3) normal.a(propertyRefs[6]);
      // Builds GLSL reflect() text from the names of the two locals, so both must be bound first.
      final d_2<Vec3> reflection = s(
        new Vec3(this, "reflect(" + rayValue.d_4 + ", " + normalValue.d_4 + ')')
      );
      reflection.b(propertyRefs[7]);

      // Flip the z component of the reflection vector.
      final Vec3 target = getReflection(reflection);
      final Vec3 source = getReflection(reflection);
      final c_2 sourceZ = source.g;
      final GLFloat flippedZ = ((GLFloat) sourceZ.a(source, Vec3.a_4[2])).unaryMinus();
      target.g.c(target, Vec3.a_4[2], flippedZ);

      final Vec4 color = (Vec4) vColor.a(this, propertyRefs[4]);
      final SamplerCube cubeSampler = (SamplerCube) sampler.a(this, propertyRefs[2]);
      final Vec3 lookup = getReflection(reflection);
      // Samples the cube map along the reflection vector after its z has been negated.
      final Vec4 reflected = new Vec4(this,
        "textureCube(" + cubeSampler.value + ", " + lookup.d_4 + ')');

      // A 0.5 weight mixes the two evenly; for example, channels 0.2 and 0.6 give 0.4. The result
      // is passed to k.
      k(new Vec4(this,
        "mix(" + color.d_4 + ", " + reflected.d_4 + ", " + d.b.a.b.a.A1(0.5) + ')'));
    }

    /**
     * Reads the value that holder holds under propertyRefs[7], the reflection slot.
     */
    public static final Vec3 getReflection(d_2<Vec3> holder) {
      return (Vec3) holder.a(FragmentStage.propertyRefs[7]);
    }
  }
}

package app.render.gl;

import android.opengl.GLES20;

import app.shader.ShaderUtils;
import com.shaderlib.shaderbuilderkt.builder.ShaderBuilder;
import com.shaderlib.shaderbuilderkt.builder.delegates.AttributeDelegate;
import com.shaderlib.shaderbuilderkt.builder.delegates.PropertyDelegate;
import com.shaderlib.shaderbuilderkt.builder.delegates.ShaderValueHolder;
import com.shaderlib.shaderbuilderkt.builder.delegates.ShaderVarDelegate;
import com.shaderlib.shaderbuilderkt.builder.delegates.SwizzleDelegate;
import com.shaderlib.shaderbuilderkt.builder.types.mat.Mat4;
import com.shaderlib.shaderbuilderkt.builder.types.scalar.FloatExpr;
import com.shaderlib.shaderbuilderkt.builder.types.vec.Vec3;
import com.shaderlib.shaderbuilderkt.builder.types.vec.Vec4;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * Flat water plane drawn from one quad. Its shader blends a uniform colour with a cube-map
 * reflection. The constructor makes GLES20 calls, so it needs a current GL context on the calling
 * thread.
 */
public final class WaterSurface {


  public final FragmentStage fragmentStage;
  public final String vertexShaderCode;
  public final String fragmentShaderCode;
  public final int samplerLocation;

  public final int cameraPosLocation;

  public final FloatBuffer vertexBuffer;
  public final ShortBuffer drawListBuffer;
  public final short drawOrder[];
  public final float squareCoords[];

  public final int vertexStride;

  public final int program;

  public int positionHandle;
  public int colorLocation;

  /**
   * RGBA colour with each channel scaled from 0–255 to 0–1. For example, 120/255 ≈ 0.47 for green.
   */
  public float[] shallowColor = new float[]{4f / 255f, 120f / 255f, 173f / 255f, 1.0f};
  public float[] deepColor = new float[]{0f / 255f, 12f / 255f, 48f / 255f, 1.0f};

  public WaterSurface() {
    int[] caps = new int[1];

    // The queried limits are read but not used.
    GLES20.glGetIntegerv(GLES20.GL_MAX_VERTEX_TEXTURE_IMAGE_UNITS, caps, 0);
    String.valueOf(caps[0]);

    GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_IMAGE_UNITS, caps, 0);
    String.valueOf(caps[0]);

    GLES20.glGetString(GLES20.GL_EXTENSIONS);

    // Two triangles, (0,1,2) and (0,2,3), share the 0–2 diagonal. Every index must stay below the
    // four vertices in squareCoords.
    drawOrder = new short[]{0, 1, 2, 0, 2, 3};

    // This is a half-extent, so the quad runs from -2500 to 2500 on x and z: 5000 units per side.
    final float size = 2500.0f;
    // Every vertex has this same y, so the quad lies flat at height 0.125.
    final float h = 0.125f;
    squareCoords = new float[]{
      -size, h, size,
      -size, h, -size,
      size, h, -size,
      size, h, size
    };

    // 3 floats × 4 bytes = 12 bytes between consecutive vertices.
    vertexStride = COORDS_PER_VERTEX * 4;

    // GL reads client arrays from direct buffers in native byte order. 12 floats × 4 bytes = 48
    // bytes.
    ByteBuffer bb = ByteBuffer.allocateDirect(squareCoords.length * 4);
    bb.order(ByteOrder.nativeOrder());
    vertexBuffer = bb.asFloatBuffer();
    vertexBuffer.put(squareCoords);
    // put() left the position at the end. Rewind it, or GL would start reading past the data.
    vertexBuffer.position(0);

    // 6 indices × 2 bytes = 12 bytes, read as unsigned shorts.
    ByteBuffer dlb = ByteBuffer.allocateDirect(drawOrder.length * 2);
    dlb.order(ByteOrder.nativeOrder());
    drawListBuffer = dlb.asShortBuffer();
    drawListBuffer.put(drawOrder);
    drawListBuffer.position(0);

    vertexShaderCode = new VertexStage().build();
    fragmentStage = new FragmentStage();
    // GLSL ES fragment shaders have no default float precision, so one is declared ahead of the
    // generated code.
    fragmentShaderCode = "precision mediump float; " + fragmentStage.build();

    program = ShaderUtils.linkProgram(vertexShaderCode, fragmentShaderCode);

    // The lookup uses the uniform name the builder generated. GL returns -1 if the name is absent
    // or the uniform was optimised away.
    colorLocation = GLES20.glGetUniformLocation(program,
      ((Vec4) fragmentStage.vColor.getValue(fragmentStage, FragmentStage.propertyRefs[4])).code);

    samplerLocation = GLES20.glGetUniformLocation(program,
      ((SamplerCube) fragmentStage.sampler.getValue(fragmentStage, FragmentStage.propertyRefs[2])).value);
    cameraPosLocation = GLES20.glGetUniformLocation(program,
      ((Vec3) fragmentStage.cameraPos.getValue(fragmentStage, FragmentStage.propertyRefs[3])).code);

    System.currentTimeMillis();
  }

  /**
   * Must match the x, y, z triplets in squareCoords.
   */
  private static final int COORDS_PER_VERTEX = 3;

  public static final class VertexStage extends ShaderBuilder {
    /**
     * The constructor and callers fetch these by index. Reordering or inserting entries shifts
     * every lookup.
     */
    public static final KProperty[] propertyRefs = new KProperty[]{
      new PropertyReference1Impl(VertexStage.class, "uMVPMatrix", "getUMVPMatrix()Lcom/salakheev/shaderbuilderkt/builder/types/mat/Mat4;", 0),
      new PropertyReference1Impl(VertexStage.class, "vPosition", "getVPosition()Lcom/salakheev/shaderbuilderkt/builder/types/vec/Vec4;", 0),

      new MutablePropertyReference1Impl(VertexStage.class, "vWorldPos", "getVWorldPos()Lcom/salakheev/shaderbuilderkt/builder/types/vec/Vec3;", 0),
      new MutablePropertyReference1Impl(VertexStage.class, "vWorldNorm", "getVWorldNorm()Lcom/salakheev/shaderbuilderkt/builder/types/vec/Vec3;", 0),

      new PropertyReference0Impl(VertexStage.class, "up", "<v#0>", 0)
    };

    public final PropertyDelegate mvpMatrix;
    public final AttributeDelegate position;

    public final ShaderVarDelegate worldPos;
    public final ShaderVarDelegate worldNormal;

    public VertexStage() {
      mvpMatrix = property(Mat4Ctor.INSTANCE);
      mvpMatrix.provideDelegate(this, propertyRefs[0]);
      position = attribute(PositionCtor.INSTANCE);
      position.provideDelegate(this, propertyRefs[1]);
      worldPos = shaderVar(VertexWorldPosCtor.INSTANCE);
      worldPos.provideDelegate(this, propertyRefs[2]);
      worldNormal = shaderVar(VertexWorldNormCtor.INSTANCE);
      worldNormal.provideDelegate(this, propertyRefs[3]);

      // Clip-space position is the MVP matrix times the vertex attribute.
      this.setPosition(((Mat4) mvpMatrix.getValue(this, propertyRefs[0])).times(
        (Vec4) position.getValue(this, propertyRefs[1])
      ));

      // The world position starts as the attribute's xyz. Its y is then replaced with the negated
      // z.
      worldPos.setValue(this, propertyRefs[2],
        ((Vec4) position.getValue(this, propertyRefs[1])).getXyz());

      final Vec3 worldPosValue = (Vec3) worldPos.getValue(this, propertyRefs[2]);
      final FloatExpr newY = ((Vec3) worldPos.getValue(this, propertyRefs[2])).getZ().unaryMinus();
      worldPosValue.ySwizzle.setValue(worldPosValue, Vec3.swizzleRefs[1], newY);

      // The plane is flat, so its normal is the constant unit up vector.
      final ShaderValueHolder<Vec3> up = vec3Value(0.0, 1.0, 0.0);
      up.provideDelegate(propertyRefs[4]);

      worldNormal.setValue(this, propertyRefs[3], (Vec3) up.getValue(propertyRefs[4]));
    }
  }

  public static final class FragmentStage extends ShaderBuilder {

    /**
     * Indexed by position here, in WaterSurface and in getReflection. Index 7 must remain the
     * reflection entry.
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

    public final ShaderVarDelegate worldPos;
    public final ShaderVarDelegate worldNormal;

    public final PropertyDelegate sampler;
    public final PropertyDelegate cameraPos;
    public final PropertyDelegate vColor;

    public FragmentStage() {
      worldPos = shaderVar(WorldPosCtor.INSTANCE);
      worldPos.provideDelegate(this, propertyRefs[0]);
      worldNormal = shaderVar(WorldNormCtor.INSTANCE);
      worldNormal.provideDelegate(this, propertyRefs[1]);
      sampler = property(CubeSamplerCtor.INSTANCE);
      sampler.provideDelegate(this, propertyRefs[2]);
      cameraPos = property(CameraPosCtor.INSTANCE);
      cameraPos.provideDelegate(this, propertyRefs[3]);
      vColor = property(ColorCtor.INSTANCE);
      vColor.provideDelegate(this, propertyRefs[4]);

      // The view ray points from the camera to the fragment's world position.
      final ShaderValueHolder<Vec3> ray = holderOf(declare(
        ((Vec3) worldPos.getValue(this, propertyRefs[0])).minus(
          (Vec3) cameraPos.getValue(this, propertyRefs[3]))
      ));
      ray.provideDelegate(propertyRefs[5]);

      final ShaderValueHolder<Vec3> normal = holderOf(
        (Vec3) worldNormal.getValue(this, propertyRefs[1])
      );
      normal.provideDelegate(propertyRefs[6]);

      final Vec3 rayValue = (Vec3) ray.getValue(propertyRefs[5]);
      final Vec3 normalValue = (Vec3) normal.getValue(propertyRefs[6]);
      // GLSL reflect assumes a unit normal. The (0,1,0) normal from the vertex stage meets that.
      final ShaderValueHolder<Vec3> reflection = holderOf(
        declare(new Vec3(this, "reflect(" + rayValue.code + ", " + normalValue.code + ')'))
      );
      reflection.provideDelegate(propertyRefs[7]);

      // Flip the z component of the reflection vector.
      final Vec3 target = getReflection(reflection);
      final Vec3 source = getReflection(reflection);
      final SwizzleDelegate sourceZ = source.zSwizzle;
      final FloatExpr flippedZ = ((FloatExpr) sourceZ.getValue(source, Vec3.swizzleRefs[2])).unaryMinus();
      target.zSwizzle.setValue(target, Vec3.swizzleRefs[2], flippedZ);

      final Vec4 color = (Vec4) vColor.getValue(this, propertyRefs[4]);
      final SamplerCube cubeSampler = (SamplerCube) sampler.getValue(this, propertyRefs[2]);
      final Vec3 lookup = getReflection(reflection);
      final Vec4 reflected = new Vec4(this,
        "textureCube(" + cubeSampler.value + ", " + lookup.code + ')');

      // A 0.5 factor gives an equal blend. For example, colour (0,0,1) and reflection (1,1,1) give
      // (0.5,0.5,1).
      assignFragColor(new Vec4(this,
        "mix(" + color.code + ", " + reflected.code + ", " + ShaderUtils.toExpr(0.5) + ')'));
    }

    /**
     * The holder must have been registered with propertyRefs[7]; the reflection holder in the
     * constructor is.
     */
    public static final Vec3 getReflection(ShaderValueHolder<Vec3> holder) {
      return (Vec3) holder.getValue(FragmentStage.propertyRefs[7]);
    }
  }
}

package app.render.gl;

import graphics.opengl.shader.util.GlUtils;
import graphics.shader.dsl.core.ShaderBuilder;
import graphics.shader.dsl.core.delegate.ShaderValueHolder;
import graphics.shader.dsl.core.types.basic.FloatExpr;
import graphics.shader.dsl.core.types.basic.VectorExpr;
import graphics.shader.dsl.core.types.compound.Mat4;
import graphics.shader.dsl.core.types.compound.Vec3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

/**
 * Builds the shader expressions of a spot light: distance attenuation, cone falloff and the light color
 * applied to the base color.
 */
public final class SpotLightNode extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Kotlin property references for the five local shader variables; invoke() registers each
     * value holder under one of them, so the order here must match the indices used there.
     */
    public static final KProperty<Object>[] properties;
    public final LightingShader shader;
    public final ShaderValueHolder<Vec3> position;
    public final ShaderValueHolder<FloatExpr> unit;
    public final ShaderValueHolder<VectorExpr> lightInput;
    public final ShaderValueHolder<Vec3> baseColor;
    public final ShaderValueHolder<Vec3> outColor;

    static {
        KProperty[] refs = new KProperty[5];
        refs[0] = new PropertyReference0Impl(LightingShader.class, "distanceToLight", "<v#8>", 0);
        refs[1] = new PropertyReference0Impl(LightingShader.class, "coneDir", "<v#9>", 0);
        refs[2] = new PropertyReference0Impl(LightingShader.class, "lightToSurfaceAngle", "<v#10>", 0);
        refs[3] = new PropertyReference0Impl(LightingShader.class, "t", "<v#11>", 0);
        refs[4] = new PropertyReference0Impl(LightingShader.class, "clr", "<v#12>", 0);
        properties = refs;
    }

    @Override
    public Unit invoke() {
        LightingShader graph = this.shader;
        // The light distance is taken from the position before it is transformed below, so it
        // measures the untransformed vector.
        Vec3 eyePos = LightingShader.ConditionSourceBody.sourceOf(this.position);
        ShaderValueHolder<FloatExpr> distance = LightingShader.wrapVar(graph,
                new FloatExpr(graph, "length(" + eyePos.getValue() + ')'));
        distance.register(properties[0]);
        ShaderValueHolder<Vec3> shaderConditionContainer = this.position;
        Vec3 vec = this.shader.transform(LightingShader.ConditionSourceBody.sourceOf(shaderConditionContainer));
        // Writes the transformed position back into the holder, so later reads of position in this
        // method see the transformed vector.
        shaderConditionContainer.set(LightingShader.ConditionSourceBody.propertyDelegates[0], vec);

        LightingShader.unitOf(unit);
        // Attenuation is unit + 0.0*d + 0.002048*d*d; for example, with unit 1 and d = 100 it is 1
        // + 20.48 = 21.48, giving intensity 1/21.48, about 0.047.
        FloatExpr attenuation = LightingShader.unitOf(unit).add(GlUtils.times(0.0, readFloat(distance)))
                .add(GlUtils.times(0.002048, readFloat(distance)).multiply(readFloat(distance)));
        // The final intensity expression is built on the attenuation's builder, so it belongs to
        // the same shader as the attenuation.
        ShaderBuilder builder = attenuation.builder;
        StringBuilder sb = new StringBuilder();
        sb.append('(');
        sb.append(GlUtils.formatFloat(1.0));
        sb.append(" / ");
        sb.append((Object) attenuation.value);
        sb.append(')');
        String value = sb.toString();
        // Fixed cone direction constant, not normalized: its length is slightly above 1, so the
        // dot product below is not exactly a cosine.
        ShaderValueHolder<Vec3> shaderValueHolder2 = this.shader.constVec(0.0, -0.1, -0.995);
        shaderValueHolder2.register(properties[1]);
        LightingShader shader3 = this.shader;
        Vec3 vec2 = LightingShader.ConditionSourceBody.sourceOf(this.position);
        // Dot of the negated position with the cone direction; acos then degrees turns it into the
        // angle between the light ray and the cone axis.
        FloatExpr cosAngle = shader3.dot(new Vec3(vec2.builder, "-(" + vec2.value + ')'),
                shaderValueHolder2.get(properties[1]));
        String acos = "acos(" + cosAngle.value + ")";
        FloatExpr floatExpr3 = new FloatExpr(shader3, "degrees(" + acos + ")");

        ShaderValueHolder<FloatExpr> shaderValueHolder3 = LightingShader.wrapVar(shader3, floatExpr3);
        shaderValueHolder3.register(properties[2]);
        LightingShader shader5 = this.shader;
        // Angles up to 20 degrees map to 0 and the falloff grows over the next 20 degrees; for
        // example, an angle of 30 gives clamp(10, 0, 20) / 20 = 0.5.
        FloatExpr clampedAngle = shader5.minWith(
                shader5.maxWith(0.0, shaderValueHolder3.get(properties[2]).minus(20.0)), 20.0);
        StringBuilder sb2 = new StringBuilder();
        sb2.append('(');
        sb2.append((Object) clampedAngle.value);
        sb2.append(" / ");
        sb2.append(GlUtils.formatFloat(20.0));
        sb2.append(')');
        FloatExpr react = new FloatExpr(clampedAngle.builder, sb2.toString());
        ShaderValueHolder<FloatExpr> shaderValueHolder4 = LightingShader.wrapVar(shader5, react);
        shaderValueHolder4.register(properties[3]);
        FloatExpr falloff = shaderValueHolder4.get(properties[3]);
        StringBuilder sb3 = new StringBuilder();
        sb3.append('(');
        sb3.append(GlUtils.formatFloat(1.0));
        sb3.append(" - ");
        sb3.append(falloff.value);
        sb3.append(')');
        String value2 = sb3.toString();
        // Intensity is (1 / attenuation) * (1 - falloff), so beyond 40 degrees the light
        // contributes nothing.
        FloatExpr floatExpr2 = new FloatExpr(builder, "(" + value + " * " + value2 + ")");
        LightingShader shader6 = this.shader;
        ShaderValueHolder<Vec3> shaderValueHolder5 = shader6.wrapVec(
                ((Mat4) shader6.uniLightColors.getValue(shader6, LightingShader.properties[5]))
                        .multiply(this.lightInput.get(LightingShader.properties[19])));
        shaderValueHolder5.register(properties[4]);
        Vec3 vec3 = shaderValueHolder5.get(properties[4]);
        FloatExpr unitValue = LightingShader.unitOf(this.unit);
        // Overwrites the first component of the light color with the unit value before the color
        // is combined with the base color.
        vec3.delegate.set(vec3, Vec3.properties[0], unitValue);
        ShaderValueHolder<Vec3> shaderValueHolder6 = this.outColor;
        Vec3 vec32 = LightingShader.colorOf(this.baseColor);
        Vec3 vec4 = shaderValueHolder5.get(properties[4]);
        StringBuilder sb4 = new StringBuilder();
        sb4.append('(');
        sb4.append((Object) vec32.value);
        sb4.append(" * ");
        sb4.append(vec4.value);
        sb4.append(')');
        Vec3 vec5 = new Vec3(vec32.builder, sb4.toString());

        // Output is the base color times the light color, scaled by the spot intensity.
        shaderValueHolder6.set(LightingShader.properties[21], vec5.multiply(floatExpr2));

        return Unit.INSTANCE;
    }

    public SpotLightNode(LightingShader shader, ShaderValueHolder<Vec3> position, ShaderValueHolder<FloatExpr> unit,
            ShaderValueHolder<VectorExpr> lightInput, ShaderValueHolder<Vec3> baseColor,
            ShaderValueHolder<Vec3> outColor) {
        super(0);
        this.shader = shader;
        this.position = position;
        this.unit = unit;
        this.lightInput = lightInput;
        this.baseColor = baseColor;
        this.outColor = outColor;
    }

    /**
     * Reads a float holder through the first property reference, whichever holder is passed.
     */
    public static final FloatExpr readFloat(ShaderValueHolder<FloatExpr> holder) {
        return holder.get(properties[0]);
    }

}

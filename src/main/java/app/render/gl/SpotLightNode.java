/*
 * Runs as a zero-argument Kotlin function that, when invoked, adds spot-light expressions to the
 * given LightingShader and passes the result to outColor. It reads the position holder and passes
 * intermediate expressions through LightingShader.toFloatVar and the five property references in
 * properties. Several expressions are built by concatenating GLSL text. The steps must keep their
 * order, because later reads of position and clr follow earlier calls on them.
 */
package app.render.gl;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.d.d_2;
import d.d.a.a.e.f.GLFloat;
import d.d.a.a.e.f.b_2;
import d.d.a.a.e.g.Vec3Array;
import d.d.a.a.e.g.Vec3;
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
     * Index order matters, because invoke and readFloat reach each reference by position: 0 is
     * distanceToLight and 4 is clr.
     */
    public static final KProperty<Object>[] properties;
    public final LightingShader shader;
    public final d_2<Vec3> position;
    public final d_2<GLFloat> unit;
    public final d_2<b_2> lightInput;
    public final d_2<Vec3> baseColor;
    public final d_2<Vec3> outColor;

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
        Vec3 eyePos = ConditionSourceBody.toSource(this.position);
        // Wraps the position text in the GLSL built-in length(), giving the magnitude of that
        // vector expression.
        d_2<GLFloat> distance = LightingShader.toFloatVar(shader,
                new GLFloat(shader, "length(" + eyePos.d_4 + ')'));
        distance.b(properties[0]);
        Vec3 normalized = this.shader.j(ConditionSourceBody.toSource(position));
        position.c(ConditionSourceBody.propertyDelegates[0], normalized);

        // Sums the unit value with two terms built from the distance: one uses 0.0, and the other
        // uses the 0.002048 constant combined with the distance again.
        GLFloat attenuation = LightingShader.unit(unit).add(readFloat(distance).f(0.0))
                .add(readFloat(distance).f(0.002048).multiply(readFloat(distance)));
        ShaderBuilder builder = attenuation.a_4;
        StringBuilder sb = new StringBuilder();
        sb.append('(');
        sb.append(d.b.a.b.a.A1(1.0));
        sb.append(" / ");
        sb.append(attenuation.c);
        sb.append(')');
        // The text has the form (one / attenuation), with the numerator made from 1.0, so a larger
        // attenuation gives a smaller factor. An attenuation that evaluates to 2 gives 0.5.
        String inverseAttenuation = sb.toString();
        // The fixed cone direction points mostly along negative z with a slight tilt in y. Its
        // length is about 1.00001, close to unit length.
        d_2<Vec3> coneDir = this.shader.p(0.0, -0.1, -0.995);
        coneDir.b(properties[1]);
        // This second read of position comes after the call above passed normalized to it, so the
        // result depends on that order.
        Vec3 toSurface = ConditionSourceBody.toSource(this.position);
        // The position text is negated by wrapping it in -( ) before it is combined with the cone
        // direction.
        GLFloat cosAngle = shader.c(new Vec3(toSurface.b, "-(" + toSurface.d_4 + ')'),
                coneDir.a(properties[1]));
        String acos = "acos(" + cosAngle.c + ")";
        // acos yields radians and the GLSL degrees() converts them, so the 20.0 constants below
        // work in degrees.
        GLFloat degrees = new GLFloat(shader, "degrees(" + acos + ")");

        d_2<GLFloat> lightToSurfaceAngle = LightingShader.toFloatVar(shader, degrees);
        lightToSurfaceAngle.b(properties[2]);
        GLFloat clampedAngle = shader.h(
                shader.f(0.0, lightToSurfaceAngle.a(properties[2]).d(20.0)), 20.0);
        StringBuilder sb2 = new StringBuilder();
        sb2.append('(');
        sb2.append(clampedAngle.c);
        sb2.append(" / ");
        sb2.append(d.b.a.b.a.A1(20.0));
        sb2.append(')');
        // The value is divided by the 20.0 constant, so an expression evaluating to 10 gives t of
        // 0.5, and 20 gives 1.
        GLFloat scaledAngle = new GLFloat(clampedAngle.a_4, sb2.toString());
        d_2<GLFloat> t = LightingShader.toFloatVar(shader, scaledAngle);
        t.b(properties[3]);
        GLFloat falloff = t.a(properties[3]);
        StringBuilder sb3 = new StringBuilder();
        sb3.append('(');
        sb3.append(d.b.a.b.a.A1(1.0));
        sb3.append(" - ");
        sb3.append(falloff.c);
        sb3.append(')');
        // The cone factor is one minus t, falling from 1 at t of 0 to 0 at t of 1.
        String coneFactor = sb3.toString();
        // Built on the attenuation's builder, the intensity multiplies the distance factor by the
        // cone factor. With 0.5 and 0.25 it is 0.125.
        GLFloat intensity = new GLFloat(builder, "(" + inverseAttenuation + " * " + coneFactor + ")");
        // clr is built from the shader's uniLightColors array together with the lightInput holder.
        d_2<Vec3> clr = shader.s(
                ((Vec3Array) shader.uniLightColors.a(shader, LightingShader.propertyDelegates[5]))
                        .d(this.lightInput.a(LightingShader.propertyDelegates[19])));
        clr.b(properties[4]);
        Vec3 lightColor = clr.a(properties[4]);
        GLFloat unitValue = LightingShader.unit(this.unit);
        lightColor.e.c(lightColor, Vec3.a_4[0], unitValue);
        Vec3 base = LightingShader.color(this.baseColor);
        // clr is read again after the call above received lightColor and the unit value, so this
        // read depends on that order.
        Vec3 light = clr.a(properties[4]);
        StringBuilder sb4 = new StringBuilder();
        sb4.append('(');
        sb4.append(base.d_4);
        sb4.append(" * ");
        sb4.append(light.d_4);
        sb4.append(')');
        // The base and light colors are multiplied as vec3 text, which GLSL evaluates component by
        // component.
        Vec3 lit = new Vec3(base.b, sb4.toString());

        // outColor receives the lit color combined with the intensity.
        outColor.c(LightingShader.propertyDelegates[21], lit.g(intensity));

        return Unit.INSTANCE;
    }

    /**
     * super(0) gives the Kotlin Lambda an arity of zero, matching Function0.
     */
    public SpotLightNode(LightingShader shader, d_2<Vec3> position, d_2<GLFloat> unit,
            d_2<b_2> lightInput, d_2<Vec3> baseColor,
            d_2<Vec3> outColor) {
        super(0);
        this.shader = shader;
        this.position = position;
        this.unit = unit;
        this.lightInput = lightInput;
        this.baseColor = baseColor;
        this.outColor = outColor;
    }

    /**
     * Reads the given holder through the distanceToLight reference at properties[0].
     */
    public static final GLFloat readFloat(d_2<GLFloat> holder) {
        return holder.a(properties[0]);
    }

}

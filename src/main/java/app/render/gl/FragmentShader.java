/*
 * Builds a fragment shader by running a fixed series of calls, inherited from BasicShaderBuilder,
 * inside its constructor. First it creates the delegates for three inputs and four Sampler2D
 * uniforms, binding each one to its entry in delegatedProperties. Then it samples textures, adds a
 * discard that depends on alpha, and blends layers using weights built from the height input.
 * Local shader values live in d_2 holders, and each holder is read and written through the same
 * KProperty entry. Because of this, every index used in the code must match the order of that
 * array.
 */
package app.render.gl;

import app.util.text.TextHelper;
import d.d.a.a.e.e.Sampler2D;
import d.d.a.a.e.f.GLFloat;
import d.d.a.a.e.g.Vec2;
import d.d.a.a.e.g.Vec3;
import d.d.a.a.e.g.Vec4;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class FragmentShader extends BasicShaderBuilder {
    /**
     * Each delegate is bound with b to its KProperty as soon as it is created. It is later read
     * with a, using this and the same entry.
     */
    public final d.d.a.a.d.g_2 varHtDelegate;
    public final d.d.a.a.d.g_2 varTexCoordsDelegate;
    public final d.d.a.a.d.g_2 varColorDelegate;
    /**
     * These are the sampler delegates for uniSampler1 to uniSampler4, which sit at array entries 4
     * to 7.
     */
    public final d.d.a.a.d.f_2 uniSampler1Delegate;
    public final d.d.a.a.d.f_2 uniSampler2Delegate;
    public final d.d.a.a.d.f_2 uniSampler3Delegate;
    public final d.d.a.a.d.f_2 uniSampler4Delegate;
    // References to the delegated properties and local delegated variables
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
            new PropertyReference1Impl(FragmentShader.class, "varHt", "getVarHt()Lcom/salakheev/shaderbuilderkt/builder/types/scalar/GLFloat;", 0),
            new PropertyReference1Impl(FragmentShader.class, "varTexCoords", "getVarTexCoords()Lcom/salakheev/shaderbuilderkt/builder/types/vec/Vec2;", 0),
            new PropertyReference1Impl(FragmentShader.class, "varColor", "getVarColor()Lcom/salakheev/shaderbuilderkt/builder/types/vec/Vec3;", 0),
            new MutablePropertyReference1Impl(FragmentShader.class, "varNormal", "getVarNormal()Lcom/salakheev/shaderbuilderkt/builder/types/vec/Vec3;", 0),
            new PropertyReference1Impl(FragmentShader.class, "uniSampler1", "getUniSampler1()Lcom/salakheev/shaderbuilderkt/builder/types/sampler/Sampler2D;", 0),
            new PropertyReference1Impl(FragmentShader.class, "uniSampler2", "getUniSampler2()Lcom/salakheev/shaderbuilderkt/builder/types/sampler/Sampler2D;", 0),
            new PropertyReference1Impl(FragmentShader.class, "uniSampler3", "getUniSampler3()Lcom/salakheev/shaderbuilderkt/builder/types/sampler/Sampler2D;", 0),
            new PropertyReference1Impl(FragmentShader.class, "uniSampler4", "getUniSampler4()Lcom/salakheev/shaderbuilderkt/builder/types/sampler/Sampler2D;", 0),
            new MutablePropertyReference0Impl(FragmentShader.class, "tex1", "<v#0>", 0),
            new MutablePropertyReference0Impl(FragmentShader.class, "h", "<v#1>", 0),
            new PropertyReference0Impl(FragmentShader.class, "tex4", "<v#2>", 0),
            new MutablePropertyReference0Impl(FragmentShader.class, "t", "<v#3>", 0),
            new MutablePropertyReference0Impl(FragmentShader.class, "tex3", "<v#4>", 0),
            new PropertyReference0Impl(FragmentShader.class, "tex2", "<v#5>", 0),
            new PropertyReference0Impl(FragmentShader.class, "up", "<v#6>", 0),
            new PropertyReference0Impl(FragmentShader.class, "clr", "<v#7>", 0)
    };

    public FragmentShader() {
        this.varHtDelegate = o(FloatExprFactory.INSTANCE);
        this.varHtDelegate.b(this, delegatedProperties[0]);
        this.varTexCoordsDelegate = o(Vec2ExprFactory.INSTANCE);
        this.varTexCoordsDelegate.b(this, delegatedProperties[1]);
        this.varColorDelegate = o(Vec3VarFactory.INSTANCE);
        this.varColorDelegate.b(this, delegatedProperties[2]);
        // varNormal is kept in a local variable, not a field. It is still bound to entry 3, the
        // mutable entry, so the indices that follow stay aligned.
        d.d.a.a.d.g_2 varNormalDelegate = o(Vec3VarFactory2.INSTANCE);

        varNormalDelegate.b(this, delegatedProperties[3]);
        this.uniSampler1Delegate = n(SamplerExprFactory1.INSTANCE);
        this.uniSampler1Delegate.b(this, delegatedProperties[4]);
        this.uniSampler2Delegate = n(SamplerExprFactory2.INSTANCE);
        this.uniSampler2Delegate.b(this, delegatedProperties[5]);
        this.uniSampler3Delegate = n(SamplerExprFactory3.INSTANCE);
        this.uniSampler3Delegate.b(this, delegatedProperties[6]);
        this.uniSampler4Delegate = n(SamplerExprFactory4.INSTANCE);
        this.uniSampler4Delegate.b(this, delegatedProperties[7]);

        d.d.a.a.d.d_2<Vec4> tex1 = s(
                m(((Sampler2D) this.uniSampler1Delegate.a(this, delegatedProperties[4])), getVarTexCoords())
        );
        tex1.b(delegatedProperties[8]);

        Vec4 sampled = getTex1(tex1);
        // Adds a discard statement, run depending on the fourth component of the sampled color
        final class DiscardAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Appends an entry to e_3 whose type is DISCARD and whose text is empty. Returning
                // Unit satisfies Function0.
                FragmentShader.this.e_3.add(new d.d.a.a.a(d.d.a.a.b_2.DISCARD, ""));
                return Unit.INSTANCE;
            }

            public DiscardAction() {
                super(0);
            }
        }
        // The test compares component 3 of the sample, picked by Vec4.a_4[3], with 0.5, and runs
        // DiscardAction based on the result.
        a(
                d.b.a.b.a.e1((GLFloat) sampled.f.a(sampled, Vec4.a_4[3]), 0.5), new DiscardAction());


        // h starts as a fresh GLFloat and is bound to entry 9 before c writes its real value into
        // it.
        d.d.a.a.d.d_2<GLFloat> h = new d.d.a.a.d.d_2<>(new GLFloat(this), null);
        h.b(delegatedProperties[9]);
        GLFloat height = getVarHt();
        // The text is "min(", then A1(980.0), then ", ", then height.c, then ")". For a height of
        // 1200 the value is capped at 980.
        h.c(delegatedProperties[9], new GLFloat(this, TextHelper.appendChar(
                TextHelper.newBuilder("min(")
                        .append(d.b.a.b.a.A1(980.0)).append(", "), height.c, ')')));
        d.d.a.a.d.d_2<Vec4> tex4 = s(
                m(((Sampler2D) this.uniSampler4Delegate.a(this, delegatedProperties[7])), getVarTexCoords()));
        tex4.b(delegatedProperties[10]);
        d.d.a.a.d.d_2<GLFloat> t = new d.d.a.a.d.d_2<>(new GLFloat(this), null);
        t.b(delegatedProperties[11]);




        // t is written three times from getH(h), scaled by 0.5, 5.0 and 9.0. Each write goes
        // through entry 11.
        setT(t, h(f(0.0, getH(h).d(0.5)), 0.1).f(10.0));
        Vec4 mixed = i(
                (Vec4)
                tex4.a(delegatedProperties[10]),
                getTex1(tex1),
                (GLFloat)
                t.a(delegatedProperties[11]));
        // Writing the blended value back means every later getTex1 call sees the mix, not the raw
        // uniSampler1 sample.
        tex1.c(delegatedProperties[8], mixed);
        k(
                getTex1(tex1));
        setT(t, h(f(0.0, getH(h).d(5.0)), 1.0));


        Vec4 tex1Value = getTex1(tex1);
        Vec4 tex4Value = (Vec4) tex4.a(delegatedProperties[10]);
        GLFloat varHt = getVarHt();
        // The weight text is "(" + varHt.c + " / " + A1(1000.0f) + ")". For example, a height of
        // 500 gives 500 / 1000 = 0.5.
        k(i(tex1Value, tex4Value, new GLFloat(varHt.a_4,
                TextHelper.newBuilderChar('(').append(varHt.c).append(" / ")
                        .append(d.b.a.b.a.A1(1000.0f)).append(')').toString())));
        // Unlike tex1 and tex4, which are created through s, tex3 starts from an empty Vec4. It is
        // bound to entry 12 and only then given the uniSampler3 sample.
        d.d.a.a.d.d_2<Vec4> tex3 = new d.d.a.a.d.d_2<>(new Vec4(this), null);
        tex3.b(delegatedProperties[12]);
        Vec4 tex3Sample = m(((Sampler2D) this.uniSampler3Delegate.a(this, delegatedProperties[6])), getVarTexCoords());
        tex3.c(delegatedProperties[12], tex3Sample);
        setT(t, h(f(0.0, getH(h).d(9.0)), 1.0));



        Vec4 fragColor = d();
        Vec4 tex3Value = (Vec4) tex3.a(delegatedProperties[12]);
        GLFloat smoothHt = getVarHt();
        // The weight is GLSL smoothstep over the height between 1000 and 1500. It is 0 at or below
        // 1000, 1 at or above 1500, and 0.5 at 1250.
        k(i(fragColor, tex3Value, new GLFloat(this, TextHelper.appendChar(
                TextHelper.newBuilder("smoothstep(").append(d.b.a.b.a.A1(1000.0f)).append(", ")
                        .append(d.b.a.b.a.A1(1500.0f)).append(", "), smoothHt.c, ')'))));
        d.d.a.a.d.d_2<Vec4> tex2 = s(
                m(((Sampler2D) this.uniSampler2Delegate.a(this, delegatedProperties[5])), getVarTexCoords()));
        tex2.b(delegatedProperties[13]);
        // up is bound to entry 14. clr, built from varColor and 1.0, is bound to entry 15.
        d.d.a.a.d.d_2 up = p(0.0, 1.0, 0.0);
        up.b(delegatedProperties[14]);
        d.d.a.a.d.d_2<Vec4> clr = r((Vec3) this.varColorDelegate.a(this, delegatedProperties[2]), 1.0);
        clr.b(delegatedProperties[15]);



        k(d().f((Vec4) clr.a(delegatedProperties[15])));
    }

    /**
     * This helper and the other two static helpers use fixed entries 8, 9 and 11. The holder
     * passed in must therefore be the one bound to that entry.
     */
    public static final Vec4 getTex1(d.d.a.a.d.d_2<Vec4> holder) {
        return (Vec4) holder.a(delegatedProperties[8]);
    }

    public static final GLFloat getH(d.d.a.a.d.d_2<GLFloat> holder) {
        return (GLFloat) holder.a(delegatedProperties[9]);
    }

    public static final void setT(d.d.a.a.d.d_2<GLFloat> holder, GLFloat value) {

        holder.c(delegatedProperties[11], value);
    }

    /**
     * Both getters read through their delegate using this and the matching entry, 0 for varHt and
     * 1 for varTexCoords.
     */
    public final GLFloat getVarHt() {
        return (GLFloat) this.varHtDelegate.a(this, delegatedProperties[0]);
    }

    public final Vec2 getVarTexCoords() {
        return (Vec2) this.varTexCoordsDelegate.a(this, delegatedProperties[1]);
    }
}

/*
 * Assembles a shader program in its constructor. The constructor first creates a delegate for each
 * of the fifteen fields, binding each to its entry in propertyDelegates. It then issues, in a
 * fixed order, the calls that feed the varyings, the transformed position and normal, and the
 * output color. Conditional parts go to a(...) as Function0 bodies, and emitElseBlock appends
 * ELSE, a body's work and ENDIF to the e_3 instruction list. Static helpers read locals back from
 * their holders by fixed reference index.
 */
package app.render.gl;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.d.Mat4;
import d.d.a.a.e.f.GLFloat;
import d.d.a.a.e.g.Vec2;
import d.d.a.a.e.g.Vec3;
import d.d.a.a.e.g.Vec3Array;
import d.d.a.a.e.g.Vec4;
import app.util.text.TextHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class LightingShader extends ShaderBuilder {
    /**
     * Holds twenty-two references in a fixed order. Entries 0 to 14 name the fields in declaration
     * order; entries 15 to 21 name the locals unit, pos, nor, color, i, koef and v. The holder
     * helpers, the nested bodies, HalveFirst and HalveSecond all pick entries by index, so
     * inserting or reordering an entry shifts every one of them.
     */
    public static final KProperty<Object>[] propertyDelegates = new KProperty[]{new PropertyReference1Impl(LightingShader.class, "uniMV", "getUniMV()Lcom/salakheev/shaderbuilderkt/builder/types/mat/Mat4;", 0), new PropertyReference1Impl(LightingShader.class, "uniTRMV", "getUniTRMV()Lcom/salakheev/shaderbuilderkt/builder/types/mat/Mat4;", 0), new PropertyReference1Impl(LightingShader.class, "uniMVP", "getUniMVP()Lcom/salakheev/shaderbuilderkt/builder/types/mat/Mat4;", 0), new PropertyReference1Impl(LightingShader.class, "uniVecToLight", "getUniVecToLight()Lcom/salakheev/shaderbuilderkt/builder/types/vec/Vec3;", 0), new PropertyReference1Impl(LightingShader.class, "uniLightPos", "getUniLightPos()Lcom/salakheev/shaderbuilderkt/builder/types/vec/Vec4Array;", 0), new PropertyReference1Impl(LightingShader.class, "uniLightColors", "getUniLightColors()Lcom/salakheev/shaderbuilderkt/builder/types/vec/Vec3Array;", 0), new PropertyReference1Impl(LightingShader.class, "atPos", "getAtPos()Lcom/salakheev/shaderbuilderkt/builder/types/vec/Vec3;", 0), new PropertyReference1Impl(LightingShader.class, "atNorm", "getAtNorm()Lcom/salakheev/shaderbuilderkt/builder/types/vec/Vec3;", 0), new PropertyReference1Impl(LightingShader.class, "atTexCoords", "getAtTexCoords()Lcom/salakheev/shaderbuilderkt/builder/types/vec/Vec2;", 0), new MutablePropertyReference1Impl(LightingShader.class, "varTexCoords", "getVarTexCoords()Lcom/salakheev/shaderbuilderkt/builder/types/vec/Vec2;", 0), new MutablePropertyReference1Impl(LightingShader.class, "varColor", "getVarColor()Lcom/salakheev/shaderbuilderkt/builder/types/vec/Vec3;", 0), new MutablePropertyReference1Impl(LightingShader.class, "varHt", "getVarHt()Lcom/salakheev/shaderbuilderkt/builder/types/scalar/GLFloat;", 0), new MutablePropertyReference1Impl(LightingShader.class, "varNormal", "getVarNormal()Lcom/salakheev/shaderbuilderkt/builder/types/vec/Vec3;", 0), new MutablePropertyReference1Impl(LightingShader.class, "eyeSpacePosition", "getEyeSpacePosition()Lcom/salakheev/shaderbuilderkt/builder/types/vec/Vec4;", 0), new MutablePropertyReference1Impl(LightingShader.class, "eyeSpaceNormal", "getEyeSpaceNormal()Lcom/salakheev/shaderbuilderkt/builder/types/vec/Vec3;", 0), new PropertyReference0Impl(LightingShader.class, "unit", "<v#0>", 0), new PropertyReference0Impl(LightingShader.class, "pos", "<v#1>", 0), new PropertyReference0Impl(LightingShader.class, "nor", "<v#2>", 0), new PropertyReference0Impl(LightingShader.class, "color", "<v#3>", 0), new PropertyReference0Impl(LightingShader.class, "i", "<v#4>", 0), new MutablePropertyReference0Impl(LightingShader.class, "koef", "<v#5>", 0), new MutablePropertyReference0Impl(LightingShader.class, "v", "<v#6>", 0)};
    public final d.d.a.a.d.f_2 uniMV;
    public final d.d.a.a.d.f_2 uniTRMV;
    public final d.d.a.a.d.f_2 uniMVP;
    public final d.d.a.a.d.f_2 uniVecToLight;
    public final d.d.a.a.d.e_2 uniLightPos;
    public final d.d.a.a.d.e_2 uniLightColors;
    public final d.d.a.a.d.a atPos;
    public final d.d.a.a.d.a atNorm;
    public final d.d.a.a.d.a atTexCoords;
    public final d.d.a.a.d.g_2 varTexCoords;
    public final d.d.a.a.d.g_2 varColor;
    public final d.d.a.a.d.g_2 varHt;
    public final d.d.a.a.d.g_2 varNormal;
    public final d.d.a.a.d.d_2 eyeSpacePosition;
    public final d.d.a.a.d.d_2 eyeSpaceNormal;

    public LightingShader() {
        // Each delegate is made from a factory, given this and its reference, then stored; the
        // factory fixes the value type, e.g. MatrixFactoryC gives uniVecToLight a Vec3.
        d.d.a.a.d.f_2 uniMVDelegate = n(ExprFactoryA.INSTANCE);
        KProperty<Object>[] properties = LightingShader.propertyDelegates;
        uniMVDelegate.b(this, properties[0]);
        uniMV = uniMVDelegate;
        d.d.a.a.d.f_2 uniTRMVDelegate = n(ExprFactoryC.INSTANCE);
        uniTRMVDelegate.b(this, properties[1]);
        uniTRMV = uniTRMVDelegate;
        d.d.a.a.d.f_2 uniMVPDelegate = n(ExprFactoryB.INSTANCE);
        uniMVPDelegate.b(this, properties[2]);
        uniMVP = uniMVPDelegate;
        d.d.a.a.d.f_2 vecToLightDelegate = n(MatrixFactoryC.INSTANCE);
        vecToLightDelegate.b(this, properties[3]);
        this.uniVecToLight = vecToLightDelegate;
        // Both array delegates are built directly with 3 and an array factory; both are later
        // indexed through the same i holder.
        d.d.a.a.d.e_2 lightPosDelegate = new d.d.a.a.d.e_2<>(3, Vec4ArrayFactory.INSTANCE);
        lightPosDelegate.b(this, properties[4]);
        uniLightPos = lightPosDelegate;
        d.d.a.a.d.e_2 lightColorsDelegate = new d.d.a.a.d.e_2<>(3, Vec3ArrayFactory.INSTANCE);
        lightColorsDelegate.b(this, properties[5]);
        this.uniLightColors = lightColorsDelegate;
        d.d.a.a.d.a atPosDelegate = b(MatrixFactoryB.INSTANCE);
        atPosDelegate.b(this, properties[6]);
        atPos = atPosDelegate;
        d.d.a.a.d.a atNormDelegate = b(MatrixFactoryA.INSTANCE);
        atNormDelegate.b(this, properties[7]);
        atNorm = atNormDelegate;
        d.d.a.a.d.a atTexCoordsDelegate = b(ScalarFactoryA.INSTANCE);
        atTexCoordsDelegate.b(this, properties[8]);
        atTexCoords = atTexCoordsDelegate;
        // The factories give varTexCoords a Vec2, varColor and varNormal a Vec3, and varHt a
        // GLFloat from Vec4Factory.
        d.d.a.a.d.g_2 varTexCoordsDelegate = o(ScalarFactoryB.INSTANCE);
        varTexCoordsDelegate.b(this, properties[9]);
        varTexCoords = varTexCoordsDelegate;
        d.d.a.a.d.g_2 varColorDelegate = o(MatrixFactoryD.INSTANCE);
        varColorDelegate.b(this, properties[10]);
        varColor = varColorDelegate;
        d.d.a.a.d.g_2 varHtDelegate = o(Vec4Factory.INSTANCE);
        varHtDelegate.b(this, properties[11]);
        varHt = varHtDelegate;
        d.d.a.a.d.g_2 varNormalDelegate = o(MatrixFactoryE.INSTANCE);
        varNormalDelegate.b(this, properties[12]);
        varNormal = varNormalDelegate;
        d.d.a.a.d.d_2 eyePositionVar = new d.d.a.a.d.d_2<>(new Vec4(this), null);
        eyePositionVar.b(properties[13]);
        eyeSpacePosition = eyePositionVar;
        d.d.a.a.d.d_2 eyeNormalVar = new d.d.a.a.d.d_2<>(new Vec3(this), null);
        eyeNormalVar.b(properties[14]);
        eyeSpaceNormal = eyeNormalVar;
        // unit and koef both start from d.b.a.b.a.A1(1.0).
        d.d.a.a.d.d_2 unitVar = new d.d.a.a.d.d_2<>(new GLFloat(this), d.b.a.b.a.A1(1.0));
        unitVar.b(properties[15]);
        // atNorm goes to varNormal, atTexCoords to varTexCoords and atPos.d() to varHt, each
        // through c with its matching reference.
        Vec3 normal = (Vec3) atNorm.a(this, properties[7]);
        varNormal.c(this, properties[12], normal);
        Vec2 texCoords = (Vec2) atTexCoords.a(this, properties[8]);
        varTexCoords.c(this, properties[9], texCoords);
        GLFloat height = ((Vec3) atPos.a(this, properties[6])).d();
        varHt.c(this, properties[11], height);
        // pos is r(atPos, 1.0), while nor below is r(atNorm, 0.0).
        d.d.a.a.d.d_2 positionVar = r((Vec3) atPos.a(this, properties[6]), 1.0);
        positionVar.b(properties[16]);

        // nested checks on the length of the vertex position
        final class PositionOuterIfBranch extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Inner check with 1499.0; its else block, from emitElseBlock, holds
                // LowThresholdSetter, so that ELSE/ENDIF pair lies inside the outer body's
                // instructions.
                LightingShader.this.a(d.b.a.b.a.L0(LightingShader.pos(positionVar).e(), 1499.0), new HighThresholdSetter(positionVar));
                LightingShader.emitElseBlock(LightingShader.this, new LowThresholdSetter(positionVar));
                return kotlin.Unit.INSTANCE;
            }

            public PositionOuterIfBranch() {
                super(0);
            }
        }
        // Outer check with 999.0; the local class captures positionVar, which is effectively
        // final.
        a(d.b.a.b.a.L0(pos(positionVar).e(), 999.0), new PositionOuterIfBranch());
        // uniMV.d(pos) goes to eyeSpacePosition and uniMVP.d(pos) to l, both after the nested
        // checks.
        Vec4 eyePosition = ((Mat4) uniMV.a(this, properties[0])).d(pos(positionVar));
        eyeSpacePosition.c(properties[13], eyePosition);
        d.d.a.a.d.d_2<Vec4> normalVar = r((Vec3) atNorm.a(this, properties[7]), 0.0);
        normalVar.b(properties[17]);
        Vec3 eyeNormal = j(((Mat4) uniTRMV.a(this, properties[1])).d((Vec4) normalVar.a(properties[17])).d());
        eyeSpaceNormal.c(properties[14], eyeNormal);
        l(((Mat4) uniMVP.a(this, properties[2])).d(pos(positionVar)));
        d.d.a.a.d.d_2<Vec3> colorVar = p(1.0, 1.0, 1.0);
        colorVar.b(properties[18]);
        // i starts from the text "0" and is the index holder shared with ConditionSourceBody and
        // SpotLightNode.
        d.d.a.a.d.d_2 indexVar = new d.d.a.a.d.d_2<>(new d.d.a.a.e.f.b_2(this), String.valueOf(0));
        indexVar.b(properties[19]);
        Vec3 lightColor = ((Vec3Array) uniLightColors.a(this, properties[5])).d((d.d.a.a.e.f.b_2) indexVar.a(properties[19]));
        // condition on the first component of the light color
        d.d.a.a.e.a lightCondition = d.b.a.b.a.e1((GLFloat) lightColor.e.a(lightColor, Vec3.a_4[0]), 0.5);
        d.d.a.a.d.d_2 koefVar = new d.d.a.a.d.d_2<>(new GLFloat(this), d.b.a.b.a.A1(1.0));
        koefVar.b(properties[20]);
        // lightCondition is built once and reused by three conditionals, whose bodies are
        // HalveFirst, HalveSecond and ConditionSourceBody.
        a(lightCondition, new HalveFirst(koefVar));
        Vec3 currentColor = getVarColor();
        Vec3 baseColor = color(colorVar);
        // For base text col, the new Vec3 text reads (col * X), where X is A1(0.5)'s result; it is
        // combined with koef through g and with varColor through f.
        setVarColor(currentColor.f(new Vec3(baseColor.b,
                TextHelper.newBuilderChar('(').append(baseColor.d_4).append(" * ").append(d.b.a.b.a.A1(0.5)).append(')').toString())
                .g(koef(koefVar))));
        // koef gets unit's value again before the second conditional reuses it.
        GLFloat unitValue = (GLFloat) unitVar.a(properties[15]);
        koefVar.c(properties[20], unitValue);
        a(lightCondition, new HalveSecond(koefVar));
        // eyeSpaceNormal must already have its value from above, since its c(...) with
        // uniVecToLight feeds this update.
        setVarColor(getVarColor().f(color(colorVar).g(koef(koefVar)).g(g(c((Vec3) eyeSpaceNormal.a(properties[14]), (Vec3) uniVecToLight.a(this, properties[3])), 0.0))));
        // v starts from p(0.0, 0.0, 0.0) and is folded into varColor only after the
        // ConditionSourceBody conditional.
        d.d.a.a.d.d_2<Vec3> lightSumVar = p(0.0, 0.0, 0.0);
        lightSumVar.b(properties[21]);
        a(lightCondition, new ConditionSourceBody(this, indexVar, unitVar, colorVar, lightSumVar));
        setVarColor(getVarColor().f((Vec3) lightSumVar.a(properties[21])));
    }

    // wraps the body in ELSE ... ENDIF instructions
    public static final void emitElseBlock(LightingShader shader, kotlin.jvm.functions.Function0 body) {
        // The ELSE and ENDIF entries carry empty text; body.invoke() runs between them, so
        // whatever it appends lands inside the block.
        shader.e_3.add(new d.d.a.a.a(d.d.a.a.b_2.ELSE, ""));
        body.invoke();
        shader.e_3.add(new d.d.a.a.a(d.d.a.a.b_2.ENDIF, ""));
    }

    /**
     * The fixed-index readers are unit at 15, pos at 16, color at 18 and koef at 20.
     */
    public static final GLFloat unit(d.d.a.a.d.d_2 holder) {
        return (GLFloat) holder.a(propertyDelegates[15]);
    }

    public static final GLFloat abs(LightingShader shader, GLFloat value) {
        // Wraps the value's text in a new GLFloat; for example, v.x becomes abs(v.x).
        return new GLFloat(shader, TextHelper.appendChar(TextHelper.newBuilder("abs("), value.c, ')'));
    }

    public static final d.d.a.a.d.d_2 toFloatVar(LightingShader shader, GLFloat value) {
        // The new holder starts from value's text, not from the value object itself.
        return new d.d.a.a.d.d_2<>(new GLFloat(shader), value.c);
    }

    public static final Vec4 pos(d.d.a.a.d.d_2<Vec4> holder) {
        return (Vec4) holder.a(propertyDelegates[16]);
    }

    public static final Vec3 color(d.d.a.a.d.d_2<Vec3> holder) {
        return (Vec3) holder.a(propertyDelegates[18]);
    }

    public static final GLFloat koef(d.d.a.a.d.d_2<GLFloat> holder) {
        return (GLFloat) holder.a(propertyDelegates[20]);
    }

    public final Vec3 getVarColor() {
        return (Vec3) varColor.a(this, propertyDelegates[10]);
    }

    public final void setVarColor(Vec3 value) {
        // Rejects null before passing the value to varColor under index 10.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        varColor.c(this, propertyDelegates[10], value);
    }
}

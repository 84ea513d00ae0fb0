/*
 * Builds the part of the LightingShader program that LightingShader passes to a(...) with its
 * light-color condition. It stores an expression from element i of uniLightPos and the eye-space
 * position in a local toSource holder, and turns that value's x and z components into one
 * condition. It then opens an ELSE block whose body is a SpotLightNode. The i, unit, color and
 * light-sum holders come from the LightingShader constructor and are passed on unchanged.
 */
package app.render.gl;

import d.d.a.a.e.f.GLFloat;
import d.d.a.a.e.g.Vec3;
import d.d.a.a.e.g.Vec4;
import d.d.a.a.e.g.Vec4Array;
import app.util.text.TextHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.reflect.KProperty;

public final class ConditionSourceBody extends Lambda implements Function0 {
    /**
     * The single reference for the local toSource, used as the key in every b, c and a call on the
     * toSource holder, including the calls from toSource(...).
     */
    public static final KProperty<Object>[] propertyDelegates = new KProperty[]{new MutablePropertyReference0Impl(LightingShader.class, "toSource", "<v#7>", 0)};
    public final LightingShader shader;
    public final d.d.a.a.d.d_2<d.d.a.a.e.f.b_2> indexVar;
    public final d.d.a.a.d.d_2<GLFloat> unitVar;
    public final d.d.a.a.d.d_2<Vec3> colorVar;
    public final d.d.a.a.d.d_2<Vec3> lightSumVar;

    @Override
    public Object invoke() {
        d.d.a.a.d.d_2 toSourceVar = new d.d.a.a.d.d_2<>(new Vec3(shader), null);
        KProperty<Object>[] localProperties = ConditionSourceBody.propertyDelegates;
        toSourceVar.b(localProperties[0]);
        KProperty<Object>[] shaderProperties = LightingShader.propertyDelegates;
        // Indexes 4, 19 and 13 of LightingShader.propertyDelegates name uniLightPos, i and
        // eyeSpacePosition, so reordering that array changes what is read here.
        Vec4Array lightPositions = (Vec4Array) shader.uniLightPos.a(shader, shaderProperties[4]);
        d.d.a.a.e.f.b_2 index = (d.d.a.a.e.f.b_2) indexVar.a(shaderProperties[19]);
        // element lightPositions[index] as a Vec4 expression
        Vec4 lightPosition = new Vec4(lightPositions.a);
        lightPosition.d_4 = TextHelper.appendChar(new StringBuilder().append(lightPositions.c).append('['), index.c, ']');
        Vec3 sourceVector = lightPosition.d().e(((Vec4) shader.eyeSpacePosition.a(shaderProperties[13])).d());
        toSourceVar.c(localProperties[0], sourceVector);
        Vec3 sourceForX = toSource(toSourceVar);
        d.d.a.a.d.c_2 xDelegate = sourceForX.e;
        KProperty<Object>[] vec3Properties = Vec3.a_4;
        // Component 0 pairs with delegate e, and component 2 below pairs with g; abs wraps each
        // text in abs( ) before it meets 15.0 or 40.0.
        d.d.a.a.e.a xCondition = d.b.a.b.a.L0(LightingShader.abs(shader, (GLFloat) xDelegate.a(sourceForX, vec3Properties[0])), 15.0);
        Vec3 sourceForZ = toSource(toSourceVar);
        d.d.a.a.e.a zCondition = d.b.a.b.a.L0(LightingShader.abs(shader, (GLFloat) sourceForZ.g.a(sourceForZ, vec3Properties[2])), 40.0);
        // Joins both condition texts into one; for example, conditions A and B give (A || B).
        shader.a(new d.d.a.a.e.a(TextHelper.newBuilderChar('(').append(xCondition.a_4).append(" || ").append(zCondition.a_4).append(')').toString()),
                NoopAction.INSTANCE);
        // Must follow the a(...) call: it appends ELSE, lets SpotLightNode add its work, then
        // appends ENDIF.
        LightingShader.emitElseBlock(shader, new SpotLightNode(shader, toSourceVar, unitVar, indexVar, colorVar, lightSumVar));
        return kotlin.Unit.INSTANCE;
    }

    public ConditionSourceBody(LightingShader shader, d.d.a.a.d.d_2<d.d.a.a.e.f.b_2> indexVar, d.d.a.a.d.d_2<GLFloat> unitVar,
            d.d.a.a.d.d_2<Vec3> colorVar, d.d.a.a.d.d_2<Vec3> lightSumVar) {
        super(0);
        this.shader = shader;
        this.indexVar = indexVar;
        this.unitVar = unitVar;
        this.colorVar = colorVar;
        this.lightSumVar = lightSumVar;
    }

    public static final Vec3 toSource(d.d.a.a.d.d_2<Vec3> holder) {
        return (Vec3) holder.a(propertyDelegates[0]);
    }
}

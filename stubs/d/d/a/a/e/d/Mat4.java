// Stands in for ShaderBuilderKt's Mat4: a mat4 value, builder a, text c; d(v) is times(Vec4).
package d.d.a.a.e.d;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.Variable;
import d.d.a.a.e.g.Vec4;

public final class Mat4 implements Variable {
    public final ShaderBuilder a;
    public String c;

    public Mat4(ShaderBuilder builder) {
        this.a = builder;
    }

    // times(Vec4)
    public Vec4 d(Vec4 v) {
        return new Vec4(a, "(" + c + " * " + v.d_4 + ")");
    }

    @Override
    public ShaderBuilder getBuilder() {
        return a;
    }

    @Override
    public String getType() {
        return "mat4";
    }

    @Override
    public String getValue() {
        return c;
    }

    @Override
    public void setValue(String value) {
        c = value;
    }
}

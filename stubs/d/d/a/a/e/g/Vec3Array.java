// Stands in for ShaderBuilderKt's Vec3Array: a vec3 array uniform, builder a, text c; d(i) is get(GLInt).
package d.d.a.a.e.g;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.Variable;
import d.d.a.a.e.f.b_2;

public final class Vec3Array implements Variable {
    public final ShaderBuilder a;
    public String c;

    public Vec3Array(ShaderBuilder builder) {
        this.a = builder;
    }

    // get(GLInt)
    public Vec3 d(b_2 i) {
        return new Vec3(a, c + "[" + i.c + "]");
    }

    @Override
    public ShaderBuilder getBuilder() {
        return a;
    }

    @Override
    public String getType() {
        return "vec3";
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

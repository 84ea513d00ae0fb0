// Stands in for ShaderBuilderKt's Vec2: a vec2 value, builder b, text d_4.
package d.d.a.a.e.g;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.Variable;

public final class Vec2 implements Variable {
    public final ShaderBuilder b;
    public String d_4;

    public Vec2(ShaderBuilder builder) {
        this.b = builder;
    }

    @Override
    public ShaderBuilder getBuilder() {
        return b;
    }

    @Override
    public String getType() {
        return "vec2";
    }

    @Override
    public String getValue() {
        return d_4;
    }

    @Override
    public void setValue(String value) {
        d_4 = value;
    }
}

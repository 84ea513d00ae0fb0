// Stands in for ShaderBuilderKt's Vec4Array: a vec4 array uniform, builder a, text c.
package d.d.a.a.e.g;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.Variable;

public final class Vec4Array implements Variable {
    public final ShaderBuilder a;
    public String c;

    public Vec4Array(ShaderBuilder builder) {
        this.a = builder;
    }

    @Override
    public ShaderBuilder getBuilder() {
        return a;
    }

    @Override
    public String getType() {
        return "vec4";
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

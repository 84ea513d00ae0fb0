// Stands in for ShaderBuilderKt's GLInt (R8 d.d.a.a.e.f.b): an int value, builder a_4, text c.
package d.d.a.a.e.f;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.Variable;

public final class b_2 implements Variable {
    public final ShaderBuilder a_4;
    public String c;

    public b_2(ShaderBuilder builder) {
        this.a_4 = builder;
    }

    @Override
    public ShaderBuilder getBuilder() {
        return a_4;
    }

    @Override
    public String getType() {
        return "int";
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

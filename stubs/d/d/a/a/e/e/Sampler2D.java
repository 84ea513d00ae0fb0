// Stands in for ShaderBuilderKt's Sampler2D: a sampler2D uniform, builder a, text c.
package d.d.a.a.e.e;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.Variable;

public final class Sampler2D implements Variable {
    public final ShaderBuilder a;
    public String c;

    public Sampler2D(ShaderBuilder builder) {
        this.a = builder;
    }

    @Override
    public ShaderBuilder getBuilder() {
        return a;
    }

    @Override
    public String getType() {
        return "sampler2D";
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

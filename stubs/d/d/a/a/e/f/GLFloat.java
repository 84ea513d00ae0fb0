// Stands in for ShaderBuilderKt's GLFloat (float): builder a_4, text c, and the float operators the callers use.
package d.d.a.a.e.f;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.Variable;

public final class GLFloat implements Variable {
    public final ShaderBuilder a_4;
    public String c;

    public GLFloat(ShaderBuilder builder) {
        this(builder, null);
    }

    public GLFloat(ShaderBuilder builder, String text) {
        this.a_4 = builder;
        this.c = text;
    }

    // minus(Float)
    public GLFloat d(double x) {
        return new GLFloat(a_4, "(" + c + " - " + d.b.a.b.a.A1(x) + ")");
    }

    // times(Float)
    public GLFloat f(double x) {
        return new GLFloat(a_4, "(" + c + " * " + d.b.a.b.a.A1(x) + ")");
    }

    // plus(GLFloat)
    public GLFloat add(GLFloat x) {
        return new GLFloat(a_4, "(" + c + " + " + x.c + ")");
    }

    // times(GLFloat)
    public GLFloat multiply(GLFloat x) {
        return new GLFloat(a_4, "(" + c + " * " + x.c + ")");
    }

    public GLFloat unaryMinus() {
        return new GLFloat(a_4, "-(" + c + ")");
    }

    @Override
    public ShaderBuilder getBuilder() {
        return a_4;
    }

    @Override
    public String getType() {
        return "float";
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

// Stands in for ShaderBuilderKt's BoolResult (R8 d.d.a.a.e.a): the text of a GLSL condition.
package d.d.a.a.e;

public final class a {
    public final String a_4;

    public a(String text) {
        this.a_4 = text;
    }
}

// Stands in for ShaderBuilderKt's Instruction (R8 d.d.a.a.a): one statement of main(), its kind and its text.
package d.d.a.a;

public final class a {
    public final b_2 type;
    public String result;

    public a(b_2 type, String result) {
        this.type = type;
        this.result = result;
    }
}

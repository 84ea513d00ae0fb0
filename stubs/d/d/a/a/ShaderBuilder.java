// Stands in for ShaderBuilderKt's ShaderBuilder (R8 tree d.d.a.a): collects declarations and main() statements
// and prints them as GLSL source. Member names are the shrunk ones the callers use; each notes its library name.
package d.d.a.a;

import d.d.a.a.d.d_2;
import d.d.a.a.d.f_2;
import d.d.a.a.d.g_2;
import d.d.a.a.e.Variable;
import d.d.a.a.e.e.Sampler2D;
import d.d.a.a.e.f.GLFloat;
import d.d.a.a.e.g.Vec2;
import d.d.a.a.e.g.Vec3;
import d.d.a.a.e.g.Vec4;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public abstract class ShaderBuilder {
    // declarations, in binding order
    public final LinkedHashSet<String> uniforms = new LinkedHashSet<>();
    public final LinkedHashSet<String> attributes = new LinkedHashSet<>();
    public final LinkedHashSet<String> varyings = new LinkedHashSet<>();
    // instructions
    public final ArrayList<a> e_3 = new ArrayList<>();

    // uniform(factory)
    public f_2 n(Function1 factory) {
        return new f_2<>(factory);
    }

    // varying(factory)
    public g_2 o(Function1 factory) {
        return new g_2<>(factory);
    }

    // attribute(factory)
    public d.d.a.a.d.a b(Function1 factory) {
        return new d.d.a.a.d.a<>(factory);
    }

    // what the uniform, attribute and varying delegates do when bound: makes the variable with the factory,
    // names it after the property and adds "<qualifier> <type> <name><suffix>;" to the declarations
    public Object declare(LinkedHashSet<String> declarations, String qualifier, Function1 factory, KProperty<?> property, String suffix) {
        Variable variable = (Variable) factory.invoke(this);
        variable.setValue(property.getName());
        declarations.add(qualifier + " " + variable.getType() + " " + property.getName() + suffix + ";");
        return variable;
    }

    // If(condition, body)
    public void a(d.d.a.a.e.a condition, Function0 body) {
        e_3.add(new a(b_2.IF, condition.a_4));
        body.invoke();
        e_3.add(new a(b_2.ENDIF, ""));
    }

    // vec3(x, y, z) as a new local
    public d_2<Vec3> p(double x, double y, double z) {
        return new d_2<>(new Vec3(this), "vec3(" + d.b.a.b.a.A1(x) + ", " + d.b.a.b.a.A1(y) + ", " + d.b.a.b.a.A1(z) + ")");
    }

    // vec4(xyz, w) as a new local
    public d_2<Vec4> r(Vec3 xyz, double w) {
        return new d_2<>(new Vec4(this), "vec4(" + xyz.d_4 + ", " + d.b.a.b.a.A1(w) + ")");
    }

    // vec4(value) as a new local
    public d_2<Vec4> s(Vec4 value) {
        return new d_2<>(new Vec4(this), value.d_4);
    }

    // vec3(value) as a new local
    public d_2<Vec3> s(Vec3 value) {
        return new d_2<>(new Vec3(this), value.d_4);
    }

    // texture2D(sampler, coords)
    public Vec4 m(Sampler2D sampler, Vec2 coords) {
        return new Vec4(this, "texture2D(" + sampler.c + ", " + coords.d_4 + ")");
    }

    // min(x, c)
    public GLFloat h(GLFloat x, double c) {
        return new GLFloat(this, "min(" + x.c + ", " + d.b.a.b.a.A1(c) + ")");
    }

    // max(c, x)
    public GLFloat f(double c, GLFloat x) {
        return new GLFloat(this, "max(" + d.b.a.b.a.A1(c) + ", " + x.c + ")");
    }

    // max(x, c)
    public GLFloat g(GLFloat x, double c) {
        return new GLFloat(this, "max(" + x.c + ", " + d.b.a.b.a.A1(c) + ")");
    }

    // mix(x, y, t)
    public Vec4 i(Vec4 x, Vec4 y, GLFloat t) {
        return new Vec4(this, "mix(" + x.d_4 + ", " + y.d_4 + ", " + t.c + ")");
    }

    // normalize(v)
    public Vec3 j(Vec3 v) {
        return new Vec3(this, "normalize(" + v.d_4 + ")");
    }

    // dot(x, y)
    public GLFloat c(Vec3 x, Vec3 y) {
        return new GLFloat(this, "dot(" + x.d_4 + ", " + y.d_4 + ")");
    }

    // getGl_FragColor()
    public Vec4 d() {
        return new Vec4(this, "gl_FragColor");
    }

    // setGl_FragColor(v)
    public void k(Vec4 v) {
        e_3.add(new a(b_2.ASSIGN, "gl_FragColor = " + v.d_4));
    }

    // setGl_Position(v)
    public void l(Vec4 v) {
        e_3.add(new a(b_2.ASSIGN, "gl_Position = " + v.d_4));
    }

    // getSource(): declarations, then main() with one line per instruction
    public String source() {
        StringBuilder sb = new StringBuilder();
        for (String line : uniforms) sb.append(line).append('\n');
        for (String line : attributes) sb.append(line).append('\n');
        for (String line : varyings) sb.append(line).append('\n');
        sb.append("void main(void) {\n");
        for (a instruction : e_3) {
            switch (instruction.type) {
                case IF: sb.append("if (").append(instruction.result).append(") {"); break;
                case ELSE: sb.append("else {"); break;
                case ENDIF: sb.append('}'); break;
                case DISCARD: sb.append("discard;"); break;
                default: sb.append(instruction.result).append(';');
            }
            sb.append('\n');
        }
        return sb.append("}\n").toString();
    }
}

// Stands in for ShaderBuilderKt's ComponentDelegate (R8 d.d.a.a.d.c): a swizzle of a vector, read as
// "<vector>.<property>" and written with "<vector>.<property> = <value>;".
package d.d.a.a.d;

import d.d.a.a.b_2;
import d.d.a.a.e.Variable;
import d.d.a.a.e.f.GLFloat;

import kotlin.reflect.KProperty;

public final class c_2 {
    // getValue(thisRef, property)
    public GLFloat a(Object thisRef, KProperty<?> property) {
        Variable owner = (Variable) thisRef;
        return new GLFloat(owner.getBuilder(), owner.getValue() + "." + property.getName());
    }

    // setValue(thisRef, property, value)
    public void c(Object thisRef, KProperty<?> property, GLFloat value) {
        Variable owner = (Variable) thisRef;
        owner.getBuilder().e_3.add(new d.d.a.a.a(b_2.ASSIGN, owner.getValue() + "." + property.getName() + " = " + value.c));
    }
}

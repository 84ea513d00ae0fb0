// Stands in for ShaderBuilderKt's ConstructorDelegate (R8 d.d.a.a.d.d): a local of main(), declared where it
// is made ("<type> <name>[ = <init>];", named when bound) and written with "<name> = <value>;".
package d.d.a.a.d;

import d.d.a.a.b_2;
import d.d.a.a.e.Variable;

import kotlin.reflect.KProperty;

public final class d_2<T> {
    public final T value;
    public final String init;
    public final d.d.a.a.a definition;

    public d_2(T value, String init) {
        this.value = value;
        this.init = init;
        definition = new d.d.a.a.a(b_2.DEFINE, null);
        ((Variable) value).getBuilder().e_3.add(definition);
    }

    // provideDelegate(property)
    public d_2<T> b(KProperty<?> property) {
        Variable variable = (Variable) value;
        variable.setValue(property.getName());
        definition.result = variable.getType() + " " + property.getName() + (init == null ? "" : " = " + init);
        return this;
    }

    // getValue(property)
    public T a(KProperty<?> property) {
        return value;
    }

    // setValue(property, v)
    public void c(KProperty<?> property, T v) {
        Variable variable = (Variable) value;
        variable.getBuilder().e_3.add(new d.d.a.a.a(b_2.ASSIGN, variable.getValue() + " = " + ((Variable) v).getValue()));
    }
}

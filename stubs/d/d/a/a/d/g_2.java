// Stands in for ShaderBuilderKt's VaryingDelegate (R8 d.d.a.a.d.g): makes the variable, declares
// "varying <type> <name>;" when bound, and writes "<name> = <value>;" on set.
package d.d.a.a.d;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.b_2;
import d.d.a.a.e.Variable;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class g_2<T> {
    public final Function1 factory;
    public T value;

    public g_2(Function1 factory) {
        this.factory = factory;
    }

    // provideDelegate(thisRef, property)
    public g_2<T> b(Object thisRef, KProperty<?> property) {
        ShaderBuilder builder = (ShaderBuilder) thisRef;
        value = (T) builder.declare(builder.varyings, "varying", factory, property, "");
        return this;
    }

    // getValue(thisRef, property)
    public T a(Object thisRef, KProperty<?> property) {
        return value;
    }

    // setValue(thisRef, property, v)
    public void c(Object thisRef, KProperty<?> property, T v) {
        ((ShaderBuilder) thisRef).e_3.add(new d.d.a.a.a(b_2.ASSIGN, ((Variable) value).getValue() + " = " + ((Variable) v).getValue()));
    }
}

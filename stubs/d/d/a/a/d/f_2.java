// Stands in for ShaderBuilderKt's UniformDelegate (R8 d.d.a.a.d.f): makes the variable and declares
// "uniform <type> <name>;" when bound to its property.
package d.d.a.a.d;

import d.d.a.a.ShaderBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class f_2<T> {
    public final Function1 factory;
    public T value;

    public f_2(Function1 factory) {
        this.factory = factory;
    }

    // provideDelegate(thisRef, property)
    public f_2<T> b(Object thisRef, KProperty<?> property) {
        ShaderBuilder builder = (ShaderBuilder) thisRef;
        value = (T) builder.declare(builder.uniforms, "uniform", factory, property, "");
        return this;
    }

    // getValue(thisRef, property)
    public T a(Object thisRef, KProperty<?> property) {
        return value;
    }
}

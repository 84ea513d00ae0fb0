// Stands in for ShaderBuilderKt's UniformArrayDelegate (R8 d.d.a.a.d.e): makes the array variable and
// declares "uniform <type> <name>[<size>];" when bound to its property.
package d.d.a.a.d;

import d.d.a.a.ShaderBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class e_2<T> {
    public final int size;
    public final Function1 factory;
    public T value;

    public e_2(int size, Function1 factory) {
        this.size = size;
        this.factory = factory;
    }

    // provideDelegate(thisRef, property)
    public e_2<T> b(Object thisRef, KProperty<?> property) {
        ShaderBuilder builder = (ShaderBuilder) thisRef;
        value = (T) builder.declare(builder.uniforms, "uniform", factory, property, "[" + size + "]");
        return this;
    }

    // getValue(thisRef, property)
    public T a(Object thisRef, KProperty<?> property) {
        return value;
    }
}

// Stands in for ShaderBuilderKt's AttributeDelegate (R8 d.d.a.a.d.a): makes the variable and declares
// "attribute <type> <name>;" when bound to its property.
package d.d.a.a.d;

import d.d.a.a.ShaderBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class a<T> {
    public final Function1 factory;
    public T value;

    public a(Function1 factory) {
        this.factory = factory;
    }

    // provideDelegate(thisRef, property)
    public a<T> b(Object thisRef, KProperty<?> property) {
        ShaderBuilder builder = (ShaderBuilder) thisRef;
        value = (T) builder.declare(builder.attributes, "attribute", factory, property, "");
        return this;
    }

    // getValue(thisRef, property)
    public T a(Object thisRef, KProperty<?> property) {
        return value;
    }
}

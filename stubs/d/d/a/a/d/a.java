// Stands in for ShaderBuilderKt's AttributeDelegate (R8 d.d.a.a.d.a): makes the variable and declares
// "attribute <type> <name>;" when bound to its property.
package d.d.a.a.d;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.Variable;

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
        value = (T) factory.invoke(builder);
        ((Variable) value).setValue(property.getName());
        builder.attributes.add("attribute " + ((Variable) value).getType() + " " + property.getName() + ";");
        return this;
    }

    // getValue(thisRef, property)
    public T a(Object thisRef, KProperty<?> property) {
        return value;
    }
}

// Stands in for ShaderBuilderKt's Variable: a GLSL value of one type whose text is an expression or a name.
package d.d.a.a.e;

import d.d.a.a.ShaderBuilder;

public interface Variable {
    ShaderBuilder getBuilder();

    String getType();

    String getValue();

    void setValue(String value);
}

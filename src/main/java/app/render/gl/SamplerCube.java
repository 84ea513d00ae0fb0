/*
 * Describes a shader variable whose type is always the fixed text samplerCube, with a value string
 * that is null until setValue runs and the builder it was created with.
 */
package app.render.gl;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.Variable;

public final class SamplerCube implements Variable {

    public final ShaderBuilder builder;
    public final String type;
    public String value;

    public SamplerCube(ShaderBuilder builder) {
        this.builder = builder;
        this.type = "samplerCube";
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public ShaderBuilder getBuilder() {
        return this.builder;
    }

}

package app.render.gl;

import graphics.shader.dsl.core.ShaderBuilder;

/**
 * Empty subclass that adds nothing to ShaderBuilder.
 */
public class BasicShaderBuilder extends ShaderBuilder {
}

/*
 * Supplies a concrete ShaderBuilder subclass that adds no members of its own.
 */
package app.render.gl;

import d.d.a.a.ShaderBuilder;

public class BasicShaderBuilder extends ShaderBuilder {
}

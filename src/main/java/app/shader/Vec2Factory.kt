package app.shader

import app.shader.builder.ShaderBuilder
import app.shader.builder.vectors.Vec2

/**
 * Each call builds a new Vec2 bound to the given builder.
 */
internal val Vec2Factory = {  builder: ShaderBuilder -> Vec2(builder) }

package app.shader

import app.shader.builder.ShaderBuilder
import app.shader.builder.vectors.Vec3

/**
 * Each call builds a new Vec3 bound to the given builder.
 */
internal val Vec3Factory = builder@{ builder: ShaderBuilder ->Vec3(builder) }

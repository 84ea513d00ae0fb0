package app.shader

import app.shader.builder.ShaderBuilder
import app.shader.builder.floats.FloatExpr

/**
 * Each call builds a new FloatExpr bound to the given builder.
 */
internal val FloatExprFactory = { builder: ShaderBuilder -> FloatExpr(builder) }

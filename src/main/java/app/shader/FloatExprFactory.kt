/*
 * Holds a function that wraps a ShaderBuilder in a new GLFloat.
 */
package app.shader

import d.d.a.a.ShaderBuilder
import d.d.a.a.e.f.GLFloat

internal val FloatExprFactory = { builder: ShaderBuilder -> GLFloat(builder) }

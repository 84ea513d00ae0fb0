/*
 * Holds a function that wraps a ShaderBuilder in a new Vec2.
 */
package app.shader

import d.d.a.a.ShaderBuilder
import d.d.a.a.e.g.Vec2

internal val Vec2Factory = {  builder: ShaderBuilder -> Vec2(builder) }

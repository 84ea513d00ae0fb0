/*
 * Holds a function that wraps a ShaderBuilder in a new Vec3.
 */
package app.shader

import d.d.a.a.ShaderBuilder
import d.d.a.a.e.g.Vec3

internal val Vec3Factory = builder@{ builder: ShaderBuilder ->Vec3(builder) }

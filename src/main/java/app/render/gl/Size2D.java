/*
 * Immutable float width and height, set once in the constructor.
 */
package app.render.gl;

public class Size2D {
  public Size2D(float width, float height) {
    this.width = width;
    this.height = height;
  }

  public final float width;
  public final float height;
}

package app.render.gl;

import app.util.graphics.gl.GlUtils;

/** Holds the GL program built from the given vertex and fragment shader sources. */
public abstract class ShaderProgram2 {

    public final int programId;

    public ShaderProgram2(String vertexSource, String fragmentSource) {
        // The program id is fixed at construction; subclasses look up their locations from it in
        // field initializers.
        programId = GlUtils.createProgram(vertexSource, fragmentSource);
    }

}

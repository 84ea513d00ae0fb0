// Stands in for the device's GPU behind android.opengl.GLES20 under Robolectric: buffer ids, an extension list
// with anisotropic filtering (max 16), and uniform/attribute locations looked up in the attached shader sources.
package device;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowGLES20;

@Implements(GLES20.class)
public class ShadowGpu extends ShadowGLES20 {
    public static final String EXTENSIONS = "GL_OES_element_index_uint GL_OES_texture_npot GL_EXT_texture_filter_anisotropic";
    /** The extension list glGetString reports; a test may set a GPU without some of them. */
    public static String extensions = EXTENSIONS;

    private static int bufferCount;
    private static final Map<Integer, String> sources = new HashMap<>();
    private static final Map<Integer, List<Integer>> attached = new HashMap<>();
    // per program: "<qualifier> <name>" -> location (-1 when undeclared), handed out in lookup order
    private static final Map<Integer, Map<String, Integer>> locations = new HashMap<>();

    @Implementation
    protected static void glGenBuffers(int n, int[] buffers, int offset) {
        for (int i = 0; i < n; i++) {
            buffers[offset + i] = ++bufferCount;
        }
    }

    @Implementation
    protected static String glGetString(int name) {
        // Only GL_EXTENSIONS is answered; other names give null here, whereas real GLES20 reports
        // vendor, renderer and version strings.
        return name == GLES20.GL_EXTENSIONS ? extensions : null;
    }

    @Implementation
    protected static void glGetFloatv(int pname, float[] params, int offset) {
        if (pname == GLES11Ext.GL_MAX_TEXTURE_MAX_ANISOTROPY_EXT) {
            params[offset] = 16f;
        }
    }

    @Implementation
    protected static void glShaderSource(int shader, String source) {
        sources.put(shader, source);
    }

    @Implementation
    protected static void glAttachShader(int program, int shader) {
        attached.computeIfAbsent(program, k -> new ArrayList<>()).add(shader);
    }

    @Implementation
    protected static int glGetUniformLocation(int program, String name) {
        return locate(program, "uniform", name);
    }

    @Implementation
    protected static int glGetAttribLocation(int program, String name) {
        return locate(program, "attribute", name);
    }

    /** The source text the program's shaders were given, in attach order. */
    public static String programSource(int program) {
        StringBuilder sb = new StringBuilder();
        for (int shader : attached.getOrDefault(program, new ArrayList<>())) {
            sb.append(sources.get(shader)).append('\n');
        }
        return sb.toString();
    }

    /** Whether one of the program's sources declares name with the qualifier ("uniform" or "attribute"). */
    public static boolean declares(int program, String qualifier, String name) {
        for (String statement : programSource(program).split(";")) {
            String[] words = statement.trim().split("\\s+", 2);
            if (words.length < 2 || !words[0].equals(qualifier)) continue;
            // "<precision>? <type> a, b[3], c": drop the type (and precision), keep the names
            String declarators = words[1].replaceFirst("^((lowp|mediump|highp)\\s+)?\\w+\\s+", "");
            for (String declarator : declarators.split(",")) {
                if (declarator.replaceAll("\\[.*\\]", "").trim().equals(name)) return true;
            }
        }
        return false;
    }

    // each lookup is answered once per program, as the renderer repeats some every frame
    private static int locate(int program, String qualifier, String name) {
        Map<String, Integer> names = locations.computeIfAbsent(program, k -> new HashMap<>());
        // A name with an index such as "a[1]" gives -1 here, though GL accepts it for uniform
        // arrays.
        return names.computeIfAbsent(qualifier + " " + name, k -> declares(program, qualifier, name) ? names.size() : -1);
    }

    @Resetter
    public static void reset() {
        sources.clear();
        attached.clear();
        locations.clear();
        extensions = EXTENSIONS;
    }
}

package d.b.c.s;

// Stands in for Firestore's public FieldPath.

import d.b.c.s.i0.j;

import java.util.Arrays;
import java.util.regex.Pattern;

public final class m {
    public static final Pattern a_4 = Pattern.compile("[~*/\\[\\]]");

    public final j b;

    private m(String[] names) {
        b = new j(Arrays.asList(names));
    }

    /**
     * A call with no names gives the root path here, while Firestore throws.
     */
    public static m a(String... names) {
        for (int i = 0; i < names.length; i++) {
            if (names[i] == null || names[i].isEmpty()) {
                throw new IllegalArgumentException("Invalid field name at argument " + (i + 1) + ". Field names must not be null or empty.");
            }
        }
        return new m(names);
    }
}

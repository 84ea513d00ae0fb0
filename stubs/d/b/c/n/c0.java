/*
 * A name and photo to set, plus a flag per field asking to remove it.
 */
package d.b.c.n;

// Stands in for Firebase Auth's UserProfileChangeRequest.
public final class c0 {
    public final String a;
    public final String b;
    public final boolean c;
    public final boolean d;

    public c0(String displayName, String photoUri, boolean removeDisplayName, boolean removePhotoUri) {
        a = displayName;
        b = photoUri;
        c = removeDisplayName;
        d = removePhotoUri;
    }
}

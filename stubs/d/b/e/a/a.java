// Type-only stand-in for the library class TextHelper.appendTwoParts takes (shrunk name); nothing calls it.
package d.b.e.a;

public interface a {
    String a0();

    String t();
}

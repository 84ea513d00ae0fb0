// Type-only stand-in for the Play services ConnectionCallbacks.
package d.b.a.a.b.l.l;

public interface d_2 {
}

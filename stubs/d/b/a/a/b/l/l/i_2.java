// Type-only stand-in for the Play services OnConnectionFailedListener.
package d.b.a.a.b.l.l;

public interface i_2 {
}

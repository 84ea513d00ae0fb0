// Type-only stand-in for the Play services ClientSettings.
package d.b.a.a.b.m;

public class c_2 {
}

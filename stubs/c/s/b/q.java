// Stands in for androidx.recyclerview.widget.DiffUtil; only its ItemCallback type is named by the code.
package c.s.b;

public class q {
    /** ItemCallback: the differ here compares rows by position, so it declares nothing. */
    public abstract static class d_2<T> {
    }
}

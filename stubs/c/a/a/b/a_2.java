// Replacement for the outside string helper.
package c.a.a.b;

public class a_2 {

    /** True for null or empty. */
    public static boolean a(CharSequence text) {
        return text == null || text.length() == 0;
    }
}

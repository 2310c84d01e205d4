// Replacement for the outside string helper.
package c.a.a.b;

public class a_2 {

    public static boolean a(CharSequence text) {
        return text == null || text.length() == 0;
    }
}

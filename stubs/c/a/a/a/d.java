// Replacement for the outside stream helper.
package c.a.a.a;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class d {

    public static String k(InputStream in) throws IOException {
        try (in) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}

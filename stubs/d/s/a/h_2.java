// Replacement for Kalle's Url (not served): the address of a request.
package d.s.a;

public class h_2 {
    public final String url;

    public h_2(b builder, Object unused) {
        this.url = builder.url;
    }

    /** Url builder. */
    public static class b {
        final String url;

        public b(String url, Object unused) {
            this.url = url;
        }
    }
}

// Replacement for Kalle's download Callback (not served): a(path) on finish, b() at the end.
package d.s.a.l;

public interface b {
    void a(String path);

    void onException(Exception e);

    void onStart();

    void b();

    void onCancel();
}

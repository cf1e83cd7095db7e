/*
 * Delivers listener callbacks on the main thread: a message with what 1 sent to the shared handler
 * calls onReady, and what 2 calls multiple, on the static listener.
 */
package app.message;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public class MainThreadNotifier {

    public static Handler handler = new Handler(Looper.getMainLooper()){

        @Override
        public void handleMessage(@NonNull Message msg) {
            Listener current;
            // The listener is read once into a local, so a concurrent reset to null skips the call
            // instead of failing; other what values are ignored.
            switch (msg.what){
                case 1:
                    current = listener;
                    if (current != null){
                        current.onReady();
                    }
                    break;
                case 2:
                    current = listener;
                    if (current != null){
                        current.multiple();
                    }
                    break;
            }
        }
    };

    public static Listener listener;

    public static long lastTime;

    public static int eventCount;

    public interface Listener{
        void onReady();
        void multiple();
    }

}

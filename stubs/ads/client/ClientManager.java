package ads.client;

import android.content.Context;

/** Stand-in for a Play services internal client manager (not served); ads/client/TaskRunnable connects it under its lock. */
public class ClientManager {
    public final Object lock = new Object();
    public Context context;

    public void connect(Context context) {this.context = context;}
}

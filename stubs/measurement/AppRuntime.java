package measurement;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the measurement SDK's internal runtime (not served): context, app id, stored values and error log. */
public class AppRuntime {
    public Context context;
    public final Services services = new Services();
    public final Scope scope = new Scope();
    public final Logger logger = new Logger();

    public Scope getScope() {return scope;}

    public Logger getLogger() {return logger;}

    public static class Services {
        public final Map<String, Object> values = new HashMap<>();

        public Object invoke(String appId, String type) {return values.get(appId + ":" + type);}
    }

    public static class Scope {
        public String id;

        public String getId() {return id;}
    }

    public static class Logger {
        public final ErrorLog errorLog = new ErrorLog();
    }

    public static class ErrorLog {
        public void error(String message) {Log.e("Measurement", message);}

        public void errorWithValue(String message, Object value) {Log.e("Measurement", message + ": " + value);}
    }
}

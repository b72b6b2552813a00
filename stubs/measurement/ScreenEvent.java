package measurement;

/** Stand-in for the measurement SDK's internal screen event (not served). */
public class ScreenEvent {
    public long timestamp;
    public String name;
    public String className;
}

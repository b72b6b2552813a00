package measurement;

/** Stand-in for the measurement SDK's internal service connection (not served): its service and runtime. */
public class ScreenTracker {
    public ScreenService service;
    public Object app;

    public void flushPending() {}
}

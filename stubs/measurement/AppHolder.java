package measurement;

/** Stand-in for a measurement SDK internal component that holds its runtime (not served). */
public class AppHolder {
    public Object app;
}

package measurement;

/** Stand-in for the measurement SDK's internal constants (not served). */
public final class AppConstants {
    public static final String DEFAULT_TYPE = "auto";
}

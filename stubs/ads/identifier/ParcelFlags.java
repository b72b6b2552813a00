package ads.identifier;

/** Stand-in for the advertising-id library's internal parcel flag constants (not served). */
public final class ParcelFlags {
    public static final int DEFAULT = 0;
}

package protobuf;

/**
 * Default fallback that always throws, so unregistered types fail loudly.
 */
public final class UnknownTypeEncoder implements g9.d_2 {
    public static final UnknownTypeEncoder INSTANCE = new UnknownTypeEncoder();

    @Override
    public void a(Object o, Object o2) {
        g9.e_2 context = (g9.e_2) o2;
        throw new g9.b_2("Couldn't find encoder for type " + o.getClass().getCanonicalName());
    }


}

package d;

/**
 * A named marker value, compared by identity and shown as "<name>".
 */
public final class v_2 {
    public final String a;
    public final int b;

    public v_2(String str, int i) {
        this.a = str;
        this.b = i;
    }

    public final String toString() {
        return "<" + this.a + ">";
    }
}

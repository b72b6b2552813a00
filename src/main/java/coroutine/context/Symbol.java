/*
 * Backs sentinels such as NO_THREAD_ELEMENTS in ThreadContext, which tests for them by reference.
 */
package coroutine.context;

/**
 * A named marker value, compared by identity and shown as "<name>".
 */
public final class Symbol {
    public final String symbol;
    public final int id;

    public Symbol(String symbol, int id) {
        this.symbol = symbol;
        this.id = id;
    }

    public final String toString() {
        return "<" + this.symbol + ">";
    }
}

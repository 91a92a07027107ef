/*
 * Two-argument function returning R, with its arguments named key and value.
 */
package app.function;

    public interface Function2<P1, P2, R> {
        R apply(P1 key, P2 value);
    }

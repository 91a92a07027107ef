/*
 * Declares Source<V> under another name, adding no members of its own.
 */
package app.equalizer.model;

public interface ValueSource<V> extends Source<V> {
}

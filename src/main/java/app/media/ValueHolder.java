/*
 * Carries one PlayerController listener in a mutable public field.
 */
package app.media;

import db.ValueHolderContract;

public final class ValueHolder implements ValueHolderContract {
        public PlayerController.Listener listener;
    }

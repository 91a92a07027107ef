/*
 * Listener for state updates: onStateReceived reports handling, and onFailure signals errors.
 */
package app.installation;

import t4.d;

public interface TokenStateListener {

    boolean onStateReceived(d stateEntity);

    void onFailure();

}

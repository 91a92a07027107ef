/*
 * Exception with an optional message passed on to its superclass.
 */
package app.installation;

import j4.e_2;

public final class InstallationException extends e_2 {

    public InstallationException() {}

    public InstallationException(String description) {
        super(description);
    }

}

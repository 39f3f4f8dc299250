/*
 * Declares a client contract over raw-typed Sets; it defines no behaviour or required call order
 * of its own.
 */
package app.collage.api;

import java.util.Set;

import app.remote.RemoteAccessor;

public interface ClientApi {
    Set getEntries();

    void disconnect();

    void handle(String value);

    boolean isActive();

    void attach(RemoteAccessor accessor, Set set);

    int getLevel();
}

/*
 * Stand-in for the ads SDK's flag store: values keyed by flag name, filled by ne.a.
 */
package adsclient;

import java.util.HashMap;

public final class ClientFlags {
    public static final ClientFlags instance = new ClientFlags();

    public final HashMap<String, Object> values = new HashMap<>();
}

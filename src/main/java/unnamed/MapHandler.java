/*
 * A callback interface that handles an object together with a Map.
 */
package unnamed;

import java.util.Map;

public interface MapHandler {
    void handle(Object obj, Map map);
}

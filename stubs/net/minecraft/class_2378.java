// Stand-in for Minecraft's Registry: entries with their ids, iterated in the order they were registered.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> implements Iterable<T> {

    private final Map<T, class_2960> ids = new LinkedHashMap<>();

    public <V extends T> V register(class_2960 id, V entry) {
        ids.put(entry, id);
        return entry;
    }

    public class_2960 method_10221(T entry) {
        return ids.get(entry);
    }

    @Override
    public Iterator<T> iterator() {
        return ids.keySet().iterator();
    }
}

package org.acra.collections;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * A set that can't be changed once made; it is Serializable, so it travels inside a serialized
 * ACRAConfiguration.
 */
public final class ImmutableSet<E> implements Iterable<E>, Serializable {
    private final LinkedHashSet<E> items;

    @SafeVarargs
    public ImmutableSet(E... elements) {
        items = new LinkedHashSet<E>(Arrays.asList(elements));
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableSet(items).iterator();
    }
}

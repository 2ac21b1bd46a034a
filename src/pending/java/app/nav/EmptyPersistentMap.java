/*
 * Specializes the persistent map base c_2 for keys of type t0_2 and values of type h1_2, and keeps
 * one shared instance built with size 0. Each lookup checks the argument's type first, so a key or
 * value of another type gives a miss instead of reaching the base class with a failed cast.
 */
package app.nav;

import e0.h1_2;
import e0.r0_2;
import e0.t0_2;

import j0.c_2;
import j0.m;

public final class EmptyPersistentMap extends c_2 implements r0_2 {

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof t0_2)) {
            return false;
        }
        return super.containsKey((t0_2) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof h1_2)) {
            return false;
        }
        return super.containsValue((h1_2) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof t0_2)) {
            return null;
        }
        return (h1_2) super.get((t0_2) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof t0_2)) {
            // A key of the wrong type returns the caller's default unchanged.
            return obj2;
        }
        return (h1_2) super.getOrDefault((t0_2) obj, (h1_2) obj2);
    }

    /**
     * Built once from m.e with a size of 0 and shared through this field.
     */
    public static final EmptyPersistentMap EMPTY = new EmptyPersistentMap(m.e, 0);

    public EmptyPersistentMap(m node, int size) {
        super(node, size);
    }
}

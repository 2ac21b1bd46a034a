/*
 * Holds a static Set built once, from a one-element KClass array for InputStream.
 */
package app.serialization;

import java.io.InputStream;
import java.util.Set;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public abstract class KnownStreamTypes {
    public static final Set streamTypes = r6.a_2.i(new KClass[]{Reflection.a(InputStream.class)});
}

/*
 * Records a generic type in canonical form, together with its raw class and a cached hash, using
 * Gson's internal type helpers. The no-argument constructor reads the type argument of an
 * anonymous subclass, such as new TypeToken<List<String>>() {}; the other constructor takes the
 * Type directly. Two tokens are equal when their canonical types are equal.
 */
package app.typetoken;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import app.crash.NativeUtil;

/**
 * Captures a {@link Type} together with its raw class.
 *
 * @param <T> the referenced type
 */
public class TypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;
    public final int hash;

    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        // A direct, non-generic instantiation has a plain Class as its superclass with no type
        // argument to read, so it is rejected.
        if (superclass instanceof Class) {
			throw new RuntimeException(NativeUtil.getString(8243));
		}
        this.type = $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(type);
        // The hash is computed once, from the canonical type that equals also compares.
        this.hash = type.hashCode();
    }

    /**
     * Creates a type token for the given type.
     *
     * @param type the referenced type
     */
    public TypeToken(Type type) {
        this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeToken && $Gson$Types.equals(type, ((TypeToken<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}

package g3;

import com.google.android.gms.common.internal.Objects;

/**
 * Play Services' Objects (com.google.android.gms.common.internal, final) under the name
 * app/codec/ItemSetHolder uses: a is Objects.equal.
 */
public final class k_2 {

    public static boolean a(Object a, Object b) {
        return Objects.equal(a, b);
    }
}

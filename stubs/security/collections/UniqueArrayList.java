package security.collections;

import java.util.ArrayList;

/**
 * Stand-in for the security SDK's list without duplicates, written from its callers (SecureStore,
 * ActivationResponse): add keeps the first of equal elements and reports whether the element was added.
 */
public class UniqueArrayList<E> extends ArrayList<E> {

    @Override
    public boolean add(E element) {
        return !contains(element) && super.add(element);
    }
}

package c4;

/**
 * Play Services' OnFailureListener under the name app/codec/FailureCallback implements (it overrides the
 * listener's method as c). It is the real com.google.android.gms.tasks.OnFailureListener and the first
 * commit's copy callback.OnFailureListener; onFailure leads to c.
 */
public interface e_2 extends com.google.android.gms.tasks.OnFailureListener, callback.OnFailureListener {

    void c(Exception e);

    @Override
    default void onFailure(Exception e) {
        c(e);
    }
}

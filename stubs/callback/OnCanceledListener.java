package callback;

/** Stand-in for the copied Play Services tasks' OnCanceledListener (com.google.android.gms.tasks.OnCanceledListener under this package). */
public interface OnCanceledListener {

    void onCanceled();
}

package app.view;

/** Stand-in for androidx.core's ViewPropertyAnimatorCompat (final), the value type of ViewHelper.animations. */
public final class ViewAnimation {
}

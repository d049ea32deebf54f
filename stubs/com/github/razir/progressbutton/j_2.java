package com.github.razir.progressbutton;

/** Stand-in for progressbutton's (final) TextChangeAnimatorParams, the value type of h_2.a; the copy reads its textColor. */
public final class j_2 {
    public int textColor;
}

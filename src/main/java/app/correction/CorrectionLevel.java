package app.correction;

/**
 * Error correction levels, each with its encoded int value.
 */
public enum CorrectionLevel {

    /**
     * Encoded values do not follow declaration order (L 1, M 0, Q 3, H 2), so use value, not
     * ordinal().
     */
    L(1),

    M(0),

    Q(3),

    H(2);

    /**
     * The integer value of this correction level.
     */
    public final int value;


    /**
     * Constructor
     *
     * @param v The value for the correction level.
     */
    CorrectionLevel(final int v) {

        this.value = v;
    }
}

package app.common;

/**
 * Stand-in for the index checks of the Guava copy shaded into ML Kit (Preconditions.checkElementIndex,
 * badPositionIndex, checkPositionIndexes), which the list copies in app.util call under this name.
 */
public final class Checks {

    private Checks() {
    }

    public static int checkElementIndex(int index, int size, String desc) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }

    public static void checkBounds(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("[" + start + ", " + end + ") not in [0, " + size + "]");
        }
    }
}

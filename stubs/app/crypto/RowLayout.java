package app.crypto;

/**
 * The row layout TagWriter (its kind-3 role) checks a byte matrix against, written from that caller: the
 * number of rows and the length of each.
 */
public class RowLayout {
    public final int rowCount;
    public final int rowLength;

    public RowLayout(int rowCount, int rowLength) {
        this.rowCount = rowCount;
        this.rowLength = rowLength;
    }
}

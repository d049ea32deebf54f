package app.codec;

/**
 * Stand-in for ML Kit's barcode-format log enum, the element type of ItemSetHolder's list.
 */
public final class ItemKey implements Coded {
    /** The barcode formats app/barcode/mlkit/BarcodeUtils names, with the served library's codes. */
    public static final ItemKey CODE_128 = new ItemKey(1);
    public static final ItemKey CODE_39 = new ItemKey(2);
    public static final ItemKey CODE_93 = new ItemKey(3);
    public static final ItemKey CODABAR = new ItemKey(4);
    public static final ItemKey DATA_MATRIX = new ItemKey(5);
    public static final ItemKey EAN_13 = new ItemKey(6);
    public static final ItemKey EAN_8 = new ItemKey(7);
    public static final ItemKey ITF = new ItemKey(8);
    public static final ItemKey QR_CODE = new ItemKey(9);
    public static final ItemKey UPC_A = new ItemKey(10);
    public static final ItemKey UPC_E = new ItemKey(11);
    public static final ItemKey PDF417 = new ItemKey(12);
    public static final ItemKey AZTEC = new ItemKey(13);

    public final int code;

    private ItemKey(int code) {
        this.code = code;
    }

    @Override
    public int getCode() {
        return code;
    }
}

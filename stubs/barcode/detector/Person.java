package barcode.detector;

import app.codec.SevenStringParcelable;

/**
 * The person-name value of a barcode result (seven strings): the first-commit parcel
 * app.codec.SevenStringParcelable, which it builds.
 */
public final class Person {
    public final SevenStringParcelable parcel;

    public Person(String formattedName, String pronunciation, String prefix, String first, String middle,
            String last, String suffix) {
        this.parcel = new SevenStringParcelable(formattedName, pronunciation, prefix, first, middle, last, suffix);
    }
}

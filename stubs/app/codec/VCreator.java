package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Creator SettingsParcel names: the first commit's SettingsParcelCreator (final, so used, not extended) under
 * the name SettingsParcel.CREATOR is built from.
 */
public final class VCreator implements Parcelable.Creator<SettingsParcel> {

    private final SettingsParcelCreator creator = new SettingsParcelCreator();

    @Override
    public SettingsParcel createFromParcel(Parcel parcel) {
        return (SettingsParcel) creator.createFromParcel(parcel);
    }

    @Override
    public SettingsParcel[] newArray(int size) {
        return (SettingsParcel[]) creator.newArray(size);
    }
}

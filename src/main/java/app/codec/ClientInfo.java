/*
 * Carries fourteen device, app and install strings and writes them into a Parcel as one object,
 * each under a fixed field id from 2 to 15 in declaration order. Both constructors only assign
 * fields, and the no-argument one leaves every field null. ClientInfoCreator, held in CREATOR,
 * rebuilds instances, so the ids written here are the contract with that reader.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class ClientInfo extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ClientInfo> CREATOR = new ClientInfoCreator();

    public String deviceId;

    public String model;

    public String manufacturer;

    public String osVersion;

    public String locale;

    public String carrier;

    public String region;

    public String timezone;

    public String appVersion;

    public String sdkVersion;

    public String buildId;

    public String installer;

    public String referrer;

    public String packageName;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The position returned here must be handed to finishObjectHeader after the last field, so
        // every field write belongs between the two calls.
        int pos = ParcelWriter.beginObjectHeader(dest, 20293);
        // No field uses id 1; renumbering or reordering these ids changes the layout that CREATOR
        // must read.
        ParcelWriter.writeString(dest, 2, this.deviceId, false);
        ParcelWriter.writeString(dest, 3, this.model, false);
        ParcelWriter.writeString(dest, 4, this.manufacturer, false);
        ParcelWriter.writeString(dest, 5, this.osVersion, false);
        ParcelWriter.writeString(dest, 6, this.locale, false);
        ParcelWriter.writeString(dest, 7, this.carrier, false);
        ParcelWriter.writeString(dest, 8, this.region, false);
        ParcelWriter.writeString(dest, 9, this.timezone, false);
        ParcelWriter.writeString(dest, 10, this.appVersion, false);
        ParcelWriter.writeString(dest, 11, this.sdkVersion, false);
        ParcelWriter.writeString(dest, 12, this.buildId, false);
        ParcelWriter.writeString(dest, 13, this.installer, false);
        ParcelWriter.writeString(dest, 14, this.referrer, false);
        ParcelWriter.writeString(dest, 15, this.packageName, false);
        ParcelWriter.finishObjectHeader(dest, pos);
    }

    public ClientInfo() {
    }

    public ClientInfo(String deviceId, String model, String manufacturer, String osVersion, String locale, String carrier,
            String region, String timezone, String appVersion, String sdkVersion, String buildId, String installer,
            String referrer, String packageName) {
        this.deviceId = deviceId;
        this.model = model;
        this.manufacturer = manufacturer;
        this.osVersion = osVersion;
        this.locale = locale;
        this.carrier = carrier;
        this.region = region;
        this.timezone = timezone;
        this.appVersion = appVersion;
        this.sdkVersion = sdkVersion;
        this.buildId = buildId;
        this.installer = installer;
        this.referrer = referrer;
        this.packageName = packageName;
    }
}

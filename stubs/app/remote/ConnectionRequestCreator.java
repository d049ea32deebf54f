package app.remote;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.availability.Feature;

/**
 * Stand-in for play-services-basement's GetServiceRequest creator: write lays a ConnectionRequest out in the
 * request's field ids (1 version, 2 serviceType, 3 sessionId, 4 packageName, 5 binder, 6 scopes, 7 extras,
 * 8 account, 10 features, 11 availableFeatures, 12 enabled, 13 limit, 14 debug, 15 attributionTag) and
 * createFromParcel reads them back, both through the real SafeParcelWriter/Reader.
 */
public final class ConnectionRequestCreator implements Parcelable.Creator<ConnectionRequest> {

    public static void write(ConnectionRequest request, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, request.version);
        SafeParcelWriter.writeInt(parcel, 2, request.serviceType);
        SafeParcelWriter.writeInt(parcel, 3, request.sessionId);
        SafeParcelWriter.writeString(parcel, 4, request.packageName, false);
        SafeParcelWriter.writeIBinder(parcel, 5, request.callbackBinder, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags, false);
        SafeParcelWriter.writeBundle(parcel, 7, request.extras, false);
        SafeParcelWriter.writeParcelable(parcel, 8, request.account, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 10, request.features, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 11, request.availableFeatures, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 12, request.enabled);
        SafeParcelWriter.writeInt(parcel, 13, request.limit);
        SafeParcelWriter.writeBoolean(parcel, 14, request.debug);
        SafeParcelWriter.writeString(parcel, 15, request.attributionTag, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public ConnectionRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        int serviceType = 0;
        int sessionId = 0;
        String packageName = null;
        IBinder binder = null;
        Scope[] scopes = null;
        Bundle extras = null;
        Account account = null;
        Feature[] features = null;
        Feature[] availableFeatures = null;
        boolean enabled = false;
        int limit = 0;
        boolean debug = false;
        String attributionTag = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    serviceType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    sessionId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    availableFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    limit = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    debug = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    attributionTag = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionRequest(version, serviceType, sessionId, packageName, binder, scopes, extras, account,
                features, availableFeatures, enabled, limit, debug, attributionTag);
    }

    @Override
    public ConnectionRequest[] newArray(int size) {
        return new ConnectionRequest[size];
    }
}

package app.internal;

import android.os.IInterface;

/**
 * Stand-in for the Play Store asset-module service's AIDL interface (asset-pack copy in
 * app/oblanex, BinderConverter); no call of it is made here.
 */
public interface ServiceInterface extends IInterface {
}

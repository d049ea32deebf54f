/*
 * An Encodable that also exposes a DataStore through getStore.
 */
package app.crypto;

import com.ixlevan.DataStore;

public interface CryptoSource extends Encodable {
    DataStore getStore();
}

/*
 * Holds the state of one activation and the storage steps around it, using fields it inherits from
 * OperationController such as store, request, properties, authResult, callback and secret.
 * createKeyBundle optionally makes an RSA key pair with an encoded certificate, and buildRequest
 * derives per-method keys from a fresh 32-byte salt and packs them into an ActivationRequest.
 * saveKeys then writes the settings and wrapped private key in one store transaction. wipeStorage
 * deletes the stored entries, and onComplete clears the per-operation fields once a round ends.
 */
package app.crypto;

import com.ixlevan.AuthHandler;
import com.ixlevan.CallbackWrapper;
import com.ixlevan.OperationController;
import com.ixlevan.StorageFormat;
import com.ixlevan.encap.android.client.api.AuthMethod;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.PersistentStorageException;
import security.collections.UniqueArrayList;
import app.crypto.KeyCryptoException;
import app.crypto.StorageFailure;
import strings.StringDecryptor;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.HashMap;
import java.util.List;

public class SecureStore extends OperationController implements AuthCallback {

	/**
	 * Computed once at class load from a fixed name through IdFactory; LoginTask writes it as the
	 * properties label.
	 */
	public static final String SCOPE =
		IdFactory.INSTANCE.fromName(StringDecryptor.decrypt(650)).toString();

	static {
		// Two more names are resolved through the same factory at class load, and their results
		// are not kept.
		IdFactory.INSTANCE.fromName("");
		IdFactory.INSTANCE.fromName(StringDecryptor.decrypt(651));
	}

	public final CryptoProvider crypto;

	/**
	 * volatile so a response stored by the LoginTask runnable is visible to other threads that
	 * read it or clear it in onComplete.
	 */
	public volatile ActivationResponse lastResponse;

	public SecureStore(CryptoErrorsSource cryptoErrorsSource,

					   Transport transport,

					   ClientSettings clientSettings,

					   PersistentValueStore persistentValueStore,

					   PersistentStore persistentStore,

					   EngineHolder engineHolder,

					   CryptoProvider crypto,

					   SessionConfig sessionStore,

					   ErrorHandler errorHandler,

					   PreferenceStore preferenceStore) {

		// Only the preference store and crypto provider are kept in this class; every other
		// dependency is passed to OperationController.
		super(cryptoErrorsSource, transport, clientSettings, persistentValueStore,
			    persistentStore, engineHolder, sessionStore, errorHandler);
		this.preferenceStore = preferenceStore;
		this.crypto = crypto;
	}

	public final PreferenceStore preferenceStore;

	/**
	 * Deletes the activation data of ss inside one transaction: it marks each entry name for
	 * deletion, deletes the file under the engine directory, removes every key listed under the
	 * grouped names, ends the transaction and clears the preference key. On StorageFailure or
	 * PersistentStorageException the whole store is cleared instead. The transaction is closed in
	 * every case, and the callback is told of completion only when no checked exception escapes
	 * the inner block.
	 */
	public static void wipeStorage(final SecureStore ss) {
		try {
			try {
				((PersistentStoreImpl) ss.store).beginTransaction();

				((PersistentStoreImpl) ss.store).markForDeletion(StringConstants.valueA);
				((PersistentStoreImpl) ss.store).markForDeletion(StringConstants.valueC);
				((PersistentStoreImpl) ss.store).markForDeletion(StringConstants.valueD);
				((PersistentStoreImpl) ss.store).markForDeletion(StringConstants.valueE);
				((PersistentStoreImpl) ss.store).markForDeletion(StringConstants.valueF);
				((PersistentStoreImpl) ss.store).markForDeletion(StringConstants.valueG);
				((PersistentStoreImpl) ss.store).markForDeletion(StringConstants.valueJ);
				((PersistentStoreImpl) ss.store).markForDeletion(StringConstants.valueK);
				((PersistentStoreImpl) ss.store).markForDeletion(StringConstants.valueQ);
				((PersistentStoreImpl) ss.store).markForDeletion(StringConstants.valueN);
				((PersistentStoreImpl) ss.store).markForDeletion(StringConstants.valueM);
				((PersistentStoreImpl) ss.store).markForDeletion(StringConstants.valueI);
				((PersistentStoreImpl) ss.store).markForDeletion(StringConstants.valueH);
				((PersistentStoreImpl) ss.store).markForDeletion(StringConstants.valueL);
				((PersistentStoreImpl) ss.store).markForDeletion(StringConstants.valueV);

				// File.delete returns false rather than throwing when the file is absent, so a
				// missing file does not stop the wipe.
				new File(ss.engineHolder.engine.directory, StringConstants.valueU).delete();

				for (String key : ((PersistentStoreImpl) ss.store).listKeys(StringConstants.valueA)) {
					((PersistentStoreImpl) ss.store).removeKey(key, StringConstants.valueA);
				}
				for (String key : ((PersistentStoreImpl) ss.store).listKeys(StringConstants.valueC)) {
					((PersistentStoreImpl) ss.store).removeKey(key, StringConstants.valueC);
				}
				for (String key : ((PersistentStoreImpl) ss.store).listKeys(StringConstants.valueE)) {
					((PersistentStoreImpl) ss.store).removeKey(key, StringConstants.valueE);
				}
				for (String key : ((PersistentStoreImpl) ss.store).listKeys(StringConstants.valueF)) {
					((PersistentStoreImpl) ss.store).removeKey(key, StringConstants.valueF);
				}
				for (String key : ((PersistentStoreImpl) ss.store).listKeys(StringConstants.valueG)) {
					((PersistentStoreImpl) ss.store).removeKey(key, StringConstants.valueG);
				}
				for (String key : ((PersistentStoreImpl) ss.store).listKeys(StringConstants.valueH)) {
					((PersistentStoreImpl) ss.store).removeKey(key, StringConstants.valueH);
				}
				for (String key : ((PersistentStoreImpl) ss.store).listKeys(StringConstants.valueI)) {
					((PersistentStoreImpl) ss.store).removeKey(key, StringConstants.valueI);
				}
				for (String key : ((PersistentStoreImpl) ss.store).listKeys(StringConstants.valueJ)) {
					((PersistentStoreImpl) ss.store).removeKey(key, StringConstants.valueJ);
				}
				for (String key : ((PersistentStoreImpl) ss.store).listKeys(StringConstants.valueK)) {
					((PersistentStoreImpl) ss.store).removeKey(key, StringConstants.valueK);
				}
				for (String key : ((PersistentStoreImpl) ss.store).listKeys(StringConstants.valueL)) {
					((PersistentStoreImpl) ss.store).removeKey(key, StringConstants.valueL);
				}
				for (String key : ((PersistentStoreImpl) ss.store).listKeys(StringConstants.valueN)) {
					((PersistentStoreImpl) ss.store).removeKey(key, StringConstants.valueN);
				}
				for (String key : ((PersistentStoreImpl) ss.store).listKeys(StringConstants.valueQ)) {
					((PersistentStoreImpl) ss.store).removeKey(key, StringConstants.valueQ);
				}
				for (String key : ((PersistentStoreImpl) ss.store).listKeys(StringConstants.valueD)) {
					((PersistentStoreImpl) ss.store).removeKey(key, StringConstants.valueD);
				}
				for (String key : ((PersistentStoreImpl) ss.store).listKeys(StringConstants.valueM)) {
					((PersistentStoreImpl) ss.store).removeKey(key, StringConstants.valueM);
				}

				((PersistentStoreImpl) ss.store).endTransaction();

				// Reached only after endTransaction returns, so a failed store wipe leaves the
				// preference key in place.
				ss.preferenceStore.removeKey();
			} catch (StorageFailure e) {
				((PersistentStoreImpl) ss.store).clearAll();
			} catch (PersistentStorageException e) {
				((PersistentStoreImpl) ss.store).clearAll();
			} finally {
				((PersistentStoreImpl) ss.store).closeTransaction();
			}

			ss.callback.onComplete();
		} catch (final ErrorCodeException | IOException | GeneralSecurityException exc) {
			// failures while wiping are ignored
		}
	}

	/**
	 * Without properties, or with the key-pair flag false, the bundle built from the argument 3 is
	 * returned. Otherwise an RSA pair is generated with the request's keySize and public exponent
	 * F4 (65537) from the shared random source, a certificate for keyName and username is built
	 * and encoded, and the pair, certificate bytes and encoded public key form the bundle.
	 * Generation and encoding failures become KeyCryptoException with distinct error codes.
	 */
	public final androidx.fragment.app.j0_2 createKeyBundle(final String keyName, final String username)
		throws KeyCryptoException {
		androidx.fragment.app.j0_2 keyBundle = new androidx.fragment.app.j0_2(3);

		final XmlProperties props = properties;
		if (props != null && props.flag) {
			// keySize is read from the request, so request must be set whenever the flag is true;
			// LoginTask copied this same value into properties.
			final int keySize = request.operationInfo.keySize;

			final KeyPair kp;
			try {
				final KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyAlgorithms.RSA);
				generator.initialize(new RSAKeyGenParameterSpec(keySize, RSAKeyGenParameterSpec.F4),
					RandomSource.getInstance().random);
				kp = generator.generateKeyPair();
			} catch (final GeneralSecurityException e) {
				throw new KeyCryptoException(CryptoEngine.KEY_GENERATION_ERROR, e);
			}

			final byte[] wrappedKey;
			try {
				wrappedKey = CertificateBuilder.build(kp, keyName, username).certificate.encode();
			} catch (final EncodingException | IOException e) {
				throw new KeyCryptoException(CryptoEngine.KEY_ENCODING_ERROR, e);
			}

			final byte[] encodedPublicKey = kp.getPublic().getEncoded();
			keyBundle = new androidx.fragment.app.j0_2(kp, wrappedKey, encodedPublicKey);
		}

		return keyBundle;
	}

	/**
	 * Every key entry is derived from the same random 32-byte salt, the encoded device key name
	 * and the properties label, and the entries differ only in the first input: the auth result's
	 * key material for the user entry, the fixed no-interaction key for DEVICE_NO_INTERACTION, and
	 * null for DEVICE. Each derived key then encrypts authKey and computes a MAC over authKey and
	 * authHash, so the map holds one to three entries with DEVICE always present.
	 */
	public final ActivationRequest buildRequest(final androidx.fragment.app.j0_2 kp,
                                                final String userName,
                                                final List<String> authMethods,
                                                final byte[] skssBytes,
                                                final byte[] authKey,
                                                final byte[] authHash)
        throws KeyCryptoException {
		// Methods are listed in a fixed order: userName, DEVICE, then DEVICE_NO_INTERACTION only
		// when authMethods names it.
		final UniqueArrayList<String> methodList = new UniqueArrayList<>();

		methodList.add(userName);
		methodList.add(AuthMethod.DEVICE.toString());

		if (authMethods.contains(AuthMethod.DEVICE_NO_INTERACTION.toString())) {
			methodList.add(AuthMethod.DEVICE_NO_INTERACTION.toString());
		}

		// One salt serves every derivation below and is also wrapped with skssBytes and digested
		// into the request, so all of these must use this same array.
		final byte[] skssSalt = ((CryptoEngine) crypto).randomBytes(32);

		final byte[] deviceIdBytes =
			((CryptoEngine) crypto).encodeString(((CryptoEngine) crypto).deviceKeyName()).getBytes();

		// authResult is read once into a local, so every use below sees the same value even if
		// onComplete clears the field meanwhile.
		final AuthResult currentAuthResult = authResult;

		final HashMap<String, KeyEntry> keyEntryMap = new HashMap<>();

		if (currentAuthResult != null) {

			final KeyEntry authKeys = new KeyEntry();

			authKeys.keyBytes = ((CryptoEngine) crypto).deriveKey(
				currentAuthResult != null ? currentAuthResult.keyMaterial : null, deviceIdBytes, skssSalt,
				properties.label);

			authKeys.cipherText = ((CryptoEngine) crypto).encryptWith(authKeys.keyBytes, authKey);

			authKeys.tag = ((CryptoEngine) crypto).mac(authKeys.keyBytes, authKey, authHash);

			keyEntryMap.put(userName, authKeys);
		}

		if (authMethods.contains(AuthMethod.DEVICE_NO_INTERACTION.toString())) {

			final KeyEntry deviceNoInteractionKeys = new KeyEntry();

			deviceNoInteractionKeys.keyBytes =
				((CryptoEngine) crypto).deriveKey(OperationController.NO_INTERACTION_KEY, deviceIdBytes, skssSalt,
					properties.label);

			deviceNoInteractionKeys.cipherText =
				((CryptoEngine) crypto).encryptWith(deviceNoInteractionKeys.keyBytes, authKey);

			deviceNoInteractionKeys.tag =
				((CryptoEngine) crypto).mac(deviceNoInteractionKeys.keyBytes, authKey, authHash);

			keyEntryMap.put(AuthMethod.DEVICE_NO_INTERACTION.toString(), deviceNoInteractionKeys);
		}

		final KeyEntry deviceKeys = new KeyEntry();

		deviceKeys.keyBytes = ((CryptoEngine) crypto).deriveKey(
			null, deviceIdBytes, skssSalt, properties.label);

		deviceKeys.cipherText = ((CryptoEngine) crypto).encryptWith(deviceKeys.keyBytes, authKey);

		deviceKeys.tag = ((CryptoEngine) crypto).mac(deviceKeys.keyBytes, authKey, authHash);

		keyEntryMap.put(AuthMethod.DEVICE.toString(), deviceKeys);

		final byte[] blob = CryptoEngine.wrapKey(skssSalt, skssBytes, false, true);

		final CallbackWrapper wrappedCallback = new CallbackWrapper(this.callback);

		final AuthHandler authHandler =
			new AuthHandler(this.callback, authKey, StringDecryptor.decrypt(652));

		return new ActivationRequest(
			blob, skssSalt, deviceIdBytes, methodList, keyEntryMap, kp, wrappedCallback, authHandler,
			((CryptoEngine) crypto).digest(deviceIdBytes), ((CryptoEngine) crypto).digest(skssSalt));
	}

	/**
	 * Persists the activation in one store transaction. It writes the user name bytes, a true
	 * marker, a fixed version text and its formatted form under two names, the highest
	 * StorageFormat ordinal, the properties XML and the auth method list. It adds the auth
	 * result's key data with a toggled counter when present, and the wrapped private key when the
	 * key-pair flag is set. The transaction is closed and the held byte arrays are wiped even when
	 * a write throws.
	 */
	public final void saveKeys(final String userName, final androidx.fragment.app.j0_2 keys, final List<String> authMethods)
		throws PersistentStorageException, KeyCryptoException {
		final String versionText = StringDecryptor.decrypt(653);
		final DataHolder sskVByteString = new DataHolder(userName.getBytes(), 9);

		final XmlProperties props = properties;
		// properties must already be set, as LoginTask does, or this throws before any write; the
		// XML rendered here is cached in xmlSource and written under valueF.
		props.xmlSource = props.toXmlString();

		((PersistentStoreImpl) store).beginTransaction();

		final AuthResult currentAuthResult = authResult;
		DataHolder wrappedSsk = null;
		final byte[] keyData;
		final DataHolder authStateResponseKeyBytes;

		if (currentAuthResult != null && (keyData = currentAuthResult.keyData) != null) {
			authStateResponseKeyBytes = new DataHolder(keyData, 9);
		} else {
			authStateResponseKeyBytes = null;
		}

		try {

			((StorageBackendImpl) ((PersistentStoreImpl) store).backend)
				.putBytes((byte[]) sskVByteString.value, StringConstants.valueC);

			((StorageBackendImpl) ((PersistentStoreImpl) store).backend).putBoolean(true, StringConstants.valueA);

			((StorageBackendImpl) ((PersistentStoreImpl) store).backend)
				.putBytes(versionText.getBytes(), StringConstants.valueI);

			((PersistentStoreImpl) store).putInt(StorageFormat.values().length - 1, StringConstants.valueM);

			((StorageBackendImpl) ((PersistentStoreImpl) store).backend)
				.putBytes(properties.xmlSource.getBytes(), StringConstants.valueF);

			((PersistentStoreImpl) store).putString(new VersionParser(versionText).format(), StringConstants.valueV);
			((PersistentStoreImpl) store).putString(new VersionParser(versionText).format(), StringConstants.valueW);
			((PersistentStoreImpl) store).putStringList(authMethods, StringConstants.valueL);

			if (authStateResponseKeyBytes != null) {
				((StorageBackendImpl) ((PersistentStoreImpl) store).backend)
					.putBytes((byte[]) authStateResponseKeyBytes.value, this.authResult.keyDataEntry);

				// toggles the stored counter between 0 and 1
				final PersistentStoreImpl storeImpl = (PersistentStoreImpl) store;
				// With a stored value of 1 the expression gives (1 + 1) % 2 = 0, and with 0 it
				// gives 1.
				final int incremented = storeImpl.isKeyKnown(this.authResult.counterEntry) ?
					(storeImpl.getInt(this.authResult.counterEntry).intValue() + 1) % 2 : 0;
				storeImpl.putInt(incremented, this.authResult.counterEntry);
			}

			// The private key of the bundle's pair is wrapped with the secret LoginTask stored, so
			// secret must be set before saving when the flag is true.
			if (properties.flag) {
				final KeyWrapper keyWrapper = new KeyWrapper(crypto);
				final byte[] asp =
					keyWrapper.wrap(((KeyPair) keys.S).getPrivate().getEncoded(), this.secret);
				wrappedSsk = new DataHolder(asp, 9);

				((StorageBackendImpl) ((PersistentStoreImpl) store).backend)
					.putBytes((byte[]) wrappedSsk.value, StringConstants.valueH);
			}

			((PersistentStoreImpl) store).endTransaction();

		} finally {
			((PersistentStoreImpl) store).closeTransaction();

			ByteWiper.wipe((byte[]) sskVByteString.value);

			if (wrappedSsk != null) {
				ByteWiper.wipe((byte[]) wrappedSsk.value);
			}

			if (authStateResponseKeyBytes != null) {
				ByteWiper.wipe((byte[]) authStateResponseKeyBytes.value);
			}
		}
	}

	/**
	 * Drops the per-operation request, auth result and response; synchronized so the three fields
	 * are cleared as one step relative to other synchronized callers on this store.
	 */
	@Override
	public synchronized void onComplete() {
		request = null;
		authResult = null;
		lastResponse = null;
	}

	/**
	 * Records the device key name under valueG, and if the first attempt fails with StorageFailure
	 * it clears the whole store and writes once more, letting a second failure propagate. The data
	 * is then written through the engine under valueU, the same name wipeStorage deletes as a file
	 * in the engine directory, and the written bytes are wiped afterwards.
	 */
	public final void writeSecret(final byte[] data, final String id)
		throws PersistentStorageException {

		try {

			((PersistentStoreImpl) store).storeString(((CryptoEngine) crypto).deviceKeyName(), StringConstants.valueG);

		} catch (final StorageFailure se) {

			((PersistentStoreImpl) store).clearAll();
			((PersistentStoreImpl) store).storeString(((CryptoEngine) crypto).deviceKeyName(), StringConstants.valueG);
		}

		final DataHolder byteString = new DataHolder(data, id);

		engineHolder.engine.write((DataHolder) byteString.value, StringConstants.valueU);

		ByteWiper.wipe((byte[]) ((DataHolder) byteString.value).value);
	}
}

package app.crypto;

import com.ixlevan.encap.android.client.api.exception.PersistentStorageException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.GeneralSecurityException;

/**
 * Stand-in for the security SDK's file storage engine, written from its callers (SecureStore, AuthSession,
 * AuthTask): each entry is a file in the engine's directory, its bytes encrypted with the engine's StorageCipher.
 */
public class Engine {
    public final File directory;
    public final StorageCipher cipher;

    public Engine(File directory, StorageCipher cipher) {
        this.directory = directory;
        this.cipher = cipher;
    }

    /** Writes the bytes the holder holds under the name. */
    public void write(DataHolder holder, String name) throws PersistentStorageException {
        save((byte[]) holder.value, name);
    }

    /** Writes the bytes a kind-9 TagWriter holds under the name. */
    public void put(TagWriter holder, String name) throws PersistentStorageException {
        save((byte[]) holder.payload, name);
    }

    /** The entry as a kind-9 TagWriter holding its bytes; null when there is none. */
    public TagWriter get(String name) throws PersistentStorageException {
        File file = new File(directory, name);
        if (!file.exists()) {
            return null;
        }
        try {
            return new TagWriter(cipher.decrypt(Files.readAllBytes(file.toPath())), 9);
        } catch (IOException | GeneralSecurityException e) {
            throw new PersistentStorageException(e.getMessage(), e);
        }
    }

    private void save(byte[] bytes, String name) throws PersistentStorageException {
        try {
            if (!directory.isDirectory() && !directory.mkdirs()) {
                throw new IOException("no directory " + directory);
            }
            Files.write(new File(directory, name).toPath(), cipher.encrypt(bytes));
        } catch (IOException | GeneralSecurityException e) {
            throw new PersistentStorageException(e.getMessage(), e);
        }
    }
}

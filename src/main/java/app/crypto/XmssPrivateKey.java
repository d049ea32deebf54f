/*
 * Holds private key state: four byte arrays, each exactly digestSize long, and a tree that tracks
 * the next index. The constructor checks or allocates the arrays from a Builder, then either takes
 * the builder's tree or builds one, and finally checks maxIndex. serialize and toByteArray write
 * the index, the four arrays and the Java-serialized tree while holding the object's lock.
 */
package app.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public final class XmssPrivateKey extends BaseRange implements Writable
{
    public final SchemeSpec params;
    public final byte[] keyBytes;
    public final byte[] seedBytes;
    public final byte[] publicSeed;
    public final byte[] prfKey;
    /**
     * serialize reads this once into a local while holding the lock.
     */
    public volatile XmssTree treeState;

    public XmssPrivateKey(Builder builder, byte flag)
    {
        super(true, builder.params.algorithmName, 2);
        this.params = builder.params;
        int digestSize = this.params.digestSize;
        // Each supplied array must be exactly digestSize bytes or an IllegalArgumentException is
        // thrown, and it is kept by reference, not copied. A missing array is replaced by a new
        // digestSize array.
        if (builder.key != null)
        {
            if (builder.key.length != digestSize) {
                throw new IllegalArgumentException(StringDecoder.StringDecryptor.decrypt(2569));
            }
            this.keyBytes = builder.key;
        }
        else
        {
            this.keyBytes = new byte[digestSize];
        }
        if (builder.seed != null)
        {
            if (builder.seed.length != digestSize) {
                throw new IllegalArgumentException(StringDecoder.StringDecryptor.decrypt(2570));
            }
            this.seedBytes = builder.seed;
        }
        else
        {
            this.seedBytes = new byte[digestSize];
        }
        if (builder.publicSeed != null)
        {
            if (builder.publicSeed.length != digestSize) {
                throw new IllegalArgumentException(StringDecoder.StringDecryptor.decrypt(2571));
            }
            this.publicSeed = builder.publicSeed;
        }
        else
        {
            this.publicSeed = new byte[digestSize];
        }
        if (builder.prfKey != null)
        {
            if (builder.prfKey.length != digestSize) {
                throw new IllegalArgumentException(StringDecoder.StringDecryptor.decrypt(2572));
            }
            this.prfKey = builder.prfKey;
        }
        else
        {
            this.prfKey = new byte[digestSize];
        }
        if (builder.tree == null)
        {
            int index = builder.index;
            // Example: totalHeight 10 gives maxIndex 1023, so a full tree is built only for index
            // 1021 or lower, and only when both publicSeed and key came from the builder.
            int maxIndex = (1 << params.totalHeight) - 1;
            if ((index < maxIndex - 1) && (builder.publicSeed != null) && (builder.key != null))
            {
                PrfProvider prf = new PrfProvider(new PrfProvider.Config(), (byte) 0);

                XmssTree normalTree = new XmssTree(new HashAdapter(params.params), params.totalHeight, params.treeHeight, maxIndex);
                normalTree.initLeaves(this.publicSeed, this.keyBytes, prf);
                // Steps forward one index at a time from the initial position until nextIndex
                // reaches the requested index, marking the tree as no longer fresh.
                while (normalTree.nextIndex < index)
                {
                    normalTree.advance(this.publicSeed, this.keyBytes, prf);
                    normalTree.isFresh = false;
                }
                this.treeState = normalTree;
            }
            else
            {
                // No usable seeds or index near the end: keep a tree that only records the position
                XmssTree demoTree = new XmssTree(new HashAdapter(params.params), params.totalHeight, params.treeHeight, index);
                // This constructor receives index as its last argument, so maxIndex and nextIndex
                // are set directly afterwards and the tree stays marked fresh.
                demoTree.maxIndex = maxIndex;
                demoTree.nextIndex = index;
                demoTree.isFresh = true;

                this.treeState = demoTree;
            }
        }
        else
        {
            this.treeState = builder.tree;
        }
        // Builder.maxIndex defaults to -1, which skips this check; any non-negative value must
        // equal the tree's maxIndex, so with totalHeight 10 a value of 511 against 1023 throws.
        if ((builder.maxIndex >= 0) && (builder.maxIndex != this.treeState.maxIndex))
        {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor.decrypt(2573));
        }
    }

    public final byte[] serialize()
    {
        synchronized (this)
        {
            int digestSize = this.params.digestSize;
            // Layout for digestSize 32: 4 + 4 × 32 = 132 bytes, with nextIndex at offset 0 and
            // keyBytes, seedBytes, publicSeed and prfKey starting at 4, 36, 68 and 100.
            byte[] result = new byte[4 + digestSize + digestSize + digestSize + digestSize];

            BigIntMath.encodeInt(this.treeState.nextIndex, result, 0);

            int position = 4;
            AccountUtils.copyInto(result, this.keyBytes, position);
            position += digestSize;
            AccountUtils.copyInto(result, this.seedBytes, position);
            position += digestSize;
            AccountUtils.copyInto(result, this.publicSeed, position);
            position += digestSize;
            AccountUtils.copyInto(result, this.prfKey, position);
            try
            {
                XmssTree localMerkleTree = this.treeState;

                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(bos);
                oos.writeObject(localMerkleTree);
                oos.flush();
                byte[] treeBytes = bos.toByteArray();
                return androidx.camera.core.b_2.e(result, treeBytes);
            }
            catch (IOException e)
            {
                // A serialization failure is rethrown unchecked with the IOException's message
                // appended.
                throw new RuntimeException(StringDecoder.StringDecryptor.decrypt(2574) + e.getMessage());
            }
        }
    }

    @Override
    public final byte[] toByteArray()
    {
        synchronized (this)
        {
            // The monitor is reentrant, so serialize taking the same lock again does not block.
            return serialize();
        }
    }

    public static final class Builder
    {
        public final SchemeSpec params;
        public int index = 0;
        /**
         * -1 means no expected maxIndex, and index starts at 0.
         */
        public int maxIndex = -1;
        public byte[] key = null;
        public byte[] seed = null;
        public byte[] publicSeed = null;
        public byte[] prfKey = null;
        public XmssTree tree = null;

        public Builder(SchemeSpec params)
        {
            this.params = params;
        }
    }
}

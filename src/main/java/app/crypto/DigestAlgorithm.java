/*
 * Names a Digest subtype without adding any members of its own.
 */
package app.crypto;

public interface DigestAlgorithm
    extends Digest
{
}

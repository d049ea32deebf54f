/*
 * Exposes one string constant, made once at class load by passing a decoded string through the
 * shared randomizer.
 */
package app.crypto;

public final class ConstantHolder
{
    public static final String constant = RandomUtil.randomizer.transform(StringDecoder.StringDecryptor.decrypt(4728)).toString();
}

package com.ixlevan;

/**
 * The security SDK's session mode under the R8 name AuthSession and AuthTask use: the mode the server names by
 * index (Address; the copies pass one value as both). Address is an enum and can't be extended, so this holds the
 * constant the copies use, handing on to the Address of the same name.
 */
public final class s2_2 {
    public static final Address AUTH_AND_ACTIVATE = Address.AUTH_AND_ACTIVATE;

    private s2_2() {
    }
}

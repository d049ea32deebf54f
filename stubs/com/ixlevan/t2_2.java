package com.ixlevan;

/**
 * The security SDK's client settings under the R8 name AuthTask uses: SettingsImpl, whose scope AuthTask sets
 * under the name c (the operation's client tag).
 */
public class t2_2 extends SettingsImpl {
    public String c;
}

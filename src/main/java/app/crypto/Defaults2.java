/*
 * Holds one shared default ObjectIdentifier built from a string-table entry.
 */
package app.crypto;

import strings.StringTable;

public interface Defaults2
{
    ObjectIdentifier defaultValue = new ObjectIdentifier(StringTable.get(9063));
}

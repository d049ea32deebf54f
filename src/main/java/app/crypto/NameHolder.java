/*
 * Holds one mutable name string, which stays null until assigned.
 */
package app.crypto;

public final class NameHolder {
    public String name;
}

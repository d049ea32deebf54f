/*
 * Empty class with no fields or methods.
 */
package app.crypto;

public class Marker {
}

package app.codec;

/**
 * Stand-in for ML Kit's image-format log enum that KeyPair2 holds; the copies name it only as a type.
 */
public class Target {
}

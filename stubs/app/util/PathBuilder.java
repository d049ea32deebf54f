package app.util;

/**
 * The R8 string-builder outline the app/diag copies call under this name (CacheFileDeleter): the
 * three parts appended in order; it is text.PathBuilder.join's outline.
 */
public final class PathBuilder {

    private PathBuilder() {
    }

    public static String buildPath(StringBuilder builder, String first, String second, String third) {
        return text.PathBuilder.join(builder, first, second, third);
    }
}

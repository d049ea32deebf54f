/*
 * Pairs a start and end index with its own TemplateData, built from the argument, and passes the
 * key algorithm name on to the base range.
 */
package app.crypto;

public final class BoundedTemplate extends BaseRange {
    public TemplateData template;
    public int startIndex;
    public int endIndex;

    public BoundedTemplate(int startValue, int endValue, TemplateData template, String keyAlgorithm) {
        super(false, keyAlgorithm, 1);
        this.startIndex = startValue;
        this.endIndex = endValue;
        this.template = new TemplateData(template);
    }
}

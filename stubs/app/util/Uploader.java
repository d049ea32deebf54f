package app.util;

/** Stand-in for the datatransport copy's uploader type that ModuleInitializer implements and Initializer takes. */
public interface Uploader {
}

/*
 * Contract for a detection backend: detect a frame, load on demand through isLoaded, and release
 * what it holds.
 */
package app.barcode.mlkit;

import barcode.Barcode;
import input.Frame;
import status.StatusException;

import java.util.List;

public abstract interface LocalDetector {

    public abstract List<Barcode> detect(Frame frame) throws StatusException;

    public abstract boolean isLoaded() throws StatusException;

    public abstract void release();
}

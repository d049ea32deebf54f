package common;

import status.StatusException;

/**
 * Stand-in for ML Kit's MLTask (the task a detector runs on each input), written from
 * app/barcode/mlkit/BarcodeDetectorImpl, which implements only its run step, under the name detect.
 * MLTask extends ModelResource (ml.RefCountedResource), whose count app/ipc/DispatchRunnable releases.
 */
public abstract class Detector extends ml.RefCountedResource {
    public abstract Object detect(Input input) throws StatusException;
}

/*
 * Four feature constants, whose declaration order fixes each ordinal.
 */
package app.vision;

public enum VisionFeature {
    FACE_DETECTION,
    SMART_REPLY,
    TRANSLATE,
    ENTITY_EXTRACTION
}

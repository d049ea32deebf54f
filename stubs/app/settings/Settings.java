package app.settings;

/** Stand-in for the ML Kit options type app.vision.VisionConfig takes (and does not read). */
public class Settings {
}

package app.party;

public final class InputSettings {
    public boolean autopilot;
    public boolean showFps;
    public boolean singleChunk;
    public boolean anisotropySupported;
    /** One slot, which glGetFloatv fills when the anisotropic filtering extension is there. */
    public float[] maxAnisotropy = new float[1];
    public int fpsLimit = 30;
    public int fieldOfView = 50;
    public ControlMode controlMode = ControlMode.Touch;

    public enum ControlMode {
        Touch,
        Accelerometer
    }
}

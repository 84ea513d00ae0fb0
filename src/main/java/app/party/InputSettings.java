package app.party;

public final class InputSettings {
    public boolean touchEnabled;
    public boolean accelerometerEnabled;
    public boolean vibrationEnabled;
    public boolean invertY;
    /**
     * Holds one axis value by default; the array is replaced rather than resized if more axes are
     * needed.
     */
    public float[] axisValues = new float[1];
    public int tiltThreshold = 30;
    public int touchThreshold = 50;
    public ControlMode controlMode = ControlMode.Touch;

    public enum ControlMode {
        Touch,
        Accelerometer
    }
}

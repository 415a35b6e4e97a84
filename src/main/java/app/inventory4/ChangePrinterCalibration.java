package app.inventory4;

import events.Utility;

/**
 * Represents a state change for printer calibration settings.
 */
public final class ChangePrinterCalibration extends Utility {

    /**
     * Indicates whether printer calibration is enabled.
     */
    public final boolean isCalibrationEnabled;

    /**
     * Constructs a new {@code ChangePrinterCalibration} with the given calibration status.
     *
     * @param isCalibrationEnabled Indicates whether calibration is enabled
     */
    public ChangePrinterCalibration(boolean isCalibrationEnabled) {
        this.isCalibrationEnabled = isCalibrationEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the flag is compared, so two instances with the same flag are interchangeable.
        if (!(o instanceof ChangePrinterCalibration changePrinterCalibration)) return false;
        return this.isCalibrationEnabled == changePrinterCalibration.isCalibrationEnabled;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, which keeps
        // hashCode consistent with the boolean-only equals.
        return this.isCalibrationEnabled ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "ChangePrinterCalibration(isCalibrationEnabled=" + isCalibrationEnabled + ")";
    }
}

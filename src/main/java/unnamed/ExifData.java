/*
 * Copies a fixed set of EXIF tags from one image file to another using ExifInterface. Callers load
 * a source and call readAttributes to fill the string fields, then load a target and call
 * writeAttributes, which sets only the non-null values and persists them with saveAttributes. The
 * stored orientation also feeds getRotationDegrees. resetOrientation replaces it with the normal
 * value, so the next write stores that instead of the source's value.
 */
package unnamed;

import android.media.ExifInterface;

import java.io.IOException;

/** 存放并写入Exif数据
 */
public class ExifData {
    /**
     * Each field holds the raw tag string read from the source, or null when the tag was absent or
     * readAttributes has not run.
     */
    private String fNumber = null;
    private String dateTime = null;
    private String exposureTime = null;
    private String flash = null;
    private String focalLength = null;
    private String gpsAltitude = null;
    private String gpsAltitudeRef = null;
    private String gpsDateStamp = null;
    private String gpsLatitude = null;
    private String gpsLatitudeRef = null;
    private String gpsLongitude = null;
    private String gpsLongitudeRef = null;
    private String gpsProcessingMethod = null;
    private String gpsTimeStamp = null;
    private String isoSpeedRatings = null;
    private String make = null;
    private String model = null;
    private String orientation = null;
    private String whiteBalance = null;

    /**
     * Set by loadSource and loadTarget; ExifInterface parses the file when constructed and throws
     * IOException if it cannot be read.
     */
    private ExifInterface sourceExif = null;
    private ExifInterface targetExif = null;

    public void loadSource(String path) throws IOException {
        this.sourceExif = new ExifInterface(path);
    }

    public void loadTarget(String path) throws IOException {
        this.targetExif = new ExifInterface(path);
    }

    /**
     * Requires loadSource first; while sourceExif is still null each getAttribute call throws
     * NullPointerException.
     */
    public void readAttributes() {
        this.fNumber = this.sourceExif.getAttribute(ExifInterface.TAG_F_NUMBER);
        this.dateTime = this.sourceExif.getAttribute(ExifInterface.TAG_DATETIME);
        this.exposureTime = this.sourceExif.getAttribute(ExifInterface.TAG_EXPOSURE_TIME);
        this.flash = this.sourceExif.getAttribute(ExifInterface.TAG_FLASH);
        this.focalLength = this.sourceExif.getAttribute(ExifInterface.TAG_FOCAL_LENGTH);
        this.gpsAltitude = this.sourceExif.getAttribute(ExifInterface.TAG_GPS_ALTITUDE);
        this.gpsAltitudeRef = this.sourceExif.getAttribute(ExifInterface.TAG_GPS_ALTITUDE_REF);
        this.gpsDateStamp = this.sourceExif.getAttribute(ExifInterface.TAG_GPS_DATESTAMP);
        this.gpsLatitude = this.sourceExif.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
        this.gpsLatitudeRef = this.sourceExif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
        this.gpsLongitude = this.sourceExif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
        this.gpsLongitudeRef = this.sourceExif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
        this.gpsProcessingMethod = this.sourceExif.getAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD);
        this.gpsTimeStamp = this.sourceExif.getAttribute(ExifInterface.TAG_GPS_TIMESTAMP);
        this.isoSpeedRatings = this.sourceExif.getAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS);
        this.make = this.sourceExif.getAttribute(ExifInterface.TAG_MAKE);
        this.model = this.sourceExif.getAttribute(ExifInterface.TAG_MODEL);
        this.orientation = this.sourceExif.getAttribute(ExifInterface.TAG_ORIENTATION);
        this.whiteBalance = this.sourceExif.getAttribute(ExifInterface.TAG_WHITE_BALANCE);
    }

    /**
     * Without loadTarget this does nothing. Tags left null are skipped, so the target keeps any
     * value it already had for them.
     */
    public void writeAttributes() throws IOException {
        // Don't try to write to a null file
        if (this.targetExif == null) {
            return;
        }

        if (this.fNumber != null) {
            this.targetExif.setAttribute(ExifInterface.TAG_F_NUMBER, this.fNumber);
        }
        if (this.dateTime != null) {
            this.targetExif.setAttribute(ExifInterface.TAG_DATETIME, this.dateTime);
        }
        if (this.exposureTime != null) {
            this.targetExif.setAttribute(ExifInterface.TAG_EXPOSURE_TIME, this.exposureTime);
        }
        if (this.flash != null) {
            this.targetExif.setAttribute(ExifInterface.TAG_FLASH, this.flash);
        }
        if (this.focalLength != null) {
            this.targetExif.setAttribute(ExifInterface.TAG_FOCAL_LENGTH, this.focalLength);
        }
        if (this.gpsAltitude != null) {
            this.targetExif.setAttribute(ExifInterface.TAG_GPS_ALTITUDE, this.gpsAltitude);
        }
        if (this.gpsAltitudeRef != null) {
            this.targetExif.setAttribute(ExifInterface.TAG_GPS_ALTITUDE_REF, this.gpsAltitudeRef);
        }
        if (this.gpsDateStamp != null) {
            this.targetExif.setAttribute(ExifInterface.TAG_GPS_DATESTAMP, this.gpsDateStamp);
        }
        if (this.gpsLatitude != null) {
            this.targetExif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, this.gpsLatitude);
        }
        if (this.gpsLatitudeRef != null) {
            this.targetExif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, this.gpsLatitudeRef);
        }
        if (this.gpsLongitude != null) {
            this.targetExif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, this.gpsLongitude);
        }
        if (this.gpsLongitudeRef != null) {
            this.targetExif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, this.gpsLongitudeRef);
        }
        if (this.gpsProcessingMethod != null) {
            this.targetExif.setAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD, this.gpsProcessingMethod);
        }
        if (this.gpsTimeStamp != null) {
            this.targetExif.setAttribute(ExifInterface.TAG_GPS_TIMESTAMP, this.gpsTimeStamp);
        }
        if (this.isoSpeedRatings != null) {
            this.targetExif.setAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS, this.isoSpeedRatings);
        }
        if (this.make != null) {
            this.targetExif.setAttribute(ExifInterface.TAG_MAKE, this.make);
        }
        if (this.model != null) {
            this.targetExif.setAttribute(ExifInterface.TAG_MODEL, this.model);
        }
        if (this.orientation != null) {
            this.targetExif.setAttribute(ExifInterface.TAG_ORIENTATION, this.orientation);
        }
        if (this.whiteBalance != null) {
            this.targetExif.setAttribute(ExifInterface.TAG_WHITE_BALANCE, this.whiteBalance);
        }
        // setAttribute only changes the in-memory copy; this call writes the changes into the
        // target file.
        this.targetExif.saveAttributes();
    }

    /**
     * Maps the stored orientation tag to clockwise degrees: ORIENTATION_ROTATE_180 yields 180,
     * while flipped or transposed values fall to the default and yield 0. A null orientation
     * counts as normal, and non-numeric text makes parseInt throw NumberFormatException.
     */
    public int getRotationDegrees() {
        int rotate = 0;
        int orientation = this.orientation == null ? ExifInterface.ORIENTATION_NORMAL : Integer.parseInt(this.orientation);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotate = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotate = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotate = 270;
                break;
            case ExifInterface.ORIENTATION_NORMAL:
            default:
                rotate = 0;
                break;
        }
        return rotate;
    }

    /**
     * Stores ORIENTATION_NORMAL as its decimal string, so getRotationDegrees then returns 0 and
     * writeAttributes writes the normal value.
     */
    public void resetOrientation() {
        this.orientation = "" + ExifInterface.ORIENTATION_NORMAL;
    }
}

package com.jallenex.debugsetting.bean;

/**
 * The phone's build facts that the debug screen shows, one per line (toString).
 */
public class DebugDeviceInfoBean {
    private String cputype;
    private String tags;
    private String model;
    private String sdk;
    private String edition;
    private String device;
    private String display;
    private String brand;
    private String board;
    private String sn;
    private String manufacturer;
    private String devicesId;

    public void setCputype(String cputype) { this.cputype = cputype; }
    public void setTags(String tags) { this.tags = tags; }
    public void setModel(String model) { this.model = model; }
    public void setSdk(String sdk) { this.sdk = sdk; }
    public void setEdition(String edition) { this.edition = edition; }
    public void setDevice(String device) { this.device = device; }
    public void setDisplay(String display) { this.display = display; }
    public void setBrand(String brand) { this.brand = brand; }
    public void setBoard(String board) { this.board = board; }
    public void setSn(String sn) { this.sn = sn; }
    public void setManufacturer(String manufacturer) { this.manufacturer = manufacturer; }
    public void setDevicesId(String devicesId) { this.devicesId = devicesId; }

    @Override
    public String toString() {
        return "CPU: " + cputype + "\n"
                + "Tags: " + tags + "\n"
                + "Model: " + model + "\n"
                + "SDK: " + sdk + "\n"
                + "Android: " + edition + "\n"
                + "Device: " + device + "\n"
                + "Display: " + display + "\n"
                + "Brand: " + brand + "\n"
                + "Board: " + board + "\n"
                + "Serial: " + sn + "\n"
                + "Manufacturer: " + manufacturer + "\n"
                + "Device id: " + devicesId;
    }
}

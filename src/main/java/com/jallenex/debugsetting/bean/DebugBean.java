package com.jallenex.debugsetting.bean;

/**
 * The debug screen's settings: server and H5 environment addresses and the debug switches.
 */
public class DebugBean {
    private String serverEnv;
    private String hybridEnv;
    private boolean needCrash;
    private boolean vConsole;
    private boolean payAmount;

    public String getServerEnv() { return serverEnv; }
    public void setServerEnv(String serverEnv) { this.serverEnv = serverEnv; }
    public String getHybridEnv() { return hybridEnv; }
    public void setHybridEnv(String hybridEnv) { this.hybridEnv = hybridEnv; }
    public boolean isNeedCrash() { return needCrash; }
    public void setNeedCrash(boolean needCrash) { this.needCrash = needCrash; }
    public boolean isVConsole() { return vConsole; }
    public void setVConsole(boolean vConsole) { this.vConsole = vConsole; }
    public boolean isPayAmount() { return payAmount; }
    public void setPayAmount(boolean payAmount) { this.payAmount = payAmount; }
}

// Stand-in for AndroidAutoSize's UnitsManager: dp and sp stay the platform's own, so these settings change nothing here.
package me.jessyan.autosize.unit;

public class UnitsManager {
    public UnitsManager setSupportDP(boolean supportDP) {
        return this;
    }

    public UnitsManager setSupportSP(boolean supportSP) {
        return this;
    }
}

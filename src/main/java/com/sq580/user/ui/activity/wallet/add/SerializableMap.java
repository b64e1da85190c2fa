/*
 * Bundles a string map and two paths into one Serializable object, so all three travel together
 * through an Intent or Bundle.
 */
package com.sq580.user.ui.activity.wallet.add;

import java.io.Serializable;
import java.util.Map;

/**
 * Carries the card-binding form (the parameters sent to the wallet server) and the two ID-card
 * photo paths from screen to screen in a Bundle.
 */
public class SerializableMap implements Serializable {

    /**
     * Map is not Serializable itself, so writing this object works only if the map instance set
     * here is, as HashMap is.
     */
    private Map<String, String> map;

    private String frontPath;

    private String rearPath;

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }

    public String getFrontPath() {
        return frontPath;
    }

    public void setFrontPath(String frontPath) {
        this.frontPath = frontPath;
    }

    public String getRearPath() {
        return rearPath;
    }

    public void setRearPath(String rearPath) {
        this.rearPath = rearPath;
    }
}

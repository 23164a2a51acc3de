/*
 * Carries the request values that the view models pass to each BusService call: five public string
 * fields, each marked @Expose with the JSON name given in @SerializedName, plus plain getters and
 * setters. @Keep keeps the class and its members through build-time minification.
 */
package com.ralmevo.gotobusandroid.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.support.annotation.Keep;

@Keep
public final class ObjectOut {
    /**
     * All five fields start null, and the setters accept any value, null included.
     */
    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("direction")
    public String direction;

    @Expose
    @SerializedName("line")
    public String line;

    @Expose
    @SerializedName("linecode")
    public String linecode;

    @Expose
    @SerializedName("stop")
    public String stop;

    public final String getCode() {
        return this.code;
    }

    public final String getDirection() {
        return this.direction;
    }

    public final String getLine() {
        return this.line;
    }

    public final String getLinecode() {
        return this.linecode;
    }

    public final String getStop() {
        return this.stop;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setDirection(String direction) {
        this.direction = direction;
    }

    public final void setLine(String line) {
        this.line = line;
    }

    public final void setLinecode(String linecode) {
        this.linecode = linecode;
    }

    public final void setStop(String stop) {
        this.stop = stop;
    }
}

/*
 * Stand-in for the setup wizard library's MetricKey (com.google.android.setupcompat.logging), which
 * no registry serves: names one metric of a screen, and goes into a Parcel as its two strings.
 */
package com.google.android.setupcompat.logging;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class MetricKey implements Parcelable {
    private final String name;
    private final String screenName;

    public MetricKey(String name, String screenName) {
        this.name = name;
        this.screenName = screenName;
    }

    public String name() {
        return name;
    }

    public String screenName() {
        return screenName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(screenName);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MetricKey && Objects.equals(name, ((MetricKey) o).name)
                && Objects.equals(screenName, ((MetricKey) o).screenName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, screenName);
    }

    @Override
    public String toString() {
        return "MetricKey{name=" + name + ", screenName=" + screenName + "}";
    }
}

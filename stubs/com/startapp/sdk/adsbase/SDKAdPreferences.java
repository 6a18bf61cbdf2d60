// Stand-in for the StartApp SDK SDKAdPreferences: the user's age and gender for targeting.
package com.startapp.sdk.adsbase;

public class SDKAdPreferences {
    public int age;
    public Gender gender;

    public enum Gender {
        MALE
    }

    public SDKAdPreferences setAge(int age) {
        this.age = age;
        return this;
    }

    public SDKAdPreferences setGender(Gender gender) {
        this.gender = gender;
        return this;
    }
}

// Stand-in for React Native's com.facebook.react.bridge.WritableMap (the bridge ships with native
// code that can't load here): a ReadableMap that values can be put into.
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
    void putInt(String key, int value);

    void putString(String key, String value);
}

// Stand-in for React Native's com.facebook.react.bridge.ReadableMap (the bridge ships with native
// code that can't load here): read access to a map of named values.
package com.facebook.react.bridge;

public interface ReadableMap {
    boolean hasKey(String name);

    ReadableType getType(String name);

    String getString(String name);

    int getInt(String name);
}

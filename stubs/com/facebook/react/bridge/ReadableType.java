// Stand-in for React Native's com.facebook.react.bridge.ReadableType (the bridge ships with native
// code that can't load here): the kinds of value a map entry holds.
package com.facebook.react.bridge;

public enum ReadableType {
    Null,
    Number,
    String
}

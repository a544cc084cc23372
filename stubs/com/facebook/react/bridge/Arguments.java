// Stand-in for React Native's com.facebook.react.bridge.Arguments (the bridge ships with native
// code that can't load here): creates maps backed by a plain Java map.
package com.facebook.react.bridge;

import java.util.HashMap;

public final class Arguments {
    private Arguments() {
    }

    public static WritableMap createMap() {
        return new MapImpl();
    }

    private static final class MapImpl extends HashMap<String, Object> implements WritableMap {
        @Override
        public boolean hasKey(String name) {
            return containsKey(name);
        }

        @Override
        public ReadableType getType(String name) {
            Object value = get(name);
            // Any other non-null value, such as a Boolean, is reported as Number here, while React
            // Native reports Boolean.
            return value == null ? ReadableType.Null
                    : value instanceof String ? ReadableType.String : ReadableType.Number;
        }

        @Override
        public String getString(String name) {
            return (String) get(name);
        }

        @Override
        public int getInt(String name) {
            return (Integer) get(name);
        }

        @Override
        public void putInt(String key, int value) {
            put(key, value);
        }

        @Override
        public void putString(String key, String value) {
            put(key, value);
        }
    }
}

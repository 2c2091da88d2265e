// Replacement for citypickerview's com.lljjcoder.citywheel.CityConfig: the app builds it with no options
// (new CityConfig.Builder().build()), so it carries none; the picker shows province, city and district wheels.
package com.lljjcoder.citywheel;

public class CityConfig {

    public static class Builder {
        public CityConfig build() {
            return new CityConfig();
        }
    }
}

// Stand-in for the Tencent SuperPlayer demo's com.tencent.liteav.demo.play.SuperPlayerGlobalConfig (not served):
// the shared player settings the app writes, kept as set.
package com.tencent.liteav.demo.play;

public class SuperPlayerGlobalConfig {
    private static final SuperPlayerGlobalConfig INSTANCE = new SuperPlayerGlobalConfig();

    /**
     * These start at Java defaults (false, null, 0), not at the demo's presets, until the app sets
     * them.
     */
    public boolean enableFloatWindow;
    public TXRect floatViewRect;
    public int maxCacheItem;
    public boolean enableHWAcceleration;

    public static SuperPlayerGlobalConfig getInstance() {
        return INSTANCE;
    }

    public static class TXRect {
        public int x;
        public int y;
        public int width;
        public int height;
    }
}

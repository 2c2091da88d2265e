// Stand-in for the Tencent SuperPlayer demo's com.tencent.liteav.demo.play.SuperPlayerModel (not served): what to
// play, as the app fills it.
package com.tencent.liteav.demo.play;

public class SuperPlayerModel {
    public String url;
}
